package com.valvaria.qplandgrafpertz.easeui.bean;

import java.util.List;

/**
 * One payment channel of store/paymentlistv2.
 */
public class PayTypeEntity {

    private String payment_code;
    private String payment_name;
    private List<String> payment_image;

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public List<String> getPayment_image() {
        return payment_image;
    }

    public void setPayment_image(List<String> payment_image) {
        this.payment_image = payment_image;
    }
}
