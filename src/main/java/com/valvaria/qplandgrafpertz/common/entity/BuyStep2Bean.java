/*
 * Two string values read back from one reply; with no setters or constructor, both stay null
 * unless filled in when the object is deserialized.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Result of the help-buy order step 2: the pay sn and the amount to pay.
 */
public class BuyStep2Bean implements Serializable {
    private String pay_sn;
    private String total_order_pay_amount;

    public String getPay_sn() {
        return pay_sn;
    }

    public String getTotal_order_pay_amount() {
        return total_order_pay_amount;
    }
}
