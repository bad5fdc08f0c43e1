package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of a picture upload: state "SUCCESS" and the attachId of the stored file; the picture
 * recognition reply carries code and result instead.
 */
public class UpLoadImageBean implements Serializable {
    private String state;
    private int attachId;
    private int code;
    private String message;
    private Object result;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getAttachId() {
        return attachId;
    }

    public void setAttachId(int attachId) {
        this.attachId = attachId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
