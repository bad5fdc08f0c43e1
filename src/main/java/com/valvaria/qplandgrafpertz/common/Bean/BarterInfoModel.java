/*
 * Holds one record as plain data: a BarterInfoBean with the record's own details, and a list of
 * BarterCompanyInfo entries. Every value is stored as a String, including prices, amounts, times,
 * ids and flag-like fields, so any arithmetic, date handling or flag test is left to callers, who
 * must parse and null-check first. The outer class and both nested classes implement Serializable,
 * so a whole model can be written and restored as one object graph. There is no logic beyond
 * getters and setters, so the objects enforce no invariants of their own.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize with InvalidClassException.
 */
public class BarterInfoModel implements Serializable {
    /**
     * Declared as the List interface, which is not itself Serializable. Serializing the model
     * succeeds only when the list actually stored is a serializable implementation such as
     * ArrayList; otherwise writeObject throws NotSerializableException. The field is null until
     * setBarterCompanyInfo is called.
     */
    private List<BarterCompanyInfo> barterCompanyInfo;
    private BarterInfoBean barterInfo;

    public BarterInfoBean getBarterInfo() {
        return barterInfo;
    }

    public void setBarterInfo(BarterInfoBean barterInfo) {
        this.barterInfo = barterInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model. May be null.
     */
    public List<BarterCompanyInfo> getBarterCompanyInfo() {
        return barterCompanyInfo;
    }

    /**
     * Keeps the caller's list reference unchanged, so later changes the caller makes to that list
     * also show up in this model.
     */
    public void setBarterCompanyInfo(List<BarterCompanyInfo> barterCompanyInfo) {
        this.barterCompanyInfo = barterCompanyInfo;
    }

    /**
     * Static nested, so it can be created and serialized without an outer BarterInfoModel
     * instance; a serialized model carries these through its list.
     */
    public static class BarterCompanyInfo implements Serializable{
        /**
         * Field names keep their underscore spelling and the accessors follow it (getCompany_id,
         * not getCompanyId), so any code that matches properties by name must use these exact
         * spellings.
         */
        private String company_id;
        /**
         * The amount is kept as text, so two bids must be parsed before comparing them: as
         * strings, "900" sorts after "1000".
         */
        private String bid_amount;
        private String create_time;
        private String bid_number;
        /**
         * is_win and is_my are Strings, not booleans. Tests must compare text and handle null;
         * there is no default of false.
         */
        private String is_win;
        /**
         * This id and the id in BarterInfoBean are separate fields, and nothing here links or
         * checks them against each other.
         */
        private String id;
        private String compName;
        private String backlog_id;
        private String is_my;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getBid_amount() {
            return bid_amount;
        }

        public void setBid_amount(String bid_amount) {
            this.bid_amount = bid_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBid_number() {
            return bid_number;
        }

        public void setBid_number(String bid_number) {
            this.bid_number = bid_number;
        }

        public String getIs_win() {
            return is_win;
        }

        public void setIs_win(String is_win) {
            this.is_win = is_win;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getBacklog_id() {
            return backlog_id;
        }

        public void setBacklog_id(String backlog_id) {
            this.backlog_id = backlog_id;
        }

        public String getIs_my() {
            return is_my;
        }

        public void setIs_my(String is_my) {
            this.is_my = is_my;
        }

    }

    /**
     * Also static nested and Serializable, so a BarterInfoModel serializes together with its
     * single BarterInfoBean. Every field here is a String as well.
     */
    public static class BarterInfoBean implements Serializable{
        private String auction_file_name;
        private String lastoffer_time;
        /**
         * Any sum or comparison among raise_price, top_price and start_price needs parsing first.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String raise_price;
        private String publish_employee;
        private String verify_employee;
        private String create_time;
        private String top_price;
        /**
         * auction_status and auction_status_code, like verify_status and verify_status_code, are
         * stored independently. Nothing keeps a pair consistent, so setting one leaves the other
         * unchanged.
         */
        private String auction_status;
        private String customer_title;
        private String start_price;
        /**
         * expiration_date, create_time, update_time and the other time fields are raw strings with
         * no format checked here. Ordering them requires parsing with whatever format the data
         * uses.
         */
        private String expiration_date;
        private String verify_time;
        private String publish_employee_name;
        private String auction_file_url;
        private String update_time;
        private String verify_status;
        private String id;
        private String customer_id;
        private String auction_title;
        private String auction_description;
        private String verify_status_code;
        private String brand;
        private String verify_employee_name;
        private String auction_status_code;
        private String pictuer_id;
        private String sale_discount;

        public String getAuction_file_name() {
            return auction_file_name;
        }

        public void setAuction_file_name(String auction_file_name) {
            this.auction_file_name = auction_file_name;
        }

        public String getLastoffer_time() {
            return lastoffer_time;
        }

        public void setLastoffer_time(String lastoffer_time) {
            this.lastoffer_time = lastoffer_time;
        }

        public String getRaise_price() {
            return raise_price;
        }

        public void setRaise_price(String raise_price) {
            this.raise_price = raise_price;
        }

        public String getPublish_employee() {
            return publish_employee;
        }

        public void setPublish_employee(String publish_employee) {
            this.publish_employee = publish_employee;
        }

        public String getVerify_employee() {
            return verify_employee;
        }

        public void setVerify_employee(String verify_employee) {
            this.verify_employee = verify_employee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTop_price() {
            return top_price;
        }

        public void setTop_price(String top_price) {
            this.top_price = top_price;
        }

        public String getAuction_status() {
            return auction_status;
        }

        public void setAuction_status(String auction_status) {
            this.auction_status = auction_status;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public void setCustomer_title(String customer_title) {
            this.customer_title = customer_title;
        }

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public void setExpiration_date(String expiration_date) {
            this.expiration_date = expiration_date;
        }

        public String getVerify_time() {
            return verify_time;
        }

        public void setVerify_time(String verify_time) {
            this.verify_time = verify_time;
        }

        public String getPublish_employee_name() {
            return publish_employee_name;
        }

        public void setPublish_employee_name(String publish_employee_name) {
            this.publish_employee_name = publish_employee_name;
        }

        public String getAuction_file_url() {
            return auction_file_url;
        }

        public void setAuction_file_url(String auction_file_url) {
            this.auction_file_url = auction_file_url;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getAuction_title() {
            return auction_title;
        }

        public void setAuction_title(String auction_title) {
            this.auction_title = auction_title;
        }

        public String getAuction_description() {
            return auction_description;
        }

        public void setAuction_description(String auction_description) {
            this.auction_description = auction_description;
        }

        public String getVerify_status_code() {
            return verify_status_code;
        }

        public void setVerify_status_code(String verify_status_code) {
            this.verify_status_code = verify_status_code;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVerify_employee_name() {
            return verify_employee_name;
        }

        public void setVerify_employee_name(String verify_employee_name) {
            this.verify_employee_name = verify_employee_name;
        }

        public String getAuction_status_code() {
            return auction_status_code;
        }

        public void setAuction_status_code(String auction_status_code) {
            this.auction_status_code = auction_status_code;
        }

        public String getPictuer_id() {
            return pictuer_id;
        }

        public void setPictuer_id(String pictuer_id) {
            this.pictuer_id = pictuer_id;
        }

        public String getSale_discount() {
            return sale_discount;
        }

        public void setSale_discount(String sale_discount) {
            this.sale_discount = sale_discount;
        }
    }
}
