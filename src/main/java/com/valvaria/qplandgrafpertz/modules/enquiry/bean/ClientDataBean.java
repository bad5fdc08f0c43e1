/*
 * Carries one customer's enquiry figures as plain properties, stored as given with no checks.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class ClientDataBean {

    private String customerTitle;
    private String askForPriceSum;
    private double orderMoney;
    /**
     * Unlike the String answerSum in AreaDataBean, this one is an int. It therefore starts at 0,
     * and an unset count reads the same as a zero count.
     */
    private int answerSum;

    public String getCustomerTitle() {
        return customerTitle;
    }

    public void setCustomerTitle(String customerTitle) {
        this.customerTitle = customerTitle;
    }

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

    public int getAnswerSum() {
        return answerSum;
    }

    public void setAnswerSum(int answerSum) {
        this.answerSum = answerSum;
    }
}
