/*
 * Keeps code, message and an Object-typed data, so no data structure is fixed.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Reply of findCustomer.
 */
public class FindCustomerResposeBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
