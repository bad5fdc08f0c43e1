/*
 * Holds the server endpoint addresses the app calls. Each one joins one of two base addresses with
 * a controller path and, mostly, a method query parameter. All fields are public static, so
 * callers read the strings directly, and none is final, so any code can reassign them. Some fields
 * get their value in the declaration and the rest in the static block, and every one is set once
 * class initialization finishes.
 */
package com.valvaria.qplandgrafpertz.modules.api;

public class ApiUrls {
    /**
     * Ends with a slash, so paths appended to it start without one. It is declared before every
     * field that uses it because static initializers run in textual order.
     */
    static String uplusBaseUrl = "https://www.mall.example/uplus/";
    /**
     * Second base address, used for the udata and member entries; it also ends with a slash.
     */
    static String mapiBaseUrl = "https://mapi.mall.example/";

    /**
     * These three share one controller and differ only in the method parameter.
     */
    public static String askForPriceByPlatformUrl = uplusBaseUrl + "interface/AppInfoController.do?method=findAskForPriceByPlatformId";
    public static String askForPriceByKeyUrl = uplusBaseUrl + "interface/AppInfoController.do?method=getAskForPriceByKeyId";
    public static String askForPriceDetailUrl = uplusBaseUrl + "interface/AppInfoController.do?method=getAskForPriceDetailById";
    /*公告列表、公告详情*/
    public static String NOTICE_LIST = uplusBaseUrl + "interface/AppInfoController.do?method=findNoticeList";
    public static String NOTICE_DETAIL = uplusBaseUrl + "interface/AppInfoController.do?method=getNoticeById";
    /*轮胎品牌列表*/
    public static String TYRE_BRAND_LIST = uplusBaseUrl + "interface/AppInfoController.do?method=findTyreBrandList";
    /*员工列表*/
    public static String EMPLOYEE_LIST_URL = uplusBaseUrl + "interface/app/employee.do?method=queryEmployeeList";
    /**
     * Declared without a value and assigned in the static block below, which runs after the
     * initializers above; it holds null until class initialization completes.
     */
    public static String carPartByEpcImageUrl;
    public static String statisticalDataUrl;
    public static String orderUrl;
    public static String orderSecondaryUrl;
    public static String orderTertiaryUrl;
    public static String orderQuaternaryUrl;
    public static String companyAddressListUrl;
    public static String barterBacklogListUrl;
    public static String barterBacklogOrdersListUrl;
    public static String saleExportQueryUrl;
    public static String saleExportOrderQueryUrl;
    public static String barterBacklogByIdUrl;
    public static String wmsSaleExportByIdUrl;
    public static String barterBacklogAuctionBidUrl;
    public static String barterBacklogByOrdersIdUrl;
    public static String wmsSaleExportOrderByIdUrl;
    public static String backlogOrdersPayUrl;
    public static String wmsSaleExportOrderPayUrl;
    public static String barterBrandListUrl;
    public static String updateBacklogOrdersStatusUrl;
    public static String updateWmsSaleExportOrderUrl;
    public static String saveQuoteAnomalInfoUrl;



    static {
        /* 搜索目录 */
        String partslistbyname = mapiBaseUrl + "udata/partslistbyname";

        String getquerysalesvehiclebyoe = mapiBaseUrl + "udata/getquerysalesvehiclebyoe";

        /*图片搜索目录*/
        carPartByEpcImageUrl = mapiBaseUrl + "udata/carpartbyepcimage";

         /*数据统计*/
        statisticalDataUrl = uplusBaseUrl + "/interface/AppInfoController.do?method=getStatisticalData";


        /*商城订单信息*/
        orderUrl = uplusBaseUrl + "interface/app/order.do";
        // All four order fields get the identical string, with no method parameter, unlike the
        // other endpoints here.
        orderSecondaryUrl = uplusBaseUrl + "interface/app/order.do";
        orderTertiaryUrl = uplusBaseUrl + "interface/app/order.do";
        orderQuaternaryUrl = uplusBaseUrl + "interface/app/order.do";

        // Same order controller, but with the method fixed to the company address list.
        companyAddressListUrl = uplusBaseUrl + "interface/app/order.do?method=queryCompanyAddressList";

        // These come in parallel pairs, one on the barterBacklog controller and one on
        // saleExportApp: list, order list, lookup by id, lookup by order id, payment and order
        // update. The auction bid is the only entry without a counterpart.
        barterBacklogListUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=queryBarterBacklogList";
        barterBacklogOrdersListUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=queryBacklogOrdersList";
        saleExportQueryUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=query";
        saleExportOrderQueryUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=orderQuery";
        barterBacklogByIdUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=queryBarterBacklogById";
        wmsSaleExportByIdUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=getWmsSaleExportById";

        /*竞拍出价*/
        barterBacklogAuctionBidUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=barterBacklogAuctionBid";
        barterBacklogByOrdersIdUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=queryBarterBacklogByOrdersId";
        wmsSaleExportOrderByIdUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=getWmsSaleExportOrderById";
        /*竞拍付款*/
        backlogOrdersPayUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=backlogOrdersOrderPay";
        wmsSaleExportOrderPayUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=WmsSaleExportOrderPay";

        /*竞拍品牌列表*/
        barterBrandListUrl = mapiBaseUrl + "/member/barterbrandlist";

        updateBacklogOrdersStatusUrl = uplusBaseUrl + "interface/app/barterBacklog.do?method=updateBacklogOrdersStatus";
        updateWmsSaleExportOrderUrl = uplusBaseUrl + "interface/app/saleExportApp.do?method=updateWmsSaleExportOrder";

        /*保存，报价异常信息*/
        saveQuoteAnomalInfoUrl = uplusBaseUrl + "interface/AppInfoController.do?method=saveQuoteAnomalInfo";
    }
}
