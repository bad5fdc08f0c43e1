/*
 * Reply wrapper with a code and one ResultBean holding the whole order: the consigner side, the
 * receiver side, the payer, the line and bus names, and the counts and charges. Every value, even
 * money and counts, is a String, so callers must parse before calculating. Only getters exist, so
 * a parsed reply is read-only.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the consignment order detail.
 */
public class GoodsOrderDetailResponseBean implements Serializable {
    private String code;
    private String message;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    /**
     * Null when the reply carries no result, so check it before reading any field.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * A flat record in which the consigner fields describe the sender and the receive fields
     * describe the receiver, each with a company, a person, a phone and an address.
     */
    public static class ResultBean implements Serializable {
        private String orderSn;
        private String consignerCompany;
        private String consigner;
        private String consignerMobile;
        private String consignerAddress;
        private String receiveCompany;
        private String receivePerson;
        private String receiveTelephone;
        private String receiveAddress;
        private String trPayer;
        private String collectionPayment;
        private String lineName;
        private String lineSnName;
        /**
         * feeGoodsCount, transportCharge and insurance are text, so "12.50" stays "12.50"; an
         * empty or null value must be handled before parsing it to a number.
         */
        private String feeGoodsCount;
        private String transportCharge;
        private String insurance;
        /**
         * The logs are plain strings, unlike the LogsBean lists of the other detail entities, so
         * there is no separate time field to sort or show.
         */
        private List<String> logs;

        public String getOrderSn() {
            return orderSn;
        }

        public String getConsignerCompany() {
            return consignerCompany;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public String getReceiveCompany() {
            return receiveCompany;
        }

        public String getReceivePerson() {
            return receivePerson;
        }

        public String getReceiveTelephone() {
            return receiveTelephone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getTrPayer() {
            return trPayer;
        }

        public String getCollectionPayment() {
            return collectionPayment;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineSnName() {
            return lineSnName;
        }

        public String getFeeGoodsCount() {
            return feeGoodsCount;
        }

        public String getTransportCharge() {
            return transportCharge;
        }

        public String getInsurance() {
            return insurance;
        }

        public List<String> getLogs() {
            return logs;
        }
    }
}
