/*
 * Declares the app's Retrofit HTTP endpoints, covering goods, quotes, customers, orders,
 * logistics, statistics, login and image upload. Retrofit builds the implementation from the
 * annotations: @Field and @FieldMap values are sent as form-encoded POST bodies, @Query values go
 * into the URL, @Body objects are serialized by the configured converter, and @Multipart methods
 * send file parts. Most paths already carry a fixed method query parameter, and Retrofit appends
 * any @Query values after it. Methods returning an Observable send nothing until subscribed.
 * Methods returning retrofit2.Call are run through execute or enqueue. The methods share no state
 * and need no call order.
 */
package com.valvaria.qplandgrafpertz.common.retrofit;

import com.valvaria.qplandgrafpertz.common.Bean.Customer;
import com.valvaria.qplandgrafpertz.common.Bean.CustomerDisputeList;
import com.valvaria.qplandgrafpertz.common.Bean.CustomerResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.EnquiryReportStatisticsResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.GetOrderRevenueTrendDataResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.LogCallBean;
import com.valvaria.qplandgrafpertz.common.Bean.ObtainResetSendCodeBean;
import com.valvaria.qplandgrafpertz.common.Bean.PartStatisticsResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.ReturnStatisticsResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.RevenueReportResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.TopAndBottomOrderResponseBean;
import com.valvaria.qplandgrafpertz.common.Bean.UpLoadImageBean;
import com.valvaria.qplandgrafpertz.common.Bean.payment;
import com.valvaria.qplandgrafpertz.common.adapter.TransportChargeBean;
import com.valvaria.qplandgrafpertz.common.entity.AddClientNewResponseBean;
import com.valvaria.qplandgrafpertz.common.entity.AllCitiesBean;
import com.valvaria.qplandgrafpertz.common.entity.ClientListBean;
import com.valvaria.qplandgrafpertz.common.entity.CreateGoodsOrderRequestBean;
import com.valvaria.qplandgrafpertz.common.entity.CreateGoodsOrderResposeBean;
import com.valvaria.qplandgrafpertz.common.entity.FindBrandAboutGoodTypeResposeBean;
import com.valvaria.qplandgrafpertz.common.entity.FindCodeByBrandResposeBean;
import com.valvaria.qplandgrafpertz.common.entity.FindCustomerResposeBean;
import com.valvaria.qplandgrafpertz.common.entity.GoodsOrderDetailResponseBean;
import com.valvaria.qplandgrafpertz.common.entity.LineBean;
import com.valvaria.qplandgrafpertz.common.entity.SelectedLogisticsBean;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.modules.bean.AreaDataResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.ClientHistoryResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.ClientListResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.DelClientHistoryResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.FindCustomerByIdResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.OrderListBean;
import com.valvaria.qplandgrafpertz.modules.bean.PlatformDataResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.AddCustomerResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerLevelListResponsBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerRequestBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.FindCustomerLimitResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.UpdateCustomerLevelResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.UpdateCustomerLimitRequestBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.UpdateCustomerLimitResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryDetialsResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ListEmployeeDataBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.NewEnquiryListRequestBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ReportPriceResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.SourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.AddGoodResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.AddGoodsParametersResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ByGoodBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.EasyDamageSourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.FindGoodTypeBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodBrandResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodDetaisResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodListCallBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodPriceTacticsResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsMateBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsParametersBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.UpDownShelfResponseBean;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.UpdatePriceTacticsResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.DeliveryReceiptRecordResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderDetailsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderTableListResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.PaymentRecordResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.SendOrderInfoBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.TimeLineBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.BrandResposeBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartsNameResponseBean;
import com.valvaria.qplandgrafpertz.modules.report.bean.UploadImageResposeBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.CustomerAddressInfoBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.GetAddressAndAvailableBalBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.ClientInforReponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.CreatOrderResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodListResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.TaxrateResposeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 项目的自定义Api接口
 */

public interface BaseApis {
    //请求父路径
    String HOST = "https://api.example/uplus/";

    //搜索图号
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findMatchDataByBrandAndNum")
    Observable<GoodsMateBean> goodsMateBean(@Field("goodsType") String goodsType, @Field("brand") String brand, @Field("productNumber") String productNumber);

    //完善商品-品牌
    @GET("interface/AppInfoController.do?method=findBrandAboutGoodType")
    Observable<GoodBrandResponseBean> getGoodsBrandList(@Query("goodsType") String goodType);

