/*
 * Keeps the status code, message and result text of a customer-creation reply in three private
 * String fields with no accessors.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Reply of the customer creation (createCustomer).
 */
public class AddClientNewResponseBean implements Serializable {
    private String code;
    private String message;
    private String result;
}
