/*
 * Fetches the platform list for a source value over Retrofit and hands it to a listener the caller
 * supplies. The request runs on the RxJava io scheduler and its results arrive on the Android main
 * thread, where the listener is called and toasts are shown. The listener is called only when the
 * server answers with code "000000" and a non-null list; failures show a toast instead.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.util.Log;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.modules.bean.PlatformDataResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlatFormUtils {

    private static final String TAG = PlatFormUtils.class.getSimpleName();

    private OnCallListener mCallListener;

    /**
     * 回调接口
     */
    public interface OnCallListener {
        /**
         * Receives the platform list on the main thread after a successful response.
         */
        void CallBack(List<PlatfomListBean> platforms);
    }

    public static void getPlatformDataForNet(int source, final Context mContext, OnCallListener mCallListener) {
        // With no network a toast is shown and the listener is never called, so a caller waiting
        // on it gets no reply.
        if (!AppInfo.checkInternet(mContext)) {//没有网络
            ToastUtil.show(mContext, R.string.no_net);
            return;
        }
        Observable<PlatformDataResponseBean> clientList = RetrofitHelper.getBaseApis().findPlatformDefListByCompanyId(source);
        clientList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatformDataResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable e) {
                        Log.d(TAG, "onSubscribe");
                    }

                    @Override
                    public void onNext(PlatformDataResponseBean responsBean) {
                        if (responsBean != null) {
                            // Only "000000" counts as success; any other code shows the server's
                            // message text.
                            if ("000000".equals(responsBean.getCode())) {
                                PlatformDataResponseBean.DataBean data = responsBean.getData();
                                PlatformDataResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<PlatfomListBean> platformDefList = appInfo.getPlatformDefList();
                                // A null list is skipped quietly, with neither a callback nor a
                                // toast.
                                if (platformDefList != null) {

                                    if (mCallListener != null)
                                        mCallListener.CallBack(platformDefList);
                                }


                            } else {
                                ToastUtil.show(mContext, responsBean.getMessage());

                            }
                        } else {
                            // A null response goes down the same path as a network error: the
                            // stack trace is printed and the retry toast is shown.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.show(mContext, "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");

                    }
                });
    }


}
