/*
 * Write-only body for changing one customer's limit record: every field has a setter and none a
 * getter. id names the limit record and customerId names the customer it belongs to. Both are
 * longs and stay 0 until set.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Body of updateCustomerLimit, sent as JSON. billType "1" is a fixed limit and "2" unlimited; status
 * "1" is open and "0" closed. Limit and initial receivable go as the typed text.
 */
public class UpdateCustomerLimitRequestBean {

    private long id;
    private long customerId;
    private String billType;
    private String status;
    private String limit;
    private String initReceivable;

    public void setId(long id) {
        this.id = id;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setInitReceivable(String initReceivable) {
        this.initReceivable = initReceivable;
    }

}
