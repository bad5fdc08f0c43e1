/*
 * Adapts a parsed quality option to the goods module's QualityBean so one option list fits both
 * screens. Parsing sets only value and valueMeaning. The no-argument constructor starts the
 * inherited fields as null, null and false.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

/**
 * One quality option of a quote, as getQualityAndWarranty sends it: value is the quality code
 * ("1" 4S店件, "2" 品牌件 …) and valueMeaning its name. The source name and key and the check
 * flag come from the goods module's QualityBean, so both screens share one option type.
 */
public class QualityBean extends com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.QualityBean implements Serializable {

    private String value;
    private String valueMeaning;

    public QualityBean() {
        super(null, null, false);
    }

    public String getValue() {
        return value;
    }

    public String getValueMeaning() {
        return valueMeaning;
    }
}
