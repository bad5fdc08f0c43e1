/*
 * All six values are strings, price4S included, so the price needs parsing before any arithmetic.
 * oe, partCode and timer_name can be set, while prefix, pic_epc and price4S are read only.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import java.io.Serializable;

/**
 * A part found by OE or name: OE, part code, standard (timer) name, EPC picture name and prefix,
 * and the 4S price. It is returned to the caller as an Intent extra, so it is Serializable.
 */
public class PartNameBean implements Serializable {

    private String oe;
    private String partCode;
    private String timer_name;
    private String prefix;
    private String pic_epc;
    /**
     * Text, so an absent price is null rather than 0.
     */
    private String price4S;

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getTimer_name() {
        return timer_name;
    }

    public void setTimer_name(String timer_name) {
        this.timer_name = timer_name;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPic_epc() {
        return pic_epc;
    }

    public String getPrice4S() {
        return price4S;
    }
}
