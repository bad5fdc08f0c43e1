/*
 * Holds one city entry: an id, a name and the list of its districts, set all at once by the
 * three-argument constructor or field by field after the empty constructor.
 */
package com.valvaria.qplandgrafpertz.common.dialog.bean;

import java.util.List;

public class CityBean {
  private String area_id;
  private String area_name;
  /**
   * 地区列表
   */
  private List<DistrictBean> districtList;

  public CityBean() {
  }

  public CityBean(String id, String name, List<DistrictBean> districtList) {
    this.area_id = id;
    this.area_name = name;
    this.districtList = districtList;
  }

  public String getName() {
    return area_name;
  }

  public void setName(String name) {
    this.area_name = name;
  }

  /**
   * Returns the list reference held, or null when the empty constructor was used and
   * setDistrictList was never called.
   */
  public List<DistrictBean> getDistrictList() {
    return districtList;
  }

  public void setDistrictList(List<DistrictBean> districtList) {
    this.districtList = districtList;
  }

  public String getArea_id() {
    return area_id;
  }

  public void setArea_id(String area_id) {
    this.area_id = area_id;
  }
}
