/*
 * Holds the root address of one backend and its relative endpoint paths as string constants for
 * request code to combine. Each path starts with a slash under /interface, most end with a .do
 * action, and two already carry a query string. Several names share an identical path.
 */
package com.valvaria.qplandgrafpertz.common;

public class LandAPI {

    public static final String ROOT_LAND = "https://www.shop.example/uplus/";

    public static final String checkVersion = "/interface/AppInfoController.do";

    public static final String goodsList = "/interface/wms/wmsGoods/queryWmsGoods.do";

    public static final String goodsInfo = "/interface/wms/wmsGoods/getWmsGoodsById.do";

    /**
     * findWmsCustomer, getGoodstype and addCustomer hold the same path, so a request built from
     * any of the three reaches the same action.
     */
    public static final String findWmsCustomer = "/interface/wms/WmsCustomerAppController.do";

    public static final String orderInfo = "/interface/wms/uqiOrderInfo/orderInfo.do";

    public static final String orderList = "/interface/wms/uqiOrderInfo/orderList.do";

    public static final String updatepwd = "/interface/wms/user/updatePassword.do";

    /**
     * This path already has a query string, so any further parameters must be joined with an
     * ampersand, not a question mark.
     */
    public static final String getIMInform = "/interface/imMessage.do?method=customerInfo";

    public static final String getcitylist = "/interface/basicData/allAreas.do";

    /**
     * goodSort takes a parent id according to its action name, while seachgoodSort below queries
     * the category tree by name.
     */
    public static final String goodSort = "/interface/wms/wmsGoods/findCategoryByParentId.do";

    public static final String seachgoodSort = "/interface/wms/wmsGoods/queryCategoryTreeByName.do";

    public static final String getGoodQA = "/interface/wms/wmsGoods/findAllDomainValues.do";

    public static final String getGoodBrand = "/interface/wms/wmsGoods/queryBrand.do";

    public static final String getGoodstype = "/interface/wms/WmsCustomerAppController.do";

    public static final String addCustomer = "/interface/wms/WmsCustomerAppController.do";

    public static final String getDispatchList = "/interface/wms/sudaOrder/getDispatchList.do";

    public static final String getDispatchInfo = "/interface/wms/sudaOrder/getDispatchInfo.do";

    /**
     * Ends with "account=": the caller appends the account signed in at the time of the upload.
     */
    public static final String  upImage = "/interface/wms/wmsGoods/uploadGoodPhoto.do?account=";

    public static final String querryCarstylebyCode = "/interface/wms/wmsGoods/getBrandByCarModelName.do";

    /**
     * The login action path; the updatepwd path above sits under the same user action folder.
     */
    public static final String landLogin = "/interface/wms/user/login.do";

    public static final String addGoodQA = "/interface/wms/wmsGoods/addgoods.do";

    /**
     * These three car lookups sit under the same wmsGoods action folder as the goods constants
     * above.
     */
    public static final String uqiautocarBrandList = "/interface/wms/wmsGoods/getBrandByBrandInitial.do";
    public static final String uqiautocarSeriesinfobybrandid = "/interface/wms/wmsGoods/getSeriesId.do";
    public static final String uqiautocarGetmodellist = "/interface/wms/wmsGoods/getCarType.do";

}
