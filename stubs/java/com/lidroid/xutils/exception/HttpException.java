// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.exception;

/**
 * No status code is kept apart from the message, unlike xUtils' exception with getExceptionCode().
 */
public class HttpException extends Exception {

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
