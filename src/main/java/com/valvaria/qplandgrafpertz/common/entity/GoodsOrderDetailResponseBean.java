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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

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
        private String feeGoodsCount;
        private String transportCharge;
        private String insurance;
        private List<String> logs;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getConsignerCompany() {
            return consignerCompany;
        }

        public void setConsignerCompany(String consignerCompany) {
            this.consignerCompany = consignerCompany;
        }

        public String getConsigner() {
            return consigner;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getReceiveCompany() {
            return receiveCompany;
        }

        public void setReceiveCompany(String receiveCompany) {
            this.receiveCompany = receiveCompany;
        }

        public String getReceivePerson() {
            return receivePerson;
        }

        public void setReceivePerson(String receivePerson) {
            this.receivePerson = receivePerson;
        }

        public String getReceiveTelephone() {
            return receiveTelephone;
        }

        public void setReceiveTelephone(String receiveTelephone) {
            this.receiveTelephone = receiveTelephone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getTrPayer() {
            return trPayer;
        }

        public void setTrPayer(String trPayer) {
            this.trPayer = trPayer;
        }

        public String getCollectionPayment() {
            return collectionPayment;
        }

        public void setCollectionPayment(String collectionPayment) {
            this.collectionPayment = collectionPayment;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineSnName() {
            return lineSnName;
        }

        public void setLineSnName(String lineSnName) {
            this.lineSnName = lineSnName;
        }

        public String getFeeGoodsCount() {
            return feeGoodsCount;
        }

        public void setFeeGoodsCount(String feeGoodsCount) {
            this.feeGoodsCount = feeGoodsCount;
        }

        public String getTransportCharge() {
            return transportCharge;
        }

        public void setTransportCharge(String transportCharge) {
            this.transportCharge = transportCharge;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public List<String> getLogs() {
            return logs;
        }

        public void setLogs(List<String> logs) {
            this.logs = logs;
        }
    }
}
