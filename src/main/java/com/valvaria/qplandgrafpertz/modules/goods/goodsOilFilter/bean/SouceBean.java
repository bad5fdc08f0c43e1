/*
 * Read-only pair in which pzId is a String, so compare ids with equals, not ==.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * One quality source of goods: its id and name.
 */
public class SouceBean {
    private String pzId;
    private String pzName;

    public String getPzId() {
        return pzId;
    }

    public String getPzName() {
        return pzName;
    }
}
