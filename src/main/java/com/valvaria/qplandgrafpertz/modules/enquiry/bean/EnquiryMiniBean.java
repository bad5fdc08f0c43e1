/*
 * Holds a short form of an enquiry: car model, store, status with its display name, ask and
 * expiration times, remaining time, a quote flag and a platform name. Each property is a plain
 * getter/setter pair, and no value is computed from another inside the class.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class EnquiryMiniBean {

    private String id;
    private String car_model;
    private String store_name;
    private String key_id;
    /**
     * status and parts_num are Strings here, whereas EnquiryBean keeps status and parts_num as
     * int, so copying between the two beans needs parsing or formatting.
     */
    private String status;
    private String ask_time;
    /**
     * status_name is stored separately from status, and setting one never updates the other.
     */
    private String status_name;
    private String expiration_time;
    private String brand_series;
    /**
     * diffTime is the only numeric field and starts at 0. Nothing here derives it from ask_time or
     * expiration_time, or remaining_time from it, so whoever fills the bean must keep the three
     * consistent.
     */
    private long diffTime;
    private String remaining_time;
    private String parts_num;
    private String quote_anomal_flag;
    /**
     * platformName sits outside the snake_case naming of the other fields, so its accessors are
     * getPlatformName and setPlatformName.
     */
    private String platformName;
    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getParts_num() {
        return parts_num;
    }

    public void setParts_num(String parts_num) {
        this.parts_num = parts_num;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getBrand_series() {
        return brand_series;
    }

    public void setBrand_series(String brand_series) {
        this.brand_series = brand_series;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getAsk_time() {
        return ask_time;
    }

    public void setAsk_time(String ask_time) {
        this.ask_time = ask_time;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public String getQuote_anomal_flag() {
        return quote_anomal_flag;
    }

    public void setQuote_anomal_flag(String quote_anomal_flag) {
        this.quote_anomal_flag = quote_anomal_flag;
    }
}
