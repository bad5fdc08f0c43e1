/*
 * Carries one vehicle's descriptive data as plain String properties. Each has a getter that
 * returns the field unchanged and a setter that stores its argument without checks. Nothing is
 * computed, parsed or validated: every value starts as null and stays text, whatever it looks
 * like. VinSearchRecordAdapter reads two of them, getModepath for the row image and
 * getC_timer_model_name for the model text.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a field or a non-private method changes that value, and data serialized before such a
 * change then fails to deserialize with InvalidClassException. equals is not overridden, so two
 * beans compare equal only when they are the same object.
 */
public class CarDataBean implements Serializable {

    /**
     * id, tid and xid are separate fields; nothing here links them, so setting one leaves the
     * others as they were.
     */
    private String id;
    private String tid;
    /**
     * c_timer_model_name is shown by VinSearchRecordAdapter as a record's model line; a null value
     * leaves that TextView empty.
     */
    private String c_timer_model_name;
    private String c_timer_model_id;
    private String c_oem_brand;
    private String c_oem;
    private String c_oem_abbrebiation;

    /**
     * Accessors are not kept next to their fields: this pair and the c_timer_grade pair come
     * before the fields they use, which Java allows because member order inside a class does not
     * affect access.
     */
    public String getC_oem_abbrebiation() {
        return c_oem_abbrebiation;
    }

    public void setC_oem_abbrebiation(String c_oem_abbrebiation) {
        this.c_oem_abbrebiation = c_oem_abbrebiation;
    }

    /**
     * c_timer_grade is declared further down with the other fields; this getter works regardless
     * and returns null until the setter is called.
     */
    public String getC_timer_grade() {
        return c_timer_grade;
    }

    public void setC_timer_grade(String c_timer_grade) {
        this.c_timer_grade = c_timer_grade;
    }

    /**
     * The remaining fields follow. Their order only affects reading: default Java serialization
     * sorts fields by name, and the accessors refer to fields by name.
     */
    private String c_oem_name;
    private String c_series_name;
    private String c_timer_type_id;
    private String c_timer_type_name;
    private String c_series;
    private String c_series_BBG;
    private String c_model_name;
    private String c_model_interior_code;
    private String c_model_year;
    private String c_model_sop;
    private String c_model_eop;
    private String c_variant_sop;
    private String c_series_BBG_sop_year;
    private String c_series_BBG_eop_year;
    private String c_fuel_type;
    /**
     * c_power and the capacity fields are strings, so any arithmetic or comparison needs a parse
     * by the caller, which must also handle non-numeric or null values.
     */
    private String c_power;
    private String c_capacity_in_litre_L;
    private String c_capacity_in_litre_CC;
    private String c_transmission_type;
    private String c_mixture_preparation;
    private String c_engine_model;
    /**
     * c_qty_of_doors and c_qty_of_chairs are strings too. "5" and "05" are different values to
     * equals, because no normalisation happens.
     */
    private String c_qty_of_doors;
    private String c_qty_of_chairs;
    private String c_nm_of_transmission_gear;
    private String c_drive_form;
    private String c_MSRP_newest;
    private String c_MSRP_new_launach;
    private String c_DMP_IMP;
    private String c_supercharger;
    private String c_car_body;
    private String c_timer_remark_transmission_type;
    private String c_structure;
    private String c_timer_grade;
    private String c_platform;
    /**
     * modepath is the image location VinSearchRecordAdapter hands to Glide. When it is null or
     * empty, the adapter loads its noimg placeholder instead.
     */
    private String modepath;
    /**
     * The t_ prefixed fields are stored separately from the c_ fields. Some names look alike, such
     * as t_transmission and c_transmission_type, but nothing here copies one into the other.
     */
    private String t_HL_version;
    private String t_batch;
    private String t_cylinder_num;
    private String t_env_standard;
    private String t_e_suffix;
    private String t_drv_mode;
    private String t_post_code;
    private String t_car_year;
    private String t_type_name;
    private String t_power_type;
    private String t_paragraph;
    private String xid;
    private String t_capacity_in_litrel;
    private String t_transmission;
    private String t_mode_name_without_year;
    private String t_set_num;
    private String c_type_of_at_transmission;

