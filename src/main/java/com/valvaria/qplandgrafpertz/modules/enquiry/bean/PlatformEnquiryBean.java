package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a platform enquiry's detail: {"result":{"wmsAskForPrice":{…},"company":{…},
 * "wmsCustomer":{…},"wmsAskForPriceGoodsList":[…],"wmsAnswerPriceGoodsList":[…]}}. It travels to
 * the detail fragments in a Bundle, so every part is Serializable.
 */
public class PlatformEnquiryBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private WmsAskForPriceBean wmsAskForPrice;
        private CompanyBean company;
        private WmsCustomerBean wmsCustomer;
        /**
         * The parts as asked; shown until the enquiry has been quoted.
         */
        private List<EnquiryPartBean> wmsAskForPriceGoodsList;
        /**
         * The parts as answered; shown once the enquiry has status 2 (quoted).
         */
        private List<EnquiryPartBean> wmsAnswerPriceGoodsList;

        public WmsAskForPriceBean getWmsAskForPrice() {
            return wmsAskForPrice;
        }

        public void setWmsAskForPrice(WmsAskForPriceBean wmsAskForPrice) {
            this.wmsAskForPrice = wmsAskForPrice;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public WmsCustomerBean getWmsCustomer() {
            return wmsCustomer;
        }

        public void setWmsCustomer(WmsCustomerBean wmsCustomer) {
            this.wmsCustomer = wmsCustomer;
        }

        public List<EnquiryPartBean> getWmsAskForPriceGoodsList() {
            return wmsAskForPriceGoodsList;
        }

        public void setWmsAskForPriceGoodsList(List<EnquiryPartBean> wmsAskForPriceGoodsList) {
            this.wmsAskForPriceGoodsList = wmsAskForPriceGoodsList;
        }

        public List<EnquiryPartBean> getWmsAnswerPriceGoodsList() {
            return wmsAnswerPriceGoodsList;
        }

        public void setWmsAnswerPriceGoodsList(List<EnquiryPartBean> wmsAnswerPriceGoodsList) {
            this.wmsAnswerPriceGoodsList = wmsAnswerPriceGoodsList;
        }

        public static class WmsAskForPriceBean implements Serializable {

            private String keyId;
            /**
             * 1 未报价, 2 已报价, 3 已过期, 4 已成交, 5 已关闭.
             */
            private int status;
            private String askTime;
            private String carModel;
            private String vinCode;
            private String docs;
            /**
             * Comma-separated picture URLs.
             */
            private String pics;
            private String employeeName;
            /**
             * yyyy-MM-dd HH:mm:ss
             */
            private String expirationTime;
            private String returnTime;
            /**
             * "0" normal, "1" abnormal.
             */
            private String quoteAnomalFlag;
            private String quoteAnomalReason;
            private String quoteAnomalResult;
            /**
             * "1" no problem, "0" settled by customer service.
             */
            private String quoteAnomalCoordinateType;

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAskTime() {
                return askTime;
            }

            public void setAskTime(String askTime) {
                this.askTime = askTime;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public String getDocs() {
                return docs;
            }

            public void setDocs(String docs) {
                this.docs = docs;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public String getQuoteAnomalFlag() {
                return quoteAnomalFlag;
            }

            public void setQuoteAnomalFlag(String quoteAnomalFlag) {
                this.quoteAnomalFlag = quoteAnomalFlag;
            }

            public String getQuoteAnomalReason() {
                return quoteAnomalReason;
            }

            public void setQuoteAnomalReason(String quoteAnomalReason) {
                this.quoteAnomalReason = quoteAnomalReason;
            }

            public String getQuoteAnomalResult() {
                return quoteAnomalResult;
            }

            public void setQuoteAnomalResult(String quoteAnomalResult) {
                this.quoteAnomalResult = quoteAnomalResult;
            }

            public String getQuoteAnomalCoordinateType() {
                return quoteAnomalCoordinateType;
            }

            public void setQuoteAnomalCoordinateType(String quoteAnomalCoordinateType) {
                this.quoteAnomalCoordinateType = quoteAnomalCoordinateType;
            }
        }

        /**
         * The quoting company.
         */
        public static class CompanyBean implements Serializable {

            private String compName;
            private String quote_tips;

            public String getCompName() {
                return compName;
            }

            public void setCompName(String compName) {
                this.compName = compName;
            }

            public String getQuote_tips() {
                return quote_tips;
            }

            public void setQuote_tips(String quote_tips) {
                this.quote_tips = quote_tips;
            }
        }

        /**
         * The asking customer; is_barter is "是" for a barter customer.
         */
        public static class WmsCustomerBean implements Serializable {

            private String is_barter;

            public String getIs_barter() {
                return is_barter;
            }

            public void setIs_barter(String is_barter) {
                this.is_barter = is_barter;
            }
        }
    }
}
