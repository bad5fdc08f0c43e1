/*
 * Serializable holder for twenty string fields about a store, each behind a plain getter and
 * setter, plus a toString that prints every field. Nothing is parsed, trimmed or defaulted. A
 * field never set reads as null and is printed as "null".
 */
package com.valvaria.qplandgrafpertz.easeui;

import java.io.Serializable;

public class ShopDetailEntity implements Serializable {


    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class; changing it makes reading old stored objects fail.
     */
    private static final long serialVersionUID = 1L;
    /**
     * None of these fields is transient, so Java serialization writes all of them; String is
     * itself Serializable.
     */
    private String data_from;
    private String store_address;
    private String store_averagecredit;
    private String store_banner;
    private String store_brand;
    private String store_carmodel;
    private String store_collect;
    private String store_comment_num;
    private String store_dial_num;
    private String store_id;
    /**
     * store_lat and store_lon are held as Strings like every other field, so any numeric use needs
     * parsing by the caller, who must also handle null or malformed text.
     */
    private String store_lat;
    private String store_lon;
    private String store_name;
    private String store_phone;
    private String store_sales;
    private String store_support_num;
    private String store_time;
    private String store_type;
    private String store_view_num;
    private String store_zy;

    /**
     * Getters return the stored reference unchanged, so a field that was never set or was absent
     * from the source data comes back as null.
     */
    public String getData_from() {
        return data_from;
    }

    /**
     * Setters store the argument as is, with no null, empty or format check; this holds for every
     * setter in this class.
     */
    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_averagecredit() {
        return store_averagecredit;
    }

    public void setStore_averagecredit(String store_averagecredit) {
        this.store_averagecredit = store_averagecredit;
    }

    public String getStore_banner() {
        return store_banner;
    }

    public void setStore_banner(String store_banner) {
        this.store_banner = store_banner;
    }

    public String getStore_brand() {
        return store_brand;
    }

    public void setStore_brand(String store_brand) {
        this.store_brand = store_brand;
    }

    public String getStore_carmodel() {
        return store_carmodel;
    }

    public void setStore_carmodel(String store_carmodel) {
        this.store_carmodel = store_carmodel;
    }

    public String getStore_collect() {
        return store_collect;
    }

    public void setStore_collect(String store_collect) {
        this.store_collect = store_collect;
    }

    public String getStore_comment_num() {
        return store_comment_num;
    }

    public void setStore_comment_num(String store_comment_num) {
        this.store_comment_num = store_comment_num;
    }

    public String getStore_dial_num() {
        return store_dial_num;
    }

    public void setStore_dial_num(String store_dial_num) {
        this.store_dial_num = store_dial_num;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_lat() {
        return store_lat;
    }

    public void setStore_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    public String getStore_lon() {
        return store_lon;
    }

    public void setStore_lon(String store_lon) {
        this.store_lon = store_lon;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getStore_sales() {
        return store_sales;
    }

    public void setStore_sales(String store_sales) {
        this.store_sales = store_sales;
    }

    public String getStore_support_num() {
        return store_support_num;
    }

    public void setStore_support_num(String store_support_num) {
        this.store_support_num = store_support_num;
    }

    public String getStore_time() {
        return store_time;
    }

    public void setStore_time(String store_time) {
        this.store_time = store_time;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getStore_view_num() {
        return store_view_num;
    }

    public void setStore_view_num(String store_view_num) {
        this.store_view_num = store_view_num;
    }

    public String getStore_zy() {
        return store_zy;
    }

    public void setStore_zy(String store_zy) {
        this.store_zy = store_zy;
    }

    /**
     * Concatenates every field in declaration order, and null fields appear as "null". Example:
     * store_id "7" and store_name "A" show up as "store_id=7" and "store_name=A".
     */
    @Override
    public String toString() {
        // The printed prefix is the literal "ShopDetailEntity2", not derived from the class name,
        // so anything searching logs for this output must match that text.
        return "ShopDetailEntity2 [data_from=" + data_from + ", store_address=" + store_address
                + ", store_averagecredit=" + store_averagecredit + ", store_banner=" + store_banner
                + ", store_brand=" + store_brand + ", store_carmodel=" + store_carmodel
                + ", store_collect=" + store_collect + ", store_comment_num=" + store_comment_num
                + ", store_dial_num=" + store_dial_num + ", store_id=" + store_id + ", store_lat="
                + store_lat + ", store_lon=" + store_lon + ", store_name=" + store_name
                + ", store_phone=" + store_phone + ", store_sales=" + store_sales
                + ", store_support_num=" + store_support_num + ", store_time=" + store_time
                + ", store_type=" + store_type + ", store_view_num=" + store_view_num
                + ", store_zy=" + store_zy + "]";
    }


}