    //完善商品-商品型号
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findPropertyByGoodType")
    Observable<ByGoodBean> byGoodBean(@Field("goodsType") int goodType);

    //完善商品-接口
    @POST("interface/AppInfoController.do?method=addGoodsParameters")
    Observable<AddGoodsParametersResponseBean> addGoodsParameters(@Body GoodsParametersBean goodsParametersBean);

    //查询单个商品desc
    @GET("interface/wms/wmsGoods/getWmsGoodsById.do")
    Observable<GoodDetaisResponseBean> getGoodDetails(@Query("goodsId") String goodId,@Query("Id") String Id);

    //上下架
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=updateGoodsClzt")
    Observable<UpDownShelfResponseBean> updateGoodsClzt(@Field("goodsId") String goodId,@Field("clzt") String clzt);

    //删除商品
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=deleteGoodById")
    Observable<UpDownShelfResponseBean> deleteGoodById(@Field("goodsId") String goodId);

    //查询经营条件
    @GET("interface/AppInfoController.do?method=getCustomerLevelCustomerByGoodsId")
    Observable<GoodPriceTacticsResponseBean> getPriceTacticsData(@Query("platformId") String platformId, @Query("id") String id,
                                                                 @Query("price") String price,@Query("inprice") String inprice);

    //修改经营条件
    @POST("interface/AppInfoController.do?method=updateCustomerGoodsLevelByGoodsId")
    Observable<UpdatePriceTacticsResponseBean> upPriceTacticsForNet(@Body RequestBody requestBody);
    //查询单个报价详情
    @GET("interface/AppInfoController.do?method=getAskForPriceByKeyId")
    Observable<EnquiryDetialsResponseBean> enquiryDetials(@Query("keyId") String keyId);

    //报价提交
    @POST("interface/AppInfoController.do?method=saveAnswer")
    Observable<ReportPriceResponseBean> submitReportPrice(@Query("askId") String askId, @Query("sendFee") String sendFee,
                                                          @Query("isConfirm") String isConfirm, @Body RequestBody requestBody);
    //历史价格
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getAskForPriceForGoodsHistory")
    Observable<EnquiryDetialsResponseBean> reportHistory(@Field("thisAskId") String thisAskId, @Field("partName") String partName,
                                                         @Field("partCode") String partCode);


    //获取报价来源
    @GET("interface/AppInfoController.do?method=getQualityAndWarranty")
    Observable<SourceResponseBean> getSourceFrom();

    //获取易损件类别
    @GET("interface/AppInfoController.do?method=findPzName")
    Observable<EasyDamageSourceResponseBean> getEasyDamageSourceFrom();

    //稅率
    @GET("interface/AppInfoController.do?method=findTaxrate")
    Observable<TaxrateResposeBean> findTaxrate();

    //按商品类型获取品牌下拉
    @GET("interface/AppInfoController.do?method=findBrandAboutGoodType")
    Observable<FindBrandAboutGoodTypeResposeBean> findBrandAboutGoodType(@Query("goodsType") int goodsType);

    //按关键字获取配件品牌下拉
    @GET("interface/AppInfoController.do?method=findPartsBrandByKeyWord")
    Observable<BrandResposeBean> findBrandList(@Query("keyWord") String keyWord);

    //按品牌获取编码下拉
    @GET("interface/AppInfoController.do?method=findCodeByBrand")
    Observable<FindCodeByBrandResposeBean> findCodeByBrand(@Query("brandName") String brandName, @Query("productType") String prodcutType);


    //通过OE号获取配件名称
    @GET("interface/AppInfoController.do?method=getPartsStandardNameFromTimer")
    retrofit2.Call<PartsNameResponseBean> searchPartsByName(@Query("oe") String oe, @Query("tid") String tid);


    //生成订单
    @POST("interface/AppInfoController.do?method=salesOrder")
    Observable<CreatOrderResponseBean> sellOrderForNet(@Body RequestBody body);

    //查询可选商品列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findGoodsList")
    Observable<SelectedGoodListResponseBean> getSelectedGoodsList(@Field("pageNo") String pageNo,
                                                                  @Field("pageSize") String pageSize,
                                                                  @Field("keyWord") String keyWord,
                                                                  @Field("goodsType") String goodsType);

    //新增商品
    @POST("interface/AppInfoController.do?method=addGoods")
    Observable<AddGoodResponseBean> addGoodForNet(@Body RequestBody body);

    //修改商品
    @POST("interface/AppInfoController.do?method=updateGoods")
    Observable<AddGoodResponseBean> upDateGoodForNet(@Body RequestBody body);

