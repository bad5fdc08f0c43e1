/*
 * Wraps the payment record reply in four levels. getData().getAppInfo().getPaymentRecord() gives
 * one order's money summary and its payment list, and each level is null when the reply lacks it.
 * Every amount in the summary is a string, so parse it before any arithmetic.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * Reply of getOrderPaymentRecord: {code, message, data: {appInfo: {paymentRecord: {...}}}}.
 */
public class PaymentRecordResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private AppInfoBean appInfo;

        public static class AppInfoBean {
            private PaymentRecordBean paymentRecord;

            /**
             * All amounts here are text. Parse them with BigDecimal before adding or comparing
             * them, because comparing the strings themselves puts "10" before "9".
             */
            public static class PaymentRecordBean {
                /**
                 * The order number repeats in each PaymentListBean, and nothing here checks that
                 * the two agree.
                 */
                private String orderSn;
                private String goodsMoney;
                private String orderMoney;
                private String receivedMoney;
                private String remainMoney;
                private String peferentialAmount;
                private String transferMoney;
                /**
                 * The single payments behind the summary. It may be null or empty, and the summary
                 * is not recomputed from it here.
                 */
                private List<PaymentListBean> paymentList;

                public String getOrderSn() {
                    return orderSn;
                }

                public String getGoodsMoney() {
                    return goodsMoney;
                }

                public String getOrderMoney() {
                    return orderMoney;
                }

                public String getReceivedMoney() {
                    return receivedMoney;
                }

                public String getRemainMoney() {
                    return remainMoney;
                }

                public String getPeferentialAmount() {
                    return peferentialAmount;
                }

                public String getTransferMoney() {
                    return transferMoney;
                }

                public List<PaymentListBean> getPaymentList() {
                    return paymentList;
                }
            }

            public PaymentRecordBean getPaymentRecord() {
                return paymentRecord;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }
}
