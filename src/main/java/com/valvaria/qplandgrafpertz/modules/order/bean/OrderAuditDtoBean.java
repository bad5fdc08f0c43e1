package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * The audit part of the businessReview JSON body: which order, which action and the remark typed.
 */
public class OrderAuditDtoBean {
    private int orderId;
    private String action;
    private String businessRemark;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }
}