    //查询商品类型参数
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findParameterAboutGoodType")
    Observable<FindGoodTypeBean> findGoodTypeBean(@Field("goodId") long goodId, @Field("goodsType") int goodsType);

    //查询客户纠纷列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findCustomerDisputeList")
    Observable<CustomerDisputeList> findCustomerDisputeList(@Field("id") long id,
                                                            @Field("pageNo") long pageNo,
                                                            @Field("pageSize") long pageSize,
                                                            @Field("times") String times,
                                                            @Field("content") String content);

    //查询易损件类别
    @GET("interface/AppInfoController.do?method=getVulnerablePartType")
    Observable<ClassfiyResponseBean> getVulnerablePartType();

    //查询积分额度
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findCustomerLimitByCustomerId")
    Observable<FindCustomerLimitResponseBean> findCustomerLimitByCustomerId(@Field("customerId") long customerId);

    //查询等级下拉列表
    @GET("interface/AppInfoController.do?method=findCustomerLevelList")
    Observable<CustomerLevelListResponsBean> findCustomerLevelList(@Query("platformId") String platformId);

    //查询单个客户
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findCustomerByCustomerId")
    Observable<FindCustomerResposeBean> findCustomerByCustomerId(@Field("customerId") long platformId);

    //匹配网店客户
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getCustomerByImUserName")
    Observable<CustomerResponseBean> getCustomerByImUserName(@Field("imUserName") String imUserName);

    //修改客户等级
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=updateCustomerLevelByCustomerId")
    Observable<UpdateCustomerLevelResponseBean> updateCustomerLevelByCustomerId(
            @Field("customerId") long customerId,
            @Field("levelId") long levelId
    );

    //修改客户额度
    @POST("interface/AppInfoController.do?method=updateCustomerLimit")
    Observable<UpdateCustomerLimitResponseBean> updateCustomerLimit(
            @Body UpdateCustomerLimitRequestBean updateCustomerLimitRequestBean
    );

    //根据客户ID查询收货地址以及可用余额
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getAddressAndAvailableBalAboutCustomer")
    Observable<ClientInforReponseBean> getClientInform(
            @Field("wmsCustomerId") Long wmsCustomerId
    );

    //添加客户档期
    @POST("interface/AppInfoController.do?method=addCustomer")
    Observable<AddCustomerResponseBean> addCustomer(@Body CustomerRequestBean customerRequestBean);

    //更新客户档期
    @POST("interface/AppInfoController.do?method=updateCustomer")
    Observable<AddCustomerResponseBean> updataCustomer(@Body CustomerRequestBean customerRequestBean);

    //查询报价列表

    @GET("interface/AppInfoController.do?method=findAskForPriceList")
    Observable<NewEnquiryListRequestBean> newEnquiryList(
            @Query("status") String status,
            @Query("customer") String customer,
            @Query("carModel") String carModel,
            @Query("carNum") String carNum,
            @Query("askStarTime") String askStarTime,
            @Query("askEndTime") String askEndTime,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("platformId") String platformId
    );

    //按客户查询报价列表
    @GET("interface/AppInfoController.do?method=findAskForPriceList")
    Observable<NewEnquiryListRequestBean> newfindAskForPriceList(@Query("status") int status,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("customerId") String customerId);

    //按买方查询报价列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findAskForPriceByCompanyId")
    Observable<NewEnquiryListRequestBean> findAskForPriceByCompanyId(@Field("buyerId") String buyerId,
                                                                     @Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize);

    //查询订单列表
    @GET("interface/AppInfoController.do?method=findOrdersList")
    Observable<OrderListResponseBean> findOrdersList(@Query("platformId") String platformId,
                                                     @Query("orderStatus") String orderStatus,
                                                     @Query("receivePersion") String receivePersion,
                                                     @Query("orderSn") String orderSn,
                                                     @Query("orderStatus") String orderStatus2,
                                                     @Query("times") String times,
                                                     @Query("pageNo") String pageNo,
                                                     @Query("pageSize") String pageSize);

