/*
 * Models one store of the help-buy cart with its cart entries. Both types are Serializable, so a
 * list of them can travel as an intent extra; a nested type that could not be serialized would
 * make that fail at run time. Every amount, count and limit is a string that the screen using it
 * must parse. Setters let screens change quantity, prices and limits in place, while goods_image
 * can only be read.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One store in the help-buy cart with its cart entries; passed to ShopCartsActivity as "shopCartEntityList".
 */
public class ShopCartEntity implements Serializable {

    private String store_id;
    private String store_name;
    /**
     * The cart entries of this store; it stays null until it is set or filled from data.
     */
    private List<GoodsInfos> goods_list;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<GoodsInfos> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsInfos> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One cart entry. goods_promotion_type "0" none, "1" flash sale (capped by upper_limit), "2"
     * promotion price from lower_limit pieces.
     */
    public static class GoodsInfos implements Serializable {

        private String cart_id;
        private String goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * Quantity as a string, for example "3". setGoods_num replaces it after the user changes
         * the count, so the list passed on carries the new value.
         */
        private String goods_num;
        private String goods_price;
        private String goods_promotion_price;
        private String goods_promotion_type;
        /**
         * With type "2" and lower_limit "5", for example, 4 pieces keep goods_price and 5 or more
         * use goods_promotion_price.
         */
        private String lower_limit;
        /**
         * With type "1" and upper_limit "2", for example, the flash-sale quantity is capped at 2
         * pieces.
         */
        private String upper_limit;
        private String goods_storage;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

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

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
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

        public String getUpper_limit() {
            return upper_limit;
        }

        public void setUpper_limit(String upper_limit) {
            this.upper_limit = upper_limit;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }
    }
}
