package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * A row of the customer/logistics pick list.
 */
public class SelectedListAdapterBean implements Serializable {
    private String id;
    private String name;
    private String factoryName;
    private String mobile;
    private String address;

    public SelectedListAdapterBean() {
    }

    /** A customer's row, or a logistics company's: SelectedLogisticsBean's rows are of this type. */
    public SelectedListAdapterBean(ClientListBean.ResultBean customer) {
        this.id = customer.getId();
        this.name = customer.getName();
        this.factoryName = customer.getFactoryName();
        this.mobile = customer.getMobile();
        this.address = customer.getAddress();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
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
