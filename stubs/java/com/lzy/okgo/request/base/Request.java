// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry: the members this app calls, handing on to OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * A request being built: params and headers, then {@link #execute(Callback)}. Each params(...)
 * overload takes an optional isReplace flag (default true: the new value replaces earlier ones
 * under the same key; false adds it beside them).
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The OkHttp request for this method, url and params (headers are added by execute). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Sends the request on OkHttp's threads. onStart, then onSuccess or onError, then onFinish
     * run on the main thread; convertResponse runs on the background thread. An HTTP 404 or 5xx
     * answer, a network failure, or an exception from convertResponse ends in onError.
     */
    public void execute(final Callback<T> callback) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    okhttp3.Request.Builder builder = generateRequest();
                    for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    call = OkGo.getOkHttpClient().newCall(builder.build());
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(t));
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(callback, Response.<T>error(
                                    new IOException("network error, http response code is " + code)));
                            return;
                        }
                        try {
                            final Response<T> success = Response.success(callback.convertResponse(response));
                            OkGo.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(success);
                                    callback.onFinish();
                                }
                            });
                        } catch (Throwable t) {
                            response.close();
                            deliverError(callback, Response.<T>error(t));
                        }
                    }
                });
            }
        });
    }

    private static <T> void deliverError(final Callback<T> callback, final Response<T> error) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }
}
