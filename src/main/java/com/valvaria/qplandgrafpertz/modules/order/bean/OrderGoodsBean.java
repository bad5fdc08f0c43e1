/*
 * One goods line of an order: identity and display text, three counts and four prices. Setters
 * exist only for the values an edit can change: name, code, OE, count, total, pay price and
 * remark. clone() makes an independent copy, so a line can be edited without changing the
 * original.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;

/**
 * One goods line of an order (findDetailOrderByOrderSn: data.order.orderGoods[]).
 */
public class OrderGoodsBean implements Serializable, Cloneable {
    private String id;
    private String goods_id;
    private String goods_name;
    private String good_code;
    private String oe;
    private String goods_image;
    /**
     * goods_num, total_num and wait_out_storage_number are separate counts from the reply; none is
     * computed from another here.
     */
    private long goods_num;
    private long total_num;
    private long wait_out_storage_number; //待出库数量
    /**
     * Prices are doubles, so sums of them carry binary rounding error; round before showing or
     * comparing totals.
     */
    private double goods_price;
    private double goods_pay_price;
    private double goods_quote_price;
    private double inprice;
    private String remark;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGood_code() {
        return good_code;
    }

    public void setGood_code(String good_code) {
        this.good_code = good_code;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(long goods_num) {
        this.goods_num = goods_num;
    }

    public long getTotal_num() {
        return total_num;
    }

    public void setTotal_num(long total_num) {
        this.total_num = total_num;
    }

    public long getWait_out_storage_number() {
        return wait_out_storage_number;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getGoods_pay_price() {
        return goods_pay_price;
    }

    public void setGoods_pay_price(double goods_pay_price) {
        this.goods_pay_price = goods_pay_price;
    }

    public double getGoods_quote_price() {
        return goods_quote_price;
    }

    public double getInprice() {
        return inprice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Object.clone copies each field. Every field here is either an immutable String or a
     * primitive, so the copy shares nothing that a setter on one could change in the other.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; the AssertionError keeps clone()
            // free of a checked exception for its callers.
            throw new AssertionError(e);
        }
    }
}
