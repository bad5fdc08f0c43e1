/*
 * Read-only goods row except for clzt, the one field with a setter, which a list can change on an
 * item after parsing; Serializable so rows can go into an Intent.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;

/**
 * One goods row of the goods lists. pictuerId holds comma-separated picture ids.
 */
public class GoodsEntity implements Serializable {
    private String id;
    private String goodname;
    private String goodcode;
    private String good_type;
    private String clzt;
    /**
     * Price is kept as the reply's text, not as a number.
     */
    private String price;
    /**
     * Reads 0 when the reply has no qty key.
     */
    private int qty;
    /**
     * Split this on commas to get the separate picture ids, after checking it for null.
     */
    private String pictuerId;

    public String getId() {
        return id;
    }

    public String getGoodname() {
        return goodname;
    }

    public String getGoodcode() {
        return goodcode;
    }

    public String getGood_type() {
        return good_type;
    }

    public String getClzt() {
        return clzt;
    }

    public void setClzt(String clzt) {
        this.clzt = clzt;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getPictuerId() {
        return pictuerId;
    }
}
