/*
 * Models an order-summary response: a code and a message plus data, which holds an IndexTopBean
 * and an IndexBottomBean of counters. Unlike the String-only beans beside it, the counters are
 * primitives, so a field never set reads as 0 or 0.0 and cannot be told apart from a real zero.
 * Callers reach a counter through getData().getIndexTop() or getIndexBottom(), null-checking data
 * and each sub-bean first.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

public class TopAndBottomOrderResponseBean {

    /**
     * code is a String, so any check on it is a text comparison: "200" and "0200" are not equal.
     */
    private String code;
    private String message;
    private DataBean data;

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

        private IndexTopBean indexTop;
        private IndexBottomBean indexBottom;

        public IndexTopBean getIndexTop() {
            return indexTop;
        }

        public void setIndexTop(IndexTopBean indexTop) {
            this.indexTop = indexTop;
        }

        public IndexBottomBean getIndexBottom() {
            return indexBottom;
        }

        public void setIndexBottom(IndexBottomBean indexBottom) {
            this.indexBottom = indexBottom;
        }

        public static class IndexTopBean {

            /**
             * A double, so adding 0.1 and 0.2 gives 0.30000000000000004. Round or format the value
             * before showing it, and avoid exact equality tests.
             */
            private double transactionAmount;
            /**
             * These int counters default to 0, so an IndexTopBean whose setters were never called
             * reads as all zeros rather than failing.
             */
            private int toQuote;
            private int returnOfOrder;
            private int waitReceivingOrder;
            /**
             * toSendOrder exists both here and in IndexBottomBean as two separate fields. Setting
             * one does not update the other, so the two values may disagree.
             */
            private int toSendOrder;
            private int ordersToDay;

            public double getTransactionAmount() {
                return transactionAmount;
            }

            public void setTransactionAmount(double transactionAmount) {
                this.transactionAmount = transactionAmount;
            }

            public int getToQuote() {
                return toQuote;
            }

            public void setToQuote(int toQuote) {
                this.toQuote = toQuote;
            }

            public int getReturnOfOrder() {
                return returnOfOrder;
            }

            public void setReturnOfOrder(int returnOfOrder) {
                this.returnOfOrder = returnOfOrder;
            }

            public int getWaitReceivingOrder() {
                return waitReceivingOrder;
            }

            public void setWaitReceivingOrder(int waitReceivingOrder) {
                this.waitReceivingOrder = waitReceivingOrder;
            }

            public int getToSendOrder() {
                return toSendOrder;
            }

            public void setToSendOrder(int toSendOrder) {
                this.toSendOrder = toSendOrder;
            }

            public int getOrdersToDay() {
                return ordersToDay;
            }

            public void setOrdersToDay(int ordersToDay) {
                this.ordersToDay = ordersToDay;
            }
        }

        /**
         * Holds its own set of counts, and nothing here checks them against each other or against
         * any figure in IndexTopBean.
         */
        public static class IndexBottomBean {

            private int finish;
            private int nonPayment;
            private int cancel;
            private int delivered;
            private int toSendOrder;

            public int getFinish() {
                return finish;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public int getNonPayment() {
                return nonPayment;
            }

            public void setNonPayment(int nonPayment) {
                this.nonPayment = nonPayment;
            }

            public int getCancel() {
                return cancel;
            }

            public void setCancel(int cancel) {
                this.cancel = cancel;
            }

            public int getDelivered() {
                return delivered;
            }

            public void setDelivered(int delivered) {
                this.delivered = delivered;
            }

            public int getToSendOrder() {
                return toSendOrder;
            }

            public void setToSendOrder(int toSendOrder) {
                this.toSendOrder = toSendOrder;
            }
        }
    }
}
