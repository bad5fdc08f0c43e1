// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Called on the main thread when the request ends. */
public abstract class RequestCallBack<T> {

    /**
     * xUtils' class also has onStart, onLoading and onCancelled; this one has no such hooks.
     */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
