/*
 * Holds one payment channel as the server returns it: a code, a display name and a list of image
 * strings, all read-only through getters.
 */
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

    public String getPayment_name() {
        return payment_name;
    }

    public List<String> getPayment_image() {
        return payment_image;
    }
}
