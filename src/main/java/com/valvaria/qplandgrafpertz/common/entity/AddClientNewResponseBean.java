package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Reply of the customer creation (createCustomer).
 */
public class AddClientNewResponseBean implements Serializable {
    private String code;
    private String message;
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
