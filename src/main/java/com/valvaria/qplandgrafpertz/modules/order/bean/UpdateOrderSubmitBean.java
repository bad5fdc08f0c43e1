/*
 * Wraps an OrderBean and an OrderAuditDtoBean in one object. Each is read and replaced through its
 * own getter and setter, and both start as null.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

public class UpdateOrderSubmitBean {

    private OrderAuditDtoBean orderAuditDto;
    private OrderBean order;


    public OrderAuditDtoBean getOrderAuditDto() {
        return orderAuditDto;
    }

    public void setOrderAuditDto(OrderAuditDtoBean orderAuditDto) {
        this.orderAuditDto = orderAuditDto;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

}
