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

    public void setPzId(String pzId) {
        this.pzId = pzId;
    }

    public String getPzName() {
        return pzName;
    }

    public void setPzName(String pzName) {
        this.pzName = pzName;
    }
}
