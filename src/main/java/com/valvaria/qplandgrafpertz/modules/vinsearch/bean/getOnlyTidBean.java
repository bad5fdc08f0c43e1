package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Reply of getOnlyTid: code and message.
 */
public class getOnlyTidBean {
    private String code;
    private String message;
}
