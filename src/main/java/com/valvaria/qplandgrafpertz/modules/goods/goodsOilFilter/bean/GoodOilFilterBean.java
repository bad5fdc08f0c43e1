/*
 * Carries one oil filter's specification values, tied to a goods_id, as a Serializable bean of
 * plain getters and setters. The same shape serves as goodTypeParamers in GoodsParametersBean and
 * as wmsGoodsOilFilter in SubmitGoodsEntity.GoodDataBean, so the parameter data and the submit
 * payload share it.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;

public class GoodOilFilterBean implements Serializable {

    //主键
    private String id;
    //商品id
    private int goods_id;
    //品牌
    private String brand;
    //产品类型
    private String product_type;
    //重量
    private String weight;
    //外圆直径
    private String outer_circle_diameter;
    //安装圆直径
    private String install_circle_diameter;
    //包装尺寸
    private String package_size;
    //大密封圈外径
    private String seal_outer_diameter;
    //尺寸
    private String size;
    //大密封圈内径
    private String seal_inner_diameter;
    //安装尺寸
    private String install_size;
    //高度
    private String height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An unset goods_id reads as 0 because it is a primitive int, unlike the text id, which stays
     * null.
     */
    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    /**
     * Weight and every size below are held as free text. Nothing here checks a unit, number format
     * or range, and unset values are null.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getOuter_circle_diameter() {
        return outer_circle_diameter;
    }

    public void setOuter_circle_diameter(String outer_circle_diameter) {
        this.outer_circle_diameter = outer_circle_diameter;
    }

    public String getInstall_circle_diameter() {
        return install_circle_diameter;
    }

    public void setInstall_circle_diameter(String install_circle_diameter) {
        this.install_circle_diameter = install_circle_diameter;
    }

    public String getPackage_size() {
        return package_size;
    }

    public void setPackage_size(String package_size) {
        this.package_size = package_size;
    }

    public String getSeal_outer_diameter() {
        return seal_outer_diameter;
    }

    public void setSeal_outer_diameter(String seal_outer_diameter) {
        this.seal_outer_diameter = seal_outer_diameter;
    }

    public String getSize() {
        return size;
    }

    /**
     * Stores whatever text it is given, including an empty string or null.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public String getSeal_inner_diameter() {
        return seal_inner_diameter;
    }

    public void setSeal_inner_diameter(String seal_inner_diameter) {
        this.seal_inner_diameter = seal_inner_diameter;
    }

    public String getInstall_size() {
        return install_size;
    }

    public void setInstall_size(String install_size) {
        this.install_size = install_size;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
