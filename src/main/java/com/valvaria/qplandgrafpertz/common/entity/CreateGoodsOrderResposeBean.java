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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
