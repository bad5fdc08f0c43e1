/*
 * Read-only pair taken from a chat message's track attribute; both values are plain strings, the
 * order number included.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

/**
 * The "track" attribute of a shop order chat message: its description and order number.
 */
public class ShopOrderBean {

    private String description;
    private String orderSn;

    public String getDescription() {
        return description;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
