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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
