package com.valvaria.qplandgrafpertz.common.retrofit;

import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarFrameFromUdataResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.CarTypeByVinBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.ResponseBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.VinRecordBean;
import com.valvaria.qplandgrafpertz.modules.vinsearch.bean.getOnlyTidBean;

import retrofit2.d_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UDataApis {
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
    d_2<CarTypeByVinBean> getCartypeByVin(@Field("access_token") String access_token,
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
    d_2<getOnlyTidBean> getOnlyTid(@Field("access_token") String access_token,
                                   @Field("vin") String vin);


    /**
     * 获取查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("/interface/timer/carmodel/getVinSearchHistory.do")
    d_2<VinRecordBean> getSearchRecond(@Field("access_token") String access_token,
                                       @Field("search") String search);

    /**
     * 输入查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("framenumberadd")
    d_2<ResponseBean> addVinRecord(@Field("access_token") String access_token,
                                   @Field("vin") String vin, @Field("tid") String tid);

    /**
     * 删除查询记录
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("/interface/timer/carmodel/delVinSearchHistory.do")
    d_2<ResponseBean> delVinRecord(@Field("access_token") String access_token,
                                   @Field("id") int id);

    /**
     * 获取分类数据
     *
     * @return
     */
    @GET("/interface/power/getAllType.do")
    io.reactivex.d_2<ClassfiyResponseBean> getClassifyData();

    @FormUrlEncoded
    @POST("/interface/power/powercarmodel/getPowerCarModelByVin.do")
    d_2<CarFrameFromUdataResponseBean> getPowerCarModelByVin(@Field("vin") String vin, @Field("access_token") String access_token);


}