    //按客户查询订单列表
    @GET("interface/AppInfoController.do?method=findOrdersList")
    Observable<OrderListResponseBean> newfindOrdersList(@Query("customerId") String customerId,
                                                        @Query("readState") int readState,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    //按买方查询订单列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findOrdersByCompanyId")
    Observable<OrderListResponseBean> findOrdersByCompanyId(@Field("buyerId") String buyerId,
                                                            @Field("pageNo") int pageNo,
                                                            @Field("pageSize") int pageSize);

    //根据订单号获取订单详情
    @GET("interface/AppInfoController.do?method=findDetailOrderByOrderSn")
    Observable<OrderDetailsBean> getOrderDetials(
            @Query("orderSn") String orderSn
    );

    //查询订单送货记录以及收款记录
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getDeliveryReceiptRecord")
    Observable<DeliveryReceiptRecordResponseBean> getDeliveryReceiptRecord(
            @Field("orderSn") String orderSn
    );

    //查询订单收款记录
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getOrderPaymentRecord")
    Observable<PaymentRecordResponseBean> getOrderPaymentRecord(
            @Field("orderSn") String orderSn
    );

    //查询订单时间轴数据
    @GET("interface/AppInfoController.do?method=findLogsByOrderSn")
    Observable<TimeLineBean> getTimeLineBean(@Query("orderSn") String orderSn);

    //查询订单状态
    @FormUrlEncoded
    @POST("interface/app/orderFlowSet.do?method=findOrderFlowSetList")
    Observable<OrderTableListResponseBean> getOrderStateList(@Field("platformId") Long platformId);

    //订单业务审核
    @POST("interface/app/order.do?method=businessReview")
    Observable<AddGoodResponseBean> businessReviewForNet(@Body RequestBody requestBody);

    //删除客户搜索历史
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=deleteCustomerSearchHistory")
    Observable<DelClientHistoryResponseBean> delSustomHistory(@Field("companyId") String companyId);

    //获取客户搜索历史列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getCustomerSearchHistoryList")
    Observable<ClientHistoryResponseBean> getSustomHistoryList(@Field("companyId") String companyId);

    //通过公司ID查询客户列表
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findCustomerList")
    Observable<ClientListResponseBean> findCustomerList(@Field("pageNo") int pageNo,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("keyWork") String keyWork,
                                                        @Field("platformIds") String platformIds);

    //通过公司ID查询平台名数据
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findPlatformDefListByCompanyId")
    Observable<PlatformDataResponseBean> findPlatformDefListByCompanyId(@Field("source") int source);

    //获取地区列表数据，用于添加客户档期下拉列表
    @GET("interface/AppInfoController.do?method=getCompanyAllLine")
    Observable<AreaDataResponseBean> findAreadListByCompanyId();

    //获取全部地区数据
    @POST("interface/basicData/allAreas.do")
    retrofit2.Call<AllCitiesBean> allAreas();

    //根据客户ID获取客户详情
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=findCustomerById")
    Observable<FindCustomerByIdResponseBean> findCustomerById(@Field("id") long Id);

    //取消订单
    @GET("interface/app/order.do?method=cancelOrder")
    Observable<SourceResponseBean> cancelOrder(@Query("orderId") String orderId,@Query("content") String content);

    //转单
    @GET("interface/app/order.do?method=transferOrder")
    Observable<SourceResponseBean> transferOrder(@Query("orderId") String orderId,@Query("employeeIds") String employeeIds);

    //提交订单修改
    @GET("interface/app/order.do?method=updateOrderByAction")
    Observable<AddGoodResponseBean> getOrderCommandActionForNet(
            @Query("orderId") String orderId,
            @Query("action") String action,
            @Query("financeRemark") String financeRemark);


    //根据客户ID查询收货地址以及可用余额
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=getAddressAndAvailableBalAboutCustomer")
    Observable<JavaHttpResponse<GetAddressAndAvailableBalBean>> getAddressAndAvailableBalAboutCustomer(
            @Field("wmsCustomerId") long wmsCustomerId);

    //修改客户默认地址和添加地址
    @POST("interface/AppInfoController.do?method=addOrUpdateCustomerAddress")
    Observable<JavaHttpResponse<Object>> addOrUpdateCustomerAddress(@Body CustomerAddressInfoBean customerAddressInfoBean);

    //查询发货记录
    @GET("interface/app/order.do?method=findSendOrderInfo")
    Observable<SendOrderInfoBean> getSendOrderInfo(@Query("orderId") String orderId,@Query("type") String type);

    //查询第三方物流配资
    @FormUrlEncoded
    @POST("interface/app/thirdExpress.do?method=findThirdExpress")
    Observable<JavaHttpResponse<ThirdExpressBean.ThirdExpressData>> getFindThirdExpress(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("keyWord") String keyWord);

    //删除地址
    @FormUrlEncoded
    @POST("interface/AppInfoController.do?method=deleteCustomerAddress")
    Observable<JavaHttpResponse<Object>> deleteCustomerAddress(@Field("id") int id);

    //删除第三方物流
    @FormUrlEncoded
    @POST("interface/app/thirdExpress.do?method=deleteWmsThirdExpress")
    Observable<JavaHttpResponse<Object>> deleteWmsThirdExpress(@Field("id") String id);

    //新增第三方物流
    @FormUrlEncoded
    @POST("interface/app/thirdExpress.do?method=addWmsThirdExpress")
    Observable<JavaHttpResponse<Object>> addWmsThirdExpress(
            @Field("express_name") String express_name,
            @Field("phone") String phone,
            @Field("contract_people") String contract_people,
            @Field("is_default") int is_default);

    //修改第三方物流
    @FormUrlEncoded
    @POST("interface/app/thirdExpress.do?method=editWmsThirdExpress")
    Observable<JavaHttpResponse<Object>> editWmsThirdExpress(
            @Field("express_name") String express_name,
            @Field("phone") String phone,
            @Field("contract_people") String contract_people,
            @Field("is_default") int is_default,
            @Field("id") String id);

    @FormUrlEncoded
    @POST("interface/wms/user/login.do")
    Observable<LogCallBean> login(
            @Field("userName") String name,
            @Field("password") String passWord,
            @Field("uuId") String phoneDM,
            @Field("clientType") String clientType,
            @Field("driverId") String driverId,
            @Field("releaseChannel") String releaseChannel,
            @Field("version") String version
    );

    @GET("/usercenter/member/sendSmsCode/{mobile}/{type}")
    Observable<ObtainResetSendCodeBean> getRegistersendcode(
            @Path("mobile") String mobile,
            @Path("type") String type
    );

    //查询商品列表
    @FormUrlEncoded
    @POST("interface/wms/wmsGoods/queryWmsGoods.do")
    Observable<GoodListCallBean> goodsList(
            @FieldMap Map<String, String> params
    );

    //查询订单列表
    @FormUrlEncoded
    @POST("interface/wms/uqiOrderInfo/orderList.do")
    Observable<OrderListBean> orderList(
            @FieldMap Map<String, String> params
    );
    //按仓库查询客户列表
    @FormUrlEncoded
    @POST("interface/wms/wmsCustomer/queryCustomerList.do")
    Observable<List<Customer>> queryCustomerListBywareDM(
            @Field("wareDM") String phoneDM
    );

    //查询支付方式
    @FormUrlEncoded
    @POST("interface/basicData/getDomainValue.do")
    Observable<payment> findPayment_code(
            @Field("domainCode") String phoneDM
    );

    //发货
    @POST("interface/app/appSendController.do?method=sendGoods")
    Observable<JavaHttpResponse<Object>> sendGoods(
            @Body Map<String, Object> bodies
    );

    //当天的物流预览 和月份的折线图
    @GET("interface/AppInfoController.do?method=getStatisticalData")
    Observable<TopAndBottomOrderResponseBean> getTopAndBottomOrderData();

    //配件的统计数量
    @GET("interface/AppInfoController.do?method=getAccessoriesStatisticsData")
    Observable<PartStatisticsResponseBean> getPartStatistics(@Query("type") String time);

    //退货的统计信息
    @GET("interface/AppInfoController.do?method=getSalesReturnStatisticsData")
    Observable<ReturnStatisticsResponseBean> getReturnStatistics(@Query("timeType") String timeType,@Query("time") String time);

    //报价的统计信息
    @GET("interface/AppInfoController.do?method=getAskForPriceStatisticsData")
    Observable<EnquiryReportStatisticsResponseBean> getEnquiryReportStatistics(@Query("timeType") String timeType,@Query("time") String time);

    //营收的统计信息
    @GET("interface/AppInfoController.do?method=getOrderRevenueStatisticsData")
    Observable<RevenueReportResponseBean> getRevenuesReport(@Query("timeType") String timeType,@Query("time") String time);

    //营收的趋势数据
    @GET("interface/AppInfoController.do?method=getOrderRevenueTrendData")
    Observable<GetOrderRevenueTrendDataResponseBean> getOrderRevenueTrendData(@Query("timeType") String timeType,@Query("time") String time);


    //查询员工列表
    @GET("interface/app/employee.do?method=listEmployee")
    Observable<JavaHttpResponse<ListEmployeeDataBean>> listEmployee(@Query("keyword") String keyword, @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 查询客户地址列表
     *
     * @param companyId   公司uid
     * @param searchValue 客户名称/简称/手机号
     * @param pageNo      页数
     * @param pageSize    记录数
     */
    @FormUrlEncoded
    @POST("interface/ddt/DDTClientController/queryCustomers.do")
    retrofit2.Call<ClientListBean> queryCustomers(@Field("stationId") String companyId, @Field("searchValue") String searchValue,
                                                  @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * 查询承运商列表
     *
     * @param companyId   公司uid
     * @param searchValue 承运商名称/成员名称
     * @param pageNo      页数
     * @param pageSize    记录数
     */
    @FormUrlEncoded
    @POST("interface/wms/ycSend/getServiceStation.do")
    retrofit2.Call<SelectedLogisticsBean> getServiceStation(@Field("companyId") String companyId, @Field("searchValue") String searchValue,
                                                            @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * 给ddt下单
     *
     * @param request 请求实体
     */
    @POST("interface/wms/sudaOrder/createTmsOrder.do")
    retrofit2.Call<CreateGoodsOrderResposeBean> createTmsOrder(@Body CreateGoodsOrderRequestBean request);

    /**
     * 给ddt下单(传单个参数)
     */
        @FormUrlEncoded
        @POST("interface/wms/sudaOrder/createTmsOrder.do")
        retrofit2.Call<CreateGoodsOrderResposeBean> createTmsOrder(@Field("userCode")String userCode,
                                                                   @Field("stationId")String stationId,
                                                                   @Field("consignerId")String consignerId,
                                                                   @Field("consignerCompany")String consignerCompany,
                                                                   @Field("consigner")String consigner,
                                                                   @Field("consignerMobile")String consignerMobile,
                                                                   @Field("consignerAddress")String consignerAddress,
                                                                   @Field("receiveId")String receiveId,
                                                                   @Field("receiveCompany")String receiveCompany,
                                                                   @Field("receivePerson")String receivePerson,
                                                                   @Field("receiveTelephone")String receiveTelephone,
                                                                   @Field("receiveAddress")String receiveAddress,
                                                                   @Field("collectionPayment")String collectionPayment,
                                                                   @Field("lineId")String lineId,
                                                                   @Field("lineSnId")String lineSnId,
                                                                   @Field("feeGoodsCount")String feeGoodsCount,
                                                                   @Field("remark")String remark,
                                                                   @Field("orderSource")String orderSource,
                                                                   @Field("formPayType")String formPayType,
                                                                   @Field("trPayer")String trPayer,
                                                                   @Field("insurance")String insurance);

    /**
     * 获取运费信息
     *
     * @param ConsignorId 发货方uid
     */
    @FormUrlEncoded
    @POST("interface/tms/stationApp/getTransportCharge.do")
    retrofit2.Call<TransportChargeBean> getTransportCharge(@Field("consignerId") String ConsignorId, @Field("receiveId") String receiveId
                                                            , @Field("trPayer") String trPayer, @Field("count") String count);

    /**
     * 添加客户信息
     *
     * @param name 客户名称
     */
    @FormUrlEncoded
    @POST("interface/tms/stationApp/createCustomer.do")
    retrofit2.Call<AddClientNewResponseBean> createCustomer(@Field("name") String name, @Field("type") String type
            , @Field("contractName") String contractName, @Field("contractMobile") String contractMobile
            , @Field("areaId") String areaId, @Field("address") String address
            , @Field("stationId") String stationId);

    /**
     * 获取客户的线路线路网点信息
     *
     * @param stationId  公司uid
     * @param customerId 客户uid
     */
    @FormUrlEncoded
    @POST("interface/tms/stationAppCreateDetails/getLineAndLineSnByCustomerId.do")
    retrofit2.Call<LineBean> getLineAndLineSnByCustomerId(@Field("stationId") String stationId, @Field("customerId") String customerId);

    /**
     * 获取订单详情
     *
     * @param orderSn id	订单号
     */
    @FormUrlEncoded
    @POST("interface/wms/sudaOrder/getTmsOrderInfo.do")
    retrofit2.Call<GoodsOrderDetailResponseBean> getTmsOrderInfo(@Field("orderSn") String orderSn);

    /**
     * 上传图片
     */
    @Multipart
    @POST("fileController.do?method=upload")
    retrofit2.Call<UpLoadImageBean> uploadImage(@Part MultipartBody.Part fileData);

    /**
     * 上传图片
     */
    @Multipart
    @POST("image/upload")
    retrofit2.Call<UploadImageResposeBean> uploadImage(@Part("access_token") RequestBody access_token
            , @Part MultipartBody.Part fileData);





}
