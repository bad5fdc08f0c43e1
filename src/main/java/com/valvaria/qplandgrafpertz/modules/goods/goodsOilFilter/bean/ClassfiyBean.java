/*
 * Category row whose code, name and imgUrl are read-only after parsing; isCheck is the one field
 * the app can change.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * One goods category: its code, name and picture. isCheck marks the category chosen in a filter
 * list; the server does not send it.
 */
public class ClassfiyBean {
    private int code;
    private String name;
    private String imgUrl;
    /**
     * False on every parsed row; nothing here unsets other rows, so a single-choice list must
     * clear the old row itself.
     */
    private boolean isCheck;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
