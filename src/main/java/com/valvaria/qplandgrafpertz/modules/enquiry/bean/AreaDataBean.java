/*
 * Carries one line's enquiry figures as plain getter/setter properties, with no checks and no
 * derived values.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class AreaDataBean {

    private String askForPriceSum;
    /**
     * orderMoney is the only numeric field, so it starts at 0.0 rather than null, and an unset
     * amount cannot be told apart from a real zero. The three sums are Strings and start as null.
     */
    private double orderMoney;
    private String lineName;
    private String answerSum;
    private String customerSum;

    public String getAskForPriceSum() {
        return askForPriceSum;
    }

    public void setAskForPriceSum(String askForPriceSum) {
        this.askForPriceSum = askForPriceSum;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getAnswerSum() {
        return answerSum;
    }

    public void setAnswerSum(String answerSum) {
        this.answerSum = answerSum;
    }

    public String getCustomerSum() {
        return customerSum;
    }

    public void setCustomerSum(String customerSum) {
        this.customerSum = customerSum;
    }
}
