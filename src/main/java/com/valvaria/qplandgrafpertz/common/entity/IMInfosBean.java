/*
 * Three read-only strings for one contact, the IM user name together with a title and a relation;
 * each is null when missing from the reply.
 */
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

    public String getCustomerTitle() {
        return customerTitle;
    }

    public String getRelation() {
        return relation;
    }
}
