/*
 * Wraps a single customer record in the shared code, message and data.appInfo envelope, with
 * AppInfoBean holding the customer's fields directly rather than in a list. Every field is
 * read-only and set only by reflection or deserialization. A field missing from the reply stays
 * null, or 0 for the numeric ones.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * Reply of findCustomerById: the customer under data.appInfo.
 */
public class FindCustomerByIdResponseBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null when the reply has no data, so check it before calling getAppInfo.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean implements Serializable {
            /**
             * Numeric id held as a long; when absent it reads as 0, the same as a real id of 0.
             */
            private long id;
            private String customerTitle;
            private String relation;
            /**
             * Three phone numbers sit side by side as separate fields, not a list, so code that
             * needs all of them must read each getter.
             */
            private String mobile;
            private String mobile1;
            private String mobile2;
            private String address;
            private String area;
            /**
             * The line id is text here, while AreadBean.getId returns an int, so matching "7" to 7
             * needs a conversion.
             */
            private String lineId;
            private String lineName;
            /**
             * levelId is an int while lineId and platformId are text; each id has its own name
             * field beside it.
             */
            private int levelId;
            private String levelName;
            private String platformId;
            private String platformName;
            /**
             * There are two payment code and name pairs, the current one and a default, and this
             * class never falls back from one to the other.
             */
            private String payment_code;
            private String payment_name;
            private String default_payment_code;
            private String default_payment_name;
            private String paymentDaysType;
            /**
             * if_taxes and the other flag-like values are plain Strings, and their accepted values
             * are not checked here.
             */
            private String if_taxes;
            private String service_type;
            private String source;
            private String transportCompany;
            /**
             * A count kept as text, such as "3", which must be parsed before use.
             */
            private String work_station_amount;
            private String business_executive;
            private String erp_customer_code;
            /**
             * audit_status is text with no validation in this class.
             */
            private String audit_status;
            private String remark;
            private String mtPicUrl;

            public long getId() {
                return id;
            }

            public String getCustomerTitle() {
                return customerTitle;
            }

            public String getRelation() {
                return relation;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMobile1() {
                return mobile1;
            }

            public String getMobile2() {
                return mobile2;
            }

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getLineId() {
                return lineId;
            }

            public String getLineName() {
                return lineName;
            }

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getPlatformId() {
                return platformId;
            }

            public String getPlatformName() {
                return platformName;
            }

            public String getPayment_code() {
                return payment_code;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public String getDefault_payment_code() {
                return default_payment_code;
            }

            public String getDefault_payment_name() {
                return default_payment_name;
            }

            public String getPaymentDaysType() {
                return paymentDaysType;
            }

            public String getIf_taxes() {
                return if_taxes;
            }

            public String getService_type() {
                return service_type;
            }

            public String getSource() {
                return source;
            }

            public String getTransportCompany() {
                return transportCompany;
            }

            public String getWork_station_amount() {
                return work_station_amount;
            }

            public String getBusiness_executive() {
                return business_executive;
            }

            public String getErp_customer_code() {
                return erp_customer_code;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public String getRemark() {
                return remark;
            }

            public String getMtPicUrl() {
                return mtPicUrl;
            }
        }
    }
}
