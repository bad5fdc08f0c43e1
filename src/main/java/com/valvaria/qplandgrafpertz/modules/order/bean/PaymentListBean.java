/*
 * One payment of an order, read only: order and payment numbers, pay code, pay and confirm times,
 * amount and status text. The times and the status stay strings.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * One payment of getOrderPaymentRecord (data.appInfo.paymentRecord.paymentList[]).
 */
public class PaymentListBean {
    private String orderSn;
    private String paySn;
    private String payCode;
    private String payTime;
    private String confirmTime;
    /**
     * Boxed Double: it is null when the reply has no amount, and unboxing it then throws, so check
     * it first.
     */
    private Double collectedAmount;
    private String showStatus;

    public String getOrderSn() {
        return orderSn;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public Double getCollectedAmount() {
        return collectedAmount;
    }

    public String getShowStatus() {
        return showStatus;
    }
}
