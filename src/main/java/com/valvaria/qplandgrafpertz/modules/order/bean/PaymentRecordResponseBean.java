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

            public static class PaymentRecordBean {
                private String orderSn;
                private String goodsMoney;
                private String orderMoney;
                private String receivedMoney;
                private String remainMoney;
                private String peferentialAmount;
                private String transferMoney;
                private List<PaymentListBean> paymentList;

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }

                public String getGoodsMoney() {
                    return goodsMoney;
                }

                public void setGoodsMoney(String goodsMoney) {
                    this.goodsMoney = goodsMoney;
                }

                public String getOrderMoney() {
                    return orderMoney;
                }

                public void setOrderMoney(String orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public String getReceivedMoney() {
                    return receivedMoney;
                }

                public void setReceivedMoney(String receivedMoney) {
                    this.receivedMoney = receivedMoney;
                }

                public String getRemainMoney() {
                    return remainMoney;
                }

                public void setRemainMoney(String remainMoney) {
                    this.remainMoney = remainMoney;
                }

                public String getPeferentialAmount() {
                    return peferentialAmount;
                }

                public void setPeferentialAmount(String peferentialAmount) {
                    this.peferentialAmount = peferentialAmount;
                }

                public String getTransferMoney() {
                    return transferMoney;
                }

                public void setTransferMoney(String transferMoney) {
                    this.transferMoney = transferMoney;
                }

                public List<PaymentListBean> getPaymentList() {
                    return paymentList;
                }

                public void setPaymentList(List<PaymentListBean> paymentList) {
                    this.paymentList = paymentList;
                }
            }

            public PaymentRecordBean getPaymentRecord() {
                return paymentRecord;
            }

            public void setPaymentRecord(PaymentRecordBean paymentRecord) {
                this.paymentRecord = paymentRecord;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }
    }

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
}
