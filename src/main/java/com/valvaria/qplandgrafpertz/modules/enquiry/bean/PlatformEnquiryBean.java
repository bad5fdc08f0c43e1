/*
 * Holds a platform enquiry's detail in one tree. ResultBean groups the enquiry header, the quoting
 * company, the customer and the two part lists, and each nested class exposes its JSON values
 * through getters only. The header's status decides which part list applies. The anomaly flag,
 * reason, result and coordinate type describe a quote marked abnormal. Because the tree is handed
 * on in a Bundle, any new nested class or field type must also be Serializable, or writing the
 * Bundle fails.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a platform enquiry's detail: {"result":{"wmsAskForPrice":{…},"company":{…},
 * "wmsCustomer":{…},"wmsAskForPriceGoodsList":[…],"wmsAnswerPriceGoodsList":[…]}}. It travels to
 * the detail fragments in a Bundle, so every part is Serializable.
 */
public class PlatformEnquiryBean implements Serializable {

    /**
     * Null when the reply has no result key; every detail sits beneath it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Each of the three header objects and both part lists can be null when the reply omits
         * them.
         */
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

        public CompanyBean getCompany() {
            return company;
        }

        public WmsCustomerBean getWmsCustomer() {
            return wmsCustomer;
        }

        public List<EnquiryPartBean> getWmsAskForPriceGoodsList() {
            return wmsAskForPriceGoodsList;
        }

        public List<EnquiryPartBean> getWmsAnswerPriceGoodsList() {
            return wmsAnswerPriceGoodsList;
        }

        public static class WmsAskForPriceBean implements Serializable {

            private String keyId;
            /**
             * 1 未报价, 2 已报价, 3 已过期, 4 已成交, 5 已关闭.
             */
            private int status;
            /**
             * The times are kept as text. Any date arithmetic, such as checking expirationTime
             * against the current time, needs the text parsed first, with the pattern given for
             * expirationTime.
             */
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

            public int getStatus() {
                return status;
            }

            public String getAskTime() {
                return askTime;
            }

            public String getCarModel() {
                return carModel;
            }

            public String getVinCode() {
                return vinCode;
            }

            public String getDocs() {
                return docs;
            }

            public String getPics() {
                return pics;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getQuoteAnomalFlag() {
                return quoteAnomalFlag;
            }

            public String getQuoteAnomalReason() {
                return quoteAnomalReason;
            }

            public String getQuoteAnomalResult() {
                return quoteAnomalResult;
            }

            public String getQuoteAnomalCoordinateType() {
                return quoteAnomalCoordinateType;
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

            public String getQuote_tips() {
                return quote_tips;
            }
        }

        /**
         * The asking customer; is_barter is "是" for a barter customer.
         */
        public static class WmsCustomerBean implements Serializable {

            /**
             * A text flag rather than a boolean; "是" is the only barter value given.
             */
            private String is_barter;

            public String getIs_barter() {
                return is_barter;
            }
        }
    }
}
