/*
 * Holds a district's area_id and name as strings. They are filled either through the two-argument
 * constructor or through the setters after the empty one.
 */
package com.valvaria.qplandgrafpertz.common.dialog.bean;

/**
 * 地区 (district) of a city.
 */
public class DistrictBean {
    private String area_id;
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String area_id, String name) {
        this.area_id = area_id;
        this.name = name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
