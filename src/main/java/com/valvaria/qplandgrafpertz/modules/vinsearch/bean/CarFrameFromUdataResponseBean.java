package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Reply of getPowerCarModelByVin: code and message.
 */
public class CarFrameFromUdataResponseBean {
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
