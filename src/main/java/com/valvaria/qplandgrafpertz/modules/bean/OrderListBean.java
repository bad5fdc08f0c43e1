/*
 * With no getters, its code, message and data cannot be read through this class.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * Reply of the order list (orderList).
 */
public class OrderListBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
