/*
 * Read-only pair for one order-state tab, with both values kept as strings exactly as received.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * One order state of findOrderFlowSetList: the tab title and the status it filters by.
 */
public class OrderTableBean {
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
