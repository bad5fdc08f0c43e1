/*
 * Three strings from one reply, of which code and result are readable; result is null when the
 * reply carries no order number.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Reply of the consignment order creation; result is the order sn.
 */
public class CreateGoodsOrderResposeBean implements Serializable {
    private String code;
    private String message;
    private String result;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
