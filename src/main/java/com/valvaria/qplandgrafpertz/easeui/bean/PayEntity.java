/*
 * Holds one payment request built with setters only. Nothing here reads the fields back.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

/**
 * Pay request from payment/unifiedorder; pack holds the "package" value.
 */
public class PayEntity {

    private String appid;
    private String noncestr;
    /**
     * Named pack because package is a reserved word in Java and cannot be a field name.
     */
    private String pack;
    private String partnerid;
    private String prepayid;
    /**
     * Kept as a String like every other field, so no number conversion happens here.
     */
    private String timestamp;
    private String sign;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
