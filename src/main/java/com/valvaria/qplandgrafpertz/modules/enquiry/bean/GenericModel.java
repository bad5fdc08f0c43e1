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
