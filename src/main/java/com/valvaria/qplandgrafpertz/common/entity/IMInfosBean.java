package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * IM account of a customer contact.
 */
public class IMInfosBean implements Serializable {
    private String imUserName;
    private String customerTitle;
    private String relation;

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }

    public void setCustomerTitle(String customerTitle) {
        this.customerTitle = customerTitle;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