    /**
     * Each getter hands back the stored reference itself; since String is immutable, callers
     * cannot change the bean through it.
     */
    public String getC_type_of_at_transmission() {
        return c_type_of_at_transmission;
    }

    /**
     * Setters accept null and empty strings alike and overwrite the old value without notifying
     * anyone. A bean already shown in a list keeps its old text on screen until that row is bound
     * again.
     */
    public void setC_type_of_at_transmission(String c_type_of_at_transmission) {
        this.c_type_of_at_transmission = c_type_of_at_transmission;
    }

    public String getC_mixture_preparation() {
        return c_mixture_preparation;
    }

    public void setC_mixture_preparation(String c_mixture_preparation) {
        this.c_mixture_preparation = c_mixture_preparation;
    }

    public String getT_paragraph() {
        return t_paragraph;
    }

    public void setT_paragraph(String t_paragraph) {
        this.t_paragraph = t_paragraph;
    }

    public String getC_qty_of_doors() {
        return c_qty_of_doors;
    }

    public void setC_qty_of_doors(String c_qty_of_doors) {
        this.c_qty_of_doors = c_qty_of_doors;
    }

    public String getC_series_BBG() {
        return c_series_BBG;
    }

    public void setC_series_BBG(String c_series_BBG) {
        this.c_series_BBG = c_series_BBG;
    }

    public String getC_engine_model() {
        return c_engine_model;
    }

    public void setC_engine_model(String c_engine_model) {
        this.c_engine_model = c_engine_model;
    }

    public String getC_model_interior_code() {
        return c_model_interior_code;
    }

    public void setC_model_interior_code(String c_model_interior_code) {
        this.c_model_interior_code = c_model_interior_code;
    }

    public String getC_timer_remark_transmission_type() {
        return c_timer_remark_transmission_type;
    }

