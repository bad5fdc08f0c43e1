/*
 * Holds a series id and name, with accessors named getId/setId and getName/setName rather than
 * after the series_ fields.
 */
package com.valvaria.qplandgrafpertz.common.entity;

public class CarSecondBean {
  private String series_id;
  private String series_name;

  public String getId() {
    return series_id;
  }
  public void setId(String series_id) {
    this.series_id = series_id;
  }
  public String getName() {
    return series_name;
  }
  public void setName(String series_name) {
    this.series_name = series_name;
  }
}
