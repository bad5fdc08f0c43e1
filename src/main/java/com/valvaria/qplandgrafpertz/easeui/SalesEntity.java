/*
 * Holds one sales-list entry with every field kept as a String, ready for display. Prices, counts
 * and times must be parsed by the caller before any arithmetic.
 */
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
    /**
     * Separate from goods_price, so a screen can show both the normal and the promotional price.
     */
    private String goods_promotion_price;
    private String goods_promotion_type;
    private String lower_limit;
    /**
     * Multiply by 1000 for millisecond APIs. As a String, it must be parsed before any arithmetic.
     */
    private String groupbuy_end_time;
    private String goods_image_url;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public String getGoods_promotion_type() {
        return goods_promotion_type;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public String getGroupbuy_end_time() {
        return groupbuy_end_time;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }
}
