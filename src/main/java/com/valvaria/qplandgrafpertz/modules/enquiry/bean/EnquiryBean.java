/*
 * Holds one enquiry record: vehicle details, the store and the users on each side, the parts asked
 * for, contact data, timing and a status. Every field is private and is reached only through its
 * own getter and setter. These store and return the value unchanged, so null and empty strings
 * pass through, and nothing is checked or derived.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class EnquiryBean {

    /**
     * Field names keep their underscores (car_model, parts_num), and their accessors follow them,
     * as getCar_model does. Anything that binds properties by field or accessor name sees these
     * exact spellings, so renaming one changes that binding.
     */
    private String id;
    private String car_model;
    private String brand;
    private String store_name;
    private String parts_type;
    private String tid;
    private String vin_code;
    private String relation;
    /**
     * A primitive int, so it is 0 until set and never null, unlike the String fields around it.
     */
    private int parts_num;
    private String ask_type;
    private String address;
    private String ask_time;
    /**
     * partsName is the one camelCase field among the snake_case ones, and its accessors are
     * getPartsName and setPartsName.
     */
    private String partsName;
    private String key_id;
    private String to_user_name;
    /**
     * read_flag is a String, not a boolean, so it holds whatever text it is given. Nothing here
     * maps it to true or false.
     */
    private String read_flag;
    private String mobile;
    private String remark;
    /**
     * status is an int here, while EnquiryMiniBean keeps status as a String alongside a
     * status_name. Moving a value between the two beans therefore needs an explicit conversion.
     */
    private int status;
    private String from_user_name;
    private String car_num;


    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }


    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVin_code() {
        return vin_code;
    }

    public void setVin_code(String vin_code) {
        this.vin_code = vin_code;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(String read_flag) {
        this.read_flag = read_flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParts_num() {
        return parts_num;
    }

    public void setParts_num(int parts_num) {
        this.parts_num = parts_num;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getParts_type() {
        return parts_type;
    }

    public void setParts_type(String parts_type) {
        this.parts_type = parts_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
