/*
 * Generic reply wrapper whose data type is chosen by the type argument at the call site; code and
 * message are strings, and every field is read-only.
 */
package com.valvaria.qplandgrafpertz.common.retrofit.response;

import java.io.Serializable;

/**
 * Reply of the Java (WMS/TMS) services: {"code":"000000","message":"…","data":T}.
 */
public class JavaHttpResponse<T> implements Serializable {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
