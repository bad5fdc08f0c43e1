/*
 * An OkHttp interceptor that rewrites each outgoing request before passing it on. A subclass
 * supplies three maps, and each is read once per request, so their contents may change between
 * calls. Headers are set first, then the URL, then the form body, and the rebuilt request goes
 * down the chain.
 */
package com.valvaria.qplandgrafpertz.common.retrofit;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the common parameters to every request: the headers of getHeaderMap(), the query
 * parameters of getQueryParamMap(), and, on a form POST, the fields of getFormBodyParamMap().
 * A map may be null, which adds nothing.
 */
public abstract class CommonParamsInterceptor implements Interceptor {

    public abstract Map<String, String> getHeaderMap();

    public abstract Map<String, String> getQueryParamMap();

    public abstract Map<String, String> getFormBodyParamMap();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        Map<String, String> headers = getHeaderMap();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Null values are skipped, and header() replaces any header of the same name
                // rather than adding a second one.
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }

        Map<String, String> queryParams = getQueryParamMap();
        if (queryParams != null && !queryParams.isEmpty()) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                // Appended, not replaced, so a name already in the URL ends up there twice.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build());
        }

        Map<String, String> formParams = getFormBodyParamMap();
        RequestBody body = request.body();
        // Only a POST with no body or a form body gets merged; JSON or multipart bodies pass
        // through untouched.
        if (formParams != null && !formParams.isEmpty() && "POST".equals(request.method())
                && (body == null || body instanceof FormBody)) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (body != null) {
                FormBody oldBody = (FormBody) body;
                for (int i = 0; i < oldBody.size(); i++) {
                    // addEncoded keeps the old pairs exactly as already encoded, so they are not
                    // encoded a second time.
                    formBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
                }
            }
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                // New pairs go after the old ones; for example, a=1 plus {token: x} becomes
                // a=1&token=x.
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            // Replaces the original body with the merged form.
            builder.post(formBuilder.build());
        }
        return chain.proceed(builder.build());
    }
}
