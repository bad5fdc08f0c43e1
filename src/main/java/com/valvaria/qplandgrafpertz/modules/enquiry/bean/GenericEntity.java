/*
 * One generic holder for replies whose code is a number. getData and getResult return whichever
 * key the endpoint filled and null for the other. The int code is 0 when the reply has none.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

/**
 * Reply envelope with a numeric code: {"code":0,"message":…,"data":T}. The EPC picture lookup
 * answers {"code":1000,"result":T} instead, so the payload is read from data or result depending on
 * the endpoint.
 */
public class GenericEntity<T> implements Serializable {

    private int code;
    private String message;
    private T data;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getResult() {
        return result;
    }
}
