/*
 * Only code and message are readable; data is an untyped Object with no getter, so callers can
 * check only the code.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * Reply of deleteCustomerSearchHistory.
 */
public class DelClientHistoryResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
