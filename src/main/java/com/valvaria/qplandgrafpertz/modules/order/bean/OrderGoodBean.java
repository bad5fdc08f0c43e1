/*
 * Describes one goods line of an order: a goods id, a pay price and a quantity. All three are set
 * through the constructor and can be changed later by setters.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * 订单模块
 */
public class OrderGoodBean {

    private String goods_id;

    private Double goods_pay_price;

    /**
     * A primitive int, so the quantity can never be null. goods_pay_price is a Double, so it can
     * be null.
     */
    private int goods_num;

    public OrderGoodBean(String goods_id, Double goods_pay_price, int goods_num) {
        this.goods_id = goods_id;
        this.goods_pay_price = goods_pay_price;
        this.goods_num = goods_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public Double getGoods_pay_price() {
        return goods_pay_price;
    }

    public void setGoods_pay_price(Double goods_pay_price) {
        this.goods_pay_price = goods_pay_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
