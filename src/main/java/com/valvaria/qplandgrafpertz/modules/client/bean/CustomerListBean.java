/*
 * Maps one customer row to read-only fields: the numeric id, customer title and store name,
 * contact person, mobile, address and picture ids.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

import java.io.Serializable;

/**
 * One row of the company's customer list. Serializable, since the client list returns the chosen
 * customer to the sell order as the "client" extra.
 */
public class CustomerListBean implements Serializable {

    /**
     * Kept as a long here, whereas CustomerRequestBean carries the customer id as a String.
     */
    private long id;
    private String customerTitle;
    private String storeName;
    private String relation;
    private String mobile;
    private String address;
    /**
     * Comma-separated picture ids; the list shows the first one.
     */
    private String mtPicUrl;

    public long getId() {
        return id;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getRelation() {
        return relation;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getMtPicUrl() {
        return mtPicUrl;
    }
}
