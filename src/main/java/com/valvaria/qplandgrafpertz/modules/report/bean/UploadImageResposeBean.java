package com.valvaria.qplandgrafpertz.modules.report.bean;

/**
 * Reply of the image upload with an access token: a code and a message.
 */
public class UploadImageResposeBean {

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
