/*
 * Row type for a pick list, either empty or copied field by field from a
 * ClientListBean.ResultBean.
 */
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

    /**
     * Leaves every field null, and since there are no setters such a row stays empty.
     */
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

    public String getName() {
        return name;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
