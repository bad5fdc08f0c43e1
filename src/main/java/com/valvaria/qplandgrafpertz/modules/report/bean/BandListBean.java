/*
 * Serializable holder for one brand entry: its name, uppercase initial, logo image URL and an
 * integer sort value, with snake_case field names and accessors. Nothing here derives or checks
 * values, and toString prints all four fields with the strings quoted.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import java.io.Serializable;

public class BandListBean implements Serializable {

    /**
     * 品牌name
     */
    private String brand_name;
    /**
     * 品牌名称字母大写
     */
    private String brand_initial;
    /**
     * 品牌logo图片url
     */
    private String brand_img;
    /**
     * 品牌排序
     */
    private int brand_sort;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_initial() {
        return brand_initial;
    }

    public void setBrand_initial(String brand_initial) {
        this.brand_initial = brand_initial;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
    }

    public int getBrand_sort() {
        return brand_sort;
    }

    public void setBrand_sort(int brand_sort) {
        this.brand_sort = brand_sort;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes rather than being left out.
        return "BandListBean{" +
                "brand_name='" + brand_name + '\'' +
                ", brand_initial='" + brand_initial + '\'' +
                ", brand_img='" + brand_img + '\'' +
                ", brand_sort=" + brand_sort +
                '}';
    }
}
