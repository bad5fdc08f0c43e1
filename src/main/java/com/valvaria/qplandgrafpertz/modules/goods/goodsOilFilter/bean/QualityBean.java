/*
 * Pairs a name and a key with a mutable checked flag. All three are set together in the only
 * constructor.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

public class QualityBean {
    private String source_name;
    private String source_key;
    private boolean isCheck;

    public QualityBean(String source_name, String source_key, boolean isCheck) {
        this.source_name = source_name;
        this.source_key = source_key;
        this.isCheck = isCheck;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_key() {
        return source_key;
    }

    public void setSource_key(String source_key) {
        this.source_key = source_key;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The field isCheck is read by isCheck() and written by setCheck(), following the
     * boolean-accessor naming pattern.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
