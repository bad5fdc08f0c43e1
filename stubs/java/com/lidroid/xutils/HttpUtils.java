// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    /** Connect and read timeouts in ms (15 s unless configured). */
    private int connectTimeout = 15000;
    private int soTimeout = 15000;

    public HttpUtils configTimeout(int timeout) {
        connectTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        soTimeout = timeout;
        return this;
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        return send(method, url, null, callBack);
    }

    /**
     * Sends the request on OkHttp's threads and answers on the main thread: onSuccess with the body
     * as text for a status below 300, else onFailure(exception, reason).
     */
    @SuppressWarnings("unchecked")
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        if (params == null) params = new RequestParams();
        final String charset = params.getCharset();
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(soTimeout, TimeUnit.MILLISECONDS)
                .build();
        final Handler main = new Handler(Looper.getMainLooper());
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(params.appendQueryString(url));
        } catch (final IllegalArgumentException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFailure(new HttpException(e), e.getMessage());
                }
            });
            // The handler returned here and below cannot cancel the request, unlike xUtils'
            // HttpHandler.
            return new HttpHandler<>();
        }
        if (method == HttpRequest.HttpMethod.POST) {
            builder.post(params.buildBody());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(new HttpException(e), e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String reason = response.message();
                String text = null;
                IOException readError = null;
                try {
                    text = response.body() == null ? "" : new String(response.body().bytes(), charset);
                } catch (IOException e) {
                    readError = e;
                } finally {
                    response.close();
                }
                final String result = text;
                final IOException error = readError;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            callBack.onFailure(new HttpException(error), error.getMessage());
                        } else if (code < 300) {
                            // The body is always passed as a String, whatever T is; xUtils
                            // converts it to the result type the callback asks for.
                            callBack.onSuccess(new ResponseInfo<T>((T) result));
                        } else {
                            callBack.onFailure(new HttpException(code + " " + reason), reason);
                        }
                    }
                });
            }
        });
        return new HttpHandler<>();
    }
}
