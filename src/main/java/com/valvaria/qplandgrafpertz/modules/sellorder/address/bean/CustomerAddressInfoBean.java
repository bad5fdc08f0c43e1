/*
 * Setter-only request body. Its values are only read when it is serialized.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.bean;

/**
 * Body of addOrUpdateCustomerAddress, sent as JSON. Without an id the server adds the address;
 * defaultAddress is "1" for the default and "0" otherwise.
 */
public class CustomerAddressInfoBean {

    /**
     * This is an Integer so it can stay null for a new address, whereas an int would always carry
     * a value and could not express "no id".
     */
    private Integer id;
    private long wmsCustomerId;
    private String relation;
    private String mobile;
    private String address;
    /**
     * adCode is a primitive, so it is sent as 0 unless set.
     */
    private int adCode;
    /**
     * Sent as the string "1" or "0", unlike the int defaultAddress of AddressListBean.
     */
    private String defaultAddress;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setWmsCustomerId(long wmsCustomerId) {
        this.wmsCustomerId = wmsCustomerId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
