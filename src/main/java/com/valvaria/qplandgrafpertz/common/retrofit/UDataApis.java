/*
 * Retrofit interface for the vehicle data host: form POST lookups by VIN, search history reads,
 * adds and deletes, all returned as Calls, plus one parameterless GET of category data returned as
 * an Observable. Paths that start with "/" resolve against the host root. "framenumberadd" has no
 * leading slash, so it resolves relative to the base URL; with a base that has no path, it also
 * lands at the root.
 */
package com.valvaria.qplandgrafpertz.common.retrofit;

import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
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

public interface UDataApis {
    /**
     * Interface fields are implicitly public static final. This value matches the string passed in
     * RetrofitHelper.getUdateApis, but changing one does not change the other.
     */
    String HOST = "https://api-data2.shop.example";

    /**
     * 根据关键字获取车型，这里关键字设置为VIN
     *
     * @param access_token
     * @param vin
     * @return
     */
    @FormUrlEncoded
    @POST("/interface/timer/carmodel/getDetail.do")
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
    @POST("/interface/timer/carmodel/getOnlyTid.do")
    Call<getOnlyTidBean> getOnlyTid(@Field("access_token") String access_token,
                                   @Field("vin") String vin);


    /**
     * 获取查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("/interface/timer/carmodel/getVinSearchHistory.do")
    Call<VinRecordBean> getSearchRecond(@Field("access_token") String access_token,
                                       @Field("search") String search);

    /**
     * 输入查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("framenumberadd")
    Call<ResponseBean> addVinRecord(@Field("access_token") String access_token,
                                   @Field("vin") String vin, @Field("tid") String tid);

    /**
     * 删除查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("/interface/timer/carmodel/delVinSearchHistory.do")
    Call<ResponseBean> delVinRecord(@Field("access_token") String access_token,
                                   @Field("id") int id);

    /**
     * 获取分类数据
     *
     * @return
     */
    @GET("/interface/power/getAllType.do")
    Observable<ClassfiyResponseBean> getClassifyData();

    /**
     * Takes access_token as a second form field, unlike the single-field version in
     * StatisticsCenterApis.
     */
    @FormUrlEncoded
    @POST("/interface/power/powercarmodel/getPowerCarModelByVin.do")
    Call<CarFrameFromUdataResponseBean> getPowerCarModelByVin(@Field("vin") String vin, @Field("access_token") String access_token);


}
