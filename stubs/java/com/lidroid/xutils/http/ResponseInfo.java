// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.http;

/** A successful answer: result holds the body. */
public final class ResponseInfo<T> {

    /**
     * Only the body; xUtils' ResponseInfo also carries the status code and the headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
