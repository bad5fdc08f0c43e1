package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * A delivery address of a customer.
 */
public class CumDressEntity implements Serializable {
    private String id;
    private String relation;
    private String mobile;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
