package com.valvaria.qplandgrafpertz.easeui;

/**
 * One goods entry of a sales list. groupbuy_end_time is in seconds.
 */
public class SalesEntity {

    private String goods_id;
    private String goods_name;
    private String store_name;
    private String goods_salenum;
    private String goods_price;
    private String goods_marketprice;
    private String goods_promotion_price;
    private String goods_promotion_type;
    private String lower_limit;
    private String groupbuy_end_time;
    private String goods_image_url;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(String goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public void setGoods_marketprice(String goods_marketprice) {
        this.goods_marketprice = goods_marketprice;
    }

    public String getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public void setGoods_promotion_price(String goods_promotion_price) {
        this.goods_promotion_price = goods_promotion_price;
    }

    public String getGoods_promotion_type() {
        return goods_promotion_type;
    }

    public void setGoods_promotion_type(String goods_promotion_type) {
        this.goods_promotion_type = goods_promotion_type;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }

    public String getGroupbuy_end_time() {
        return groupbuy_end_time;
    }

    public void setGroupbuy_end_time(String groupbuy_end_time) {
        this.groupbuy_end_time = groupbuy_end_time;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }
}
