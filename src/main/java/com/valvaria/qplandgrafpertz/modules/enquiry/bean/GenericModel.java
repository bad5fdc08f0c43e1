/*
 * Counterpart of GenericEntity for text codes, so success is tested by comparing strings. The type
 * argument T fixes what getData() returns.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

/**
 * Reply envelope with a text code, "000000" on success: {"code":…,"message":…,"data":T}.
 */
public class GenericModel<T> implements Serializable {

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