    public void setC_timer_remark_transmission_type(String c_timer_remark_transmission_type) {
        this.c_timer_remark_transmission_type = c_timer_remark_transmission_type;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getC_timer_model_name() {
        return c_timer_model_name;
    }

    public void setC_timer_model_name(String c_timer_model_name) {
        this.c_timer_model_name = c_timer_model_name;
    }

    public String getC_DMP_IMP() {
        return c_DMP_IMP;
    }

    public void setC_DMP_IMP(String c_DMP_IMP) {
        this.c_DMP_IMP = c_DMP_IMP;
    }

    public String getC_model_eop() {
        return c_model_eop;
    }

    public void setC_model_eop(String c_model_eop) {
        this.c_model_eop = c_model_eop;
    }

    public String getC_oem() {
        return c_oem;
    }

    public void setC_oem(String c_oem) {
        this.c_oem = c_oem;
    }

    public String getT_batch() {
        return t_batch;
    }

    public void setT_batch(String t_batch) {
        this.t_batch = t_batch;
    }

    /**
     * c_series_BBG_sop_year and c_series_BBG_eop_year are independent strings; nothing checks that
     * either holds a number or that one comes before the other.
     */
    public String getC_series_BBG_eop_year() {
        return c_series_BBG_eop_year;
    }

    public void setC_series_BBG_eop_year(String c_series_BBG_eop_year) {
        this.c_series_BBG_eop_year = c_series_BBG_eop_year;
    }

    public String getC_supercharger() {
        return c_supercharger;
    }

    public void setC_supercharger(String c_supercharger) {
        this.c_supercharger = c_supercharger;
    }

    public String getC_series_BBG_sop_year() {
        return c_series_BBG_sop_year;
    }

    public void setC_series_BBG_sop_year(String c_series_BBG_sop_year) {
        this.c_series_BBG_sop_year = c_series_BBG_sop_year;
    }

    public String getC_timer_type_id() {
        return c_timer_type_id;
    }

    public void setC_timer_type_id(String c_timer_type_id) {
        this.c_timer_type_id = c_timer_type_id;
    }

    public String getT_type_name() {
        return t_type_name;
    }

    public void setT_type_name(String t_type_name) {
        this.t_type_name = t_type_name;
    }

    public String getC_power() {
        return c_power;
    }

    public void setC_power(String c_power) {
        this.c_power = c_power;
    }

    public String getT_power_type() {
        return t_power_type;
    }

    public void setT_power_type(String t_power_type) {
        this.t_power_type = t_power_type;
    }

    /**
     * c_MSRP_newest and c_MSRP_new_launach are stored verbatim; any formatting for display, such
     * as separators or units, is left to the caller.
     */
    public String getC_MSRP_newest() {
        return c_MSRP_newest;
    }

    public void setC_MSRP_newest(String c_MSRP_newest) {
        this.c_MSRP_newest = c_MSRP_newest;
    }

    public String getC_structure() {
        return c_structure;
    }

    public void setC_structure(String c_structure) {
        this.c_structure = c_structure;
    }

    public String getC_series_name() {
        return c_series_name;
    }

    public void setC_series_name(String c_series_name) {
        this.c_series_name = c_series_name;
    }

    public String getT_e_suffix() {
        return t_e_suffix;
    }

    public void setT_e_suffix(String t_e_suffix) {
        this.t_e_suffix = t_e_suffix;
    }

    public String getC_oem_brand() {
        return c_oem_brand;
    }

    public void setC_oem_brand(String c_oem_brand) {
        this.c_oem_brand = c_oem_brand;
    }

    /**
     * c_model_year and t_car_year are separate fields; a bean may hold different values in each,
     * and no accessor reconciles them.
     */
    public String getC_model_year() {
        return c_model_year;
    }

    public void setC_model_year(String c_model_year) {
        this.c_model_year = c_model_year;
    }

    public String getC_qty_of_chairs() {
        return c_qty_of_chairs;
    }

    public void setC_qty_of_chairs(String c_qty_of_chairs) {
        this.c_qty_of_chairs = c_qty_of_chairs;
    }

    public String getC_timer_type_name() {
        return c_timer_type_name;
    }

    public void setC_timer_type_name(String c_timer_type_name) {
        this.c_timer_type_name = c_timer_type_name;
    }

    public String getC_capacity_in_litre_L() {
        return c_capacity_in_litre_L;
    }

    public void setC_capacity_in_litre_L(String c_capacity_in_litre_L) {
        this.c_capacity_in_litre_L = c_capacity_in_litre_L;
    }

    public String getC_fuel_type() {
        return c_fuel_type;
    }

    public void setC_fuel_type(String c_fuel_type) {
        this.c_fuel_type = c_fuel_type;
    }

    public String getC_series() {
        return c_series;
    }

    public void setC_series(String c_series) {
        this.c_series = c_series;
    }

    public String getT_env_standard() {
        return t_env_standard;
    }

    public void setT_env_standard(String t_env_standard) {
        this.t_env_standard = t_env_standard;
    }

    /**
     * id is a String, not a number, so ordering ids by value needs a conversion, and equals
     * compares them as exact text.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getC_car_body() {
        return c_car_body;
    }

    public void setC_car_body(String c_car_body) {
        this.c_car_body = c_car_body;
    }

    public String getT_set_num() {
        return t_set_num;
    }

    public void setT_set_num(String t_set_num) {
        this.t_set_num = t_set_num;
    }

    public String getT_mode_name_without_year() {
        return t_mode_name_without_year;
    }

    public void setT_mode_name_without_year(String t_mode_name_without_year) {
        this.t_mode_name_without_year = t_mode_name_without_year;
    }

    public String getT_transmission() {
        return t_transmission;
    }

    public void setT_transmission(String t_transmission) {
        this.t_transmission = t_transmission;
    }

    public String getC_drive_form() {
        return c_drive_form;
    }

    public void setC_drive_form(String c_drive_form) {
        this.c_drive_form = c_drive_form;
    }

    public String getC_variant_sop() {
        return c_variant_sop;
    }

    public void setC_variant_sop(String c_variant_sop) {
        this.c_variant_sop = c_variant_sop;
    }

    public String getT_drv_mode() {
        return t_drv_mode;
    }

    public void setT_drv_mode(String t_drv_mode) {
        this.t_drv_mode = t_drv_mode;
    }

    public String getT_HL_version() {
        return t_HL_version;
    }

    public void setT_HL_version(String t_HL_version) {
        this.t_HL_version = t_HL_version;
    }

    public String getC_oem_name() {
        return c_oem_name;
    }

    public void setC_oem_name(String c_oem_name) {
        this.c_oem_name = c_oem_name;
    }

    public String getT_car_year() {
        return t_car_year;
    }

    public void setT_car_year(String t_car_year) {
        this.t_car_year = t_car_year;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getC_transmission_type() {
        return c_transmission_type;
    }

    public void setC_transmission_type(String c_transmission_type) {
        this.c_transmission_type = c_transmission_type;
    }

    public String getModepath() {
        return modepath;
    }

    public void setModepath(String modepath) {
        this.modepath = modepath;
    }

    public String getC_nm_of_transmission_gear() {
        return c_nm_of_transmission_gear;
    }

    public void setC_nm_of_transmission_gear(String c_nm_of_transmission_gear) {
        this.c_nm_of_transmission_gear = c_nm_of_transmission_gear;
    }

    public String getC_model_name() {
        return c_model_name;
    }

    public void setC_model_name(String c_model_name) {
        this.c_model_name = c_model_name;
    }

    public String getC_MSRP_new_launach() {
        return c_MSRP_new_launach;
    }

    public void setC_MSRP_new_launach(String c_MSRP_new_launach) {
        this.c_MSRP_new_launach = c_MSRP_new_launach;
    }

    public String getC_model_sop() {
        return c_model_sop;
    }

    public void setC_model_sop(String c_model_sop) {
        this.c_model_sop = c_model_sop;
    }

    public String getT_post_code() {
        return t_post_code;
    }

    public void setT_post_code(String t_post_code) {
        this.t_post_code = t_post_code;
    }

    public String getC_timer_model_id() {
        return c_timer_model_id;
    }

    public void setC_timer_model_id(String c_timer_model_id) {
        this.c_timer_model_id = c_timer_model_id;
    }

    public String getC_platform() {
        return c_platform;
    }

    public void setC_platform(String c_platform) {
        this.c_platform = c_platform;
    }

    public String getC_capacity_in_litre_CC() {
        return c_capacity_in_litre_CC;
    }

    public void setC_capacity_in_litre_CC(String c_capacity_in_litre_CC) {
        this.c_capacity_in_litre_CC = c_capacity_in_litre_CC;
    }

    /**
     * t_capacity_in_litrel is stored apart from c_capacity_in_litre_L and c_capacity_in_litre_CC;
     * the three are set and read independently.
     */
    public String getT_capacity_in_litrel() {
        return t_capacity_in_litrel;
    }

    public void setT_capacity_in_litrel(String t_capacity_in_litrel) {
        this.t_capacity_in_litrel = t_capacity_in_litrel;
    }

    public String getT_cylinder_num() {
        return t_cylinder_num;
    }

    /**
     * The last setter has the same shape as the rest. The bean keeps no state beyond these fields,
     * so serializing it captures everything the getters can return.
     */
    public void setT_cylinder_num(String t_cylinder_num) {
        this.t_cylinder_num = t_cylinder_num;
    }
}
