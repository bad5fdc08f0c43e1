/*
 * Wraps a statistics response in three layers: a code and message at the top, a DataBean holding
 * one AskForPriceStaticsticBean, and that bean's counts, rate and money. Reading a figure takes
 * getData().getAskForPriceStaticstic() first, and either step returns null until its setter has
 * run, so each level needs a null check.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

public class TimeStatisticsBean {

    /**
     * A String, so a status check compares with equals; the bean defines no success value.
     */
    private String code;
    private DataBean data;
    private String message;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AskForPriceStaticsticBean askForPriceStaticstic;

        public AskForPriceStaticsticBean getAskForPriceStaticstic() {
            return askForPriceStaticstic;
        }

        public void setAskForPriceStaticstic(AskForPriceStaticsticBean askForPriceStaticstic) {
            this.askForPriceStaticstic = askForPriceStaticstic;
        }

        public static class AskForPriceStaticsticBean {

            /**
             * Stored as given; nothing here computes it from orderSum and askforpriceSum, so the
             * three values may disagree.
             */
            private double orderRates;
            /**
             * Primitive fields in this class read 0 or 0.0 when nothing was set, so a zero cannot
             * be told apart from a missing figure.
             */
            private int orderSum;
            private int askforpriceSum;
            /**
             * Typed Object, so it may hold any type, and callers must check or cast before use.
             */
            private Object id;
            private int answerSum;
            private int customerSum;
            private double orderMoney;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public double getOrderRates() {
                return orderRates;
            }

            public void setOrderRates(double orderRates) {
                this.orderRates = orderRates;
            }

            public int getOrderSum() {
                return orderSum;
            }

            public void setOrderSum(int orderSum) {
                this.orderSum = orderSum;
            }

            public int getAskforpriceSum() {
                return askforpriceSum;
            }

            public void setAskforpriceSum(int askforpriceSum) {
                this.askforpriceSum = askforpriceSum;
            }

            public int getAnswerSum() {
                return answerSum;
            }

            public void setAnswerSum(int answerSum) {
                this.answerSum = answerSum;
            }

            public int getCustomerSum() {
                return customerSum;
            }

            public void setCustomerSum(int customerSum) {
                this.customerSum = customerSum;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }
        }
    }
}
