// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Query-string and body params (sent url-encoded in the given charset, UTF-8 by default). */
public class RequestParams {

    /**
     * Only text params; xUtils' RequestParams also takes files, streams and headers.
     */
    private final String charset;
    private final List<String[]> queryParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();
    private String contentType;

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCharset() {
        return charset;
    }

    /** The url with the query-string params appended. */
    public String appendQueryString(String url) {
        if (queryParams.isEmpty()) return url;
        return url + (url.contains("?") ? "&" : "?") + encode(queryParams);
    }

    /** The body params as an url-encoded form. */
    public RequestBody buildBody() {
        String type = contentType != null ? contentType : "application/x-www-form-urlencoded; charset=" + charset;
        try {
            return RequestBody.create(MediaType.parse(type), encode(bodyParams).getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** name=value pairs joined by '&'; a null value leaves the name alone. */
    private String encode(List<String[]> pairs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] pair : pairs) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(pair[0], charset));
                if (pair[1] != null) sb.append('=').append(URLEncoder.encode(pair[1], charset));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
