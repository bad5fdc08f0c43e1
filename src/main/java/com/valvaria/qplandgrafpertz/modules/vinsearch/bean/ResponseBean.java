/*
 * Only code is exposed. message is kept but has no getter, so callers cannot read it.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Plain reply of the VIN record calls: code and message.
 */
public class ResponseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }
}
