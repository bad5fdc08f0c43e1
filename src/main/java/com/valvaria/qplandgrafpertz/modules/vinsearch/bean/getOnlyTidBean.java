package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Reply of getOnlyTid: code and message.
 */
public class getOnlyTidBean {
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
