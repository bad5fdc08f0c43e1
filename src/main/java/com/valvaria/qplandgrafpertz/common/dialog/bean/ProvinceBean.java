/*
 * Holds one province's area_id and name plus its list of CityBean entries, all set and read
 * through plain accessors.
 */
package com.valvaria.qplandgrafpertz.common.dialog.bean;

import java.util.List;

/**
 * 省份, with its cities.
 */
public class ProvinceBean {
    private String area_id;
    private String name;
    /**
     * Stays null until setCityList is called. The given list is stored as is, not copied.
     */
    private List<CityBean> cityList;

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

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
