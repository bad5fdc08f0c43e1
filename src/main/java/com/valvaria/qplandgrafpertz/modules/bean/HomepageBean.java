/*
 * Models a homepage response as nested JavaBeans. The outer object carries a code, a message and a
 * DataBean, and the DataBean holds an IndexTopBean and an IndexBottomBean of counters. Callers
 * reach a count through getData().getIndexTop() or getData().getIndexBottom(). Each level is null
 * until set, so it needs a null check before its getters are used. The counters are ints and the
 * daily money total is a double, defaulting to 0 and 0.0.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

public class HomepageBean {

    /**
     * Kept as a String, so any comparison on it is textual: "0" and "00" are not equal.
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

    /**
     * Static nested, so it can be created without an enclosing HomepageBean instance.
     */
    public static class DataBean {

        private IndexBottomBean indexBottom;
        private IndexTopBean indexTop;

        public IndexBottomBean getIndexBottom() {
            return indexBottom;
        }

        public void setIndexBottom(IndexBottomBean indexBottom) {
            this.indexBottom = indexBottom;
        }

        public IndexTopBean getIndexTop() {
            return indexTop;
        }

        public void setIndexTop(IndexTopBean indexTop) {
            this.indexTop = indexTop;
        }

        /**
         * All five counters are ints that read 0 when unset, so a missing value looks the same as
         * a real zero.
         */
        public static class IndexBottomBean {

            private int cancel;
            private int nonPayment;
            private int delivered;
            private int finish;
            /**
             * IndexTopBean also has a toSendOrder field. The two are independent, and nothing here
             * keeps them equal.
             */
            private int toSendOrder;

            public int getCancel() {
                return cancel;
            }

            public void setCancel(int cancel) {
                this.cancel = cancel;
            }

            public int getNonPayment() {
                return nonPayment;
            }

            public void setNonPayment(int nonPayment) {
                this.nonPayment = nonPayment;
            }

            public int getDelivered() {
                return delivered;
            }

            public void setDelivered(int delivered) {
                this.delivered = delivered;
            }

            public int getFinish() {
                return finish;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public int getToSendOrder() {
                return toSendOrder;
            }

            public void setToSendOrder(int toSendOrder) {
                this.toSendOrder = toSendOrder;
            }
        }

        public static class IndexTopBean {

            private int ordersToDay;
            private int toSendOrder;
            private int returnOfOrderConfirm;
            private int returnOfOrderSign;
            /**
             * This is the only non-int value among these counters. As a double, sums of decimal
             * amounts can carry binary rounding error: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double ordersMoneyToday;
            private int waitReceivingOrder;
            private int toQuote;

            public int getToQuote() {
                return toQuote;
            }

            public void setToQuote(int toQuote) {
                this.toQuote = toQuote;
            }

            public int getOrdersToDay() {
                return ordersToDay;
            }

            public void setOrdersToDay(int ordersToDay) {
                this.ordersToDay = ordersToDay;
            }

            public int getToSendOrder() {
                return toSendOrder;
            }

            public void setToSendOrder(int toSendOrder) {
                this.toSendOrder = toSendOrder;
            }

            public int getReturnOfOrderConfirm() {
                return returnOfOrderConfirm;
            }

            public void setReturnOfOrderConfirm(int returnOfOrderConfirm) {
                this.returnOfOrderConfirm = returnOfOrderConfirm;
            }

            public int getReturnOfOrderSign() {
                return returnOfOrderSign;
            }

            public void setReturnOfOrderSign(int returnOfOrderSign) {
                this.returnOfOrderSign = returnOfOrderSign;
            }

            public double getOrdersMoneyToday() {
                return ordersMoneyToday;
            }

            public void setOrdersMoneyToday(double ordersMoneyToday) {
                this.ordersMoneyToday = ordersMoneyToday;
            }

            public int getWaitReceivingOrder() {
                return waitReceivingOrder;
            }

            public void setWaitReceivingOrder(int waitReceivingOrder) {
                this.waitReceivingOrder = waitReceivingOrder;
            }
        }
    }
}
