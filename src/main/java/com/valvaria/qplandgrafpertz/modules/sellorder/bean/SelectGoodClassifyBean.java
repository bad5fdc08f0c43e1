/*
 * code and name are fixed at construction; only check changes afterwards. check starts false, so
 * no category is marked until setCheck(true) is called.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

/**
 * One goods category in the goods picker. code is the goodsType sent with the goods query ("" for
 * all); check marks the category shown now.
 */
public class SelectGoodClassifyBean {

    private String code;
    private String name;
    /**
     * Starts false. Keeping only one category marked at a time is left to the code that calls
     * setCheck.
     */
    private boolean check;

    public SelectGoodClassifyBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
