/*
 * Holds the two values returned when an order is modified, read directly from the public pay_sn
 * field and through getOrder_amount.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

/**
 * Result of order/modify: the new payment serial and the order amount.
 */
public class BuyEntity3 {

    public String pay_sn;
    private String order_amount;

    public String getOrder_amount() {
        return order_amount;
    }
}
