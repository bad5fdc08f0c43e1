/*
 * Holds one staff member's figures: a name, an average time, an order amount and an answer count,
 * stored as given with no calculation.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class StaffDataBean {

    private String employeeName;
    private double avgTime;
    private double orderMoney;
    /**
     * Kept as a String, unlike the int answerSum in TimeStatisticsBean, so totals need parsing
     * first.
     */
    private String answerSum;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public double getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(double avgTime) {
        this.avgTime = avgTime;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAnswerSum() {
        return answerSum;
    }

    public void setAnswerSum(String answerSum) {
        this.answerSum = answerSum;
    }
}
