/*
 * A mutable carrier with no logic: every getter and setter reads or writes only its own field.
 * Nothing checks that quantities are positive or that the text prices parse as numbers. Server
 * fields and order fields sit side by side, so one instance keeps the same shape from the picker's
 * list into the order.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

import java.io.Serializable;

/**
 * One goods as the goods picker lists it and the sell order carries it. The first fields come from
 * the server (findGoodsList); goods_num, sellPrice and remark are the order's own: the chosen
 * quantity, the price without tax and the line remark. Serializable, since lists of it go through
 * Intents.
 */
public class SelectedGoodsListBean implements Serializable {

    private String id;
    private String goodname;
    private String goodcode;
    private String oembm;
    private String product_number;
    private String good_type;
    private String pictuerId;
    /**
     * The list price stays as text. Whoever computes totals must parse it and handle a null or
     * non-numeric value.
     */
    private String price;
    /**
     * qty is kept apart from goods_num, and changing one never changes the other.
     */
    private int qty;
    private String clzt;
    /**
     * An int, so it reads 0, not null, until a quantity is set.
     */
    private int goods_num;
    /**
     * Null until set; unlike goods_num it has no default value, so it must be checked before it is
     * parsed.
     */
    private String sellPrice;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getGoodcode() {
        return goodcode;
    }

    public void setGoodcode(String goodcode) {
        this.goodcode = goodcode;
    }

    public String getOembm() {
        return oembm;
    }

    public void setOembm(String oembm) {
        this.oembm = oembm;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public void setGood_type(String good_type) {
        this.good_type = good_type;
    }

    public String getPictuerId() {
        return pictuerId;
    }

    public void setPictuerId(String pictuerId) {
        this.pictuerId = pictuerId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getClzt() {
        return clzt;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
