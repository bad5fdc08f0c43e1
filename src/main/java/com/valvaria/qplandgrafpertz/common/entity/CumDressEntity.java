/*
 * Read-only contact fields of one address entry; relation, mobile and address come only from
 * deserialization and are null when missing.
 */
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

    public String getRelation() {
        return relation;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
