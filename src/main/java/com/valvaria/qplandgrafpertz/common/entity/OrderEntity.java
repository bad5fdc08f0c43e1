/*
 * A read-only order summary from one reply, holding the number, buyer name and address, creation
 * time, money, payment code and bill state, all as strings.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * An order of the (old) order list.
 */
public class OrderEntity implements Serializable {
    private String id;
    private String order_sn;
    private String buyer_name;
    private String buyer_address;
    private String create_time;
    /**
     * order_money is text, so sums need parsing first; bill_state and payment_code are raw codes,
     * with no mapping to meanings here.
     */
    private String order_money;
    private String payment_code;
    private String bill_state;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuyer_address() {
        return buyer_address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getBill_state() {
        return bill_state;
    }
}
