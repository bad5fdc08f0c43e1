/*
 * A caller fills it through its three setters before it is sent as part of the audit request;
 * orderId is a primitive int, so an id that is never set stays 0 rather than null.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * The audit part of the businessReview JSON body: which order, which action and the remark typed.
 */
public class OrderAuditDtoBean {
    private int orderId;
    private String action;
    private String businessRemark;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }
}
