/*
 * Describes one sub-part entry: id, name, order, quantity, quality source, images, price and
 * remark fields, plus a focuse flag. Instances are built through the single two-argument
 * constructor, filled through setters, serialized under a fixed version id and rendered as text by
 * toString.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

public class EpcSubPartBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * as long as field changes stay compatible. Changing the number makes existing serialized data
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 111L;
    private Long id;
    private String part_id;
    private String part_name;
    private String part_order;
    private String part_num;
    private String quality_source;
    private String parts_imagepath;
    private String foursprice;
    private String standard_name;
    private String parts_original;
    private String remark;
    private String part_img;
    private String part_img_url;
    /**
     * focuse is a primitive boolean, so it is false until set. Its getter is isFocuse, the boolean
     * naming form, and toString leaves it out.
     */
    private boolean focuse;

    /**
     * This is the only constructor, so there is no no-argument form. Every instance built with new
     * starts with part_num and quality_source taken from the arguments, focuse false and every
     * other field null. Java deserialization does not run this constructor.
     */
    public EpcSubPartBean(String num, String quality_source) {
        this.part_num = num;
        this.quality_source = quality_source;
    }

    public boolean isFocuse() {
        return focuse;
    }

    public void setFocuse(boolean focuse) {
        this.focuse = focuse;
    }

    public String getPart_img_url() {
        return part_img_url;
    }

    public void setPart_img_url(String part_img_url) {
        this.part_img_url = part_img_url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getPart_order() {
        return part_order;
    }

    public void setPart_order(String part_order) {
        this.part_order = part_order;
    }

    public String getQuality_source() {
        return quality_source;
    }

    public void setQuality_source(String quality_source) {
        this.quality_source = quality_source;
    }

    public String getPart_num() {
        return part_num;
    }

    public void setPart_num(String part_num) {
        this.part_num = part_num;
    }

    public String getParts_imagepath() {
        return parts_imagepath;
    }

    public void setParts_imagepath(String parts_imagepath) {
        this.parts_imagepath = parts_imagepath;
    }

    public String getFoursprice() {
        return foursprice;
    }

    public void setFoursprice(String foursprice) {
        this.foursprice = foursprice;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public String getParts_original() {
        return parts_original;
    }

    public void setParts_original(String parts_original) {
        this.parts_original = parts_original;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPart_img() {
        return part_img;
    }

    public void setPart_img(String part_img) {
        this.part_img = part_img;
    }

    @Override
    public String toString() {
        // Prints every field except focuse, in an order that differs from the field order, with
        // quality_source before part_num. Null String fields print as 'null' inside quotes, so new
        // EpcSubPartBean("2", "A") gives id=null, part_id='null', ..., quality_source='A',
        // part_num='2', and so on.
        return "EpcSubPartBean{" +
                "id=" + id +
                ", part_id='" + part_id + '\'' +
                ", part_name='" + part_name + '\'' +
                ", part_order='" + part_order + '\'' +
                ", quality_source='" + quality_source + '\'' +
                ", part_num='" + part_num + '\'' +
                ", parts_imagepath='" + parts_imagepath + '\'' +
                ", foursprice='" + foursprice + '\'' +
                ", standard_name='" + standard_name + '\'' +
                ", parts_original='" + parts_original + '\'' +
                ", remark='" + remark + '\'' +
                ", part_img='" + part_img + '\'' +
                ", part_img_url='" + part_img_url + '\'' +
                '}';
    }
}
