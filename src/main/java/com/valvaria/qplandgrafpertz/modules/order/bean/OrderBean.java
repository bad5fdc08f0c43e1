/*
 * Holds one order: a customer address id, the order, goods and tax amounts, and the goods lines as
 * OrderGoodBean items. The amounts are boxed Double values, so each reads null until it is set.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * order模块
 */
public class OrderBean {

    //客户地址id
    private String customer_address_id;
    //订单总金额
    private Double order_money;
    //商品总金额
    private Double goods_money;
    // 含税金额
    private Double taxmoney;
    //商品信息
    private List<OrderGoodBean> orderGoods;

    public String getCustomer_address_id() {
        return customer_address_id;
    }

    public void setCustomer_address_id(String customer_address_id) {
        this.customer_address_id = customer_address_id;
    }

    public Double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(Double order_money) {
        this.order_money = order_money;
    }

    public Double getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(Double goods_money) {
        this.goods_money = goods_money;
    }

    public Double getTaxmoney() {
        return taxmoney;
    }

    public void setTaxmoney(Double taxmoney) {
        this.taxmoney = taxmoney;
    }

    /**
     * Returns the list as stored, not a copy. It stays null until setOrderGoods is called.
     */
    public List<OrderGoodBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodBean> orderGoods) {
        this.orderGoods = orderGoods;
    }
}
