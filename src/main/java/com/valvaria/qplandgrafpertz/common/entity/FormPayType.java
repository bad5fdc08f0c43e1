/*
 * Groups three payment settings as strings: payer, carriage pay type and payment method.
 */
package com.valvaria.qplandgrafpertz.common.entity;

public class FormPayType {
    /**
     * 支付方式
     */
    private String trPayer;
    /**
     * 付款方式（前台无需传）
     * consignerFreightCollection	发货人运费现结
     * receiverFreightCollection	收货人运费现结
     * <p>
     * consignerFreightMonthly	发货人运费按月
     * receiverFreightMonthly	收货人运费按月
     * <p>
     * 选择运费支付人 然后 统一选择计费方式 每周 每月 看后台返回什么
     */
    private String consignerCarriagePaytype;
    /**
     * 结算方式
     */
    private String paymentMethod = "1";

    public String getTrPayer() {
        return trPayer;
    }

    public void setTrPayer(String trPayer) {
        this.trPayer = trPayer;
    }

    public String getConsignerCarriagePaytype() {
        return consignerCarriagePaytype;
    }

    public void setConsignerCarriagePaytype(String consignerCarriagePaytype) {
        this.consignerCarriagePaytype = consignerCarriagePaytype;
    }

    /**
     * Returns "1" until setPaymentMethod is called, since the field starts with that value while
     * trPayer and consignerCarriagePaytype start null; a later set replaces it, null included.
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
