/*
 * Holds the code, message and an untyped data value of the reply, with no structure imposed on
 * data.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of getCustomerByImUserName.
 */
public class CustomerResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
