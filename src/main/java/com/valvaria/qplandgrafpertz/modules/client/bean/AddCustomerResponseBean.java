/*
 * Reply holder with getters only; it has no setters, so its fields are filled only when a reply is
 * parsed into it.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Reply of addCustomer and updateCustomer: only the code ("000000" on success) and the message
 * are read.
 */
public class AddCustomerResponseBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
