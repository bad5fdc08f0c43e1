// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the members this app calls, handing on to OkHttp.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** A Callback that leaves onSuccess and convertResponse to the subclass. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    @Override
    public void onFinish() {
    }
}
