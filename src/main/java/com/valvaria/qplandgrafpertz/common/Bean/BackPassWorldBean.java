package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the password reset (retrievePassWord).
 */
public class BackPassWorldBean implements Serializable {
    private String code;
    private String message;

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
}
