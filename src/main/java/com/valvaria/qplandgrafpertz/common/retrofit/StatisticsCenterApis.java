/*
 * Retrofit interface for the statistics host. Its GET endpoints return RxJava Observables of
 * statistics beans, and its form POST vehicle lookup endpoints return Calls that the caller must
 * execute or enqueue. Paths that start with "/" resolve against the host root and drop any base
 * path. Paths such as "udata/..." are appended to the base path; with the base URL used in
 * RetrofitHelper, which has no path, both kinds land under the root. Form methods send their
 * @Field values url-encoded, and Retrofit requires at least one @Field on each.
 */
package com.valvaria.qplandgrafpertz.common.retrofit;

import com.valvaria.qplandgrafpertz.modules.enquiry.bean.AreaStatisBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.AskForPriceStatisticChartResponseBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ClientStatisBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GoodsStatisBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.StaffStatisBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.TimeStatisticsBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarFrameFromUdataResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarTypeByVinBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.ResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.VinRecordBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.getOnlyTidBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @describe api接口
 */
public interface StatisticsCenterApis {

    @GET("/askForPriceStatisticChartController")
    Observable<AskForPriceStatisticChartResponseBean> askForPriceStatisticChartController(@Query("tabType") String tabType, @Query("type") String type, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @GET("/askForPriceStatisticController/findPageList?&tabType=2")
    Observable<StaffStatisBean> findStaffPageList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Same list endpoint as the staff query, with tabType fixed to 1 and parsed as goods
     * statistics.
     */
    @GET("/askForPriceStatisticController/findPageList?&tabType=1")
    Observable<GoodsStatisBean> findGoodPageList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Same list endpoint with tabType 3, parsed as area statistics.
     */
    @GET("/askForPriceStatisticController/findPageList?&tabType=3")
    Observable<AreaStatisBean> findAreaPageList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Same list endpoint with tabType 4, parsed as client statistics.
     */
    @GET("/askForPriceStatisticController/findPageList?&tabType=4")
    Observable<ClientStatisBean> findClientPageList(@Query("type") String type, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);


    /**
     * Takes the same type and time range filters as the list queries, but no paging.
     */
    @GET("/askForPriceStatisticController/findAskForPriceStatistics")
    Observable<TimeStatisticsBean> findAskForPriceStatistics(@Query("type") String type, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 根据关键字获取车型，这里关键字设置为VIN
     *
     * @param access_token
     * @param vin
     * @return
     */
    @FormUrlEncoded
    @POST("udata/interface/timer/carmodel/getDetail.do")
    Call<CarTypeByVinBean> getCartypeByVin(@Field("access_token") String access_token,
                                          @Field("vin") String vin);

    /**
     * 只允许产生一个tid
     *
     * @param access_token
     * @param vin
     * @return
     */
    @FormUrlEncoded
    @POST("udata/interface/timer/carmodel/getOnlyTid.do")
    Call<getOnlyTidBean> getOnlyTid(@Field("access_token") String access_token,
                                   @Field("vin") String vin);


    /**
     * 获取查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("udata/interface/timer/carmodel/getVinSearchHistory.do")
    Call<VinRecordBean> getSearchRecond(@Field("access_token") String access_token,
                                       @Field("search") String search);

    /**
     * 输入查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("udata/framenumberadd")
    Call<ResponseBean> addVinRecord(@Field("access_token") String access_token,
                                   @Field("vin") String vin, @Field("tid") String tid);

    /**
     * 删除查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("udata/interface/timer/carmodel/delVinSearchHistory.do")
    Call<ResponseBean> delVinRecord(@Field("access_token") String access_token,
                                   @Field("id") int id);



    /**
     * Sends only the vin field, while the UDataApis method of the same name also sends
     * access_token.
     */
    @FormUrlEncoded
    @POST("/udata/interface/power/powercarmodel/getPowerCarModelByVin.do")
    Call<CarFrameFromUdataResponseBean> getPowerCarModelByVin(@Field("vin") String vin);



}
