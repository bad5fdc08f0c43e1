/*
 * Reads the stored token, company id and platform id through SpUtil and packs them, under those
 * three names, into OkGo request parameters or request headers.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

public class ParamsAddSystemInfo {

    public static HttpParams getToken(Context mContext) {


        HttpParams params = new HttpParams();
        // The empty-string default means a value that was never saved is still sent, as an empty
        // parameter.
        params.put("token", SpUtil.getString(mContext, Constant.ACCESSTOKEN,""), new boolean[0]);
        params.put("companyId", SpUtil.getString(mContext, Constant.COMPANYID,""), new boolean[0]);
        params.put("platformId", SpUtil.getString(mContext, Constant.PLATFORMID,""), new boolean[0]);

        return params;
    }

    public static HttpHeaders getHeaders(Context mContext) {


        HttpHeaders params = new HttpHeaders();
        params.put("token", SpUtil.getString(mContext, Constant.ACCESSTOKEN,""));
        params.put("companyId", SpUtil.getString(mContext, Constant.COMPANYID,""));
        params.put("platformId", SpUtil.getString(mContext, Constant.PLATFORMID,""));

        return params;
    }
}
