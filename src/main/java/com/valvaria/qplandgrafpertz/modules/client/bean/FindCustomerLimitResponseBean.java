/*
 * Reads the credit-limit reply into nested holders. The top level keeps code and message, data
 * wraps appInfo, and appInfo holds the available limit, the receivable left and the limit record.
 * Every class has getters only, so its values come from parsing. The record's id is a long, like
 * the id of UpdateCustomerLimitRequestBean.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Reply of findCustomerLimitByCustomerId:
 * {"code","message","data":{"appInfo":{"availableLimit","receivableLeft","customerLimits":{…}}}}.
 * Amounts are kept as text, since the screen shows them as sent and parses them when it computes.
 */
public class FindCustomerLimitResponseBean {

    private String code;
    private String message;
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

    public static class DataBean {

        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean {

            /**
             * 可用额度
             */
            private String availableLimit;
            /**
             * 消费额度
             */
            private String receivableLeft;
            /**
             * Null when the reply has no customerLimits object.
             */
            private CustomerLimitsBean customerLimits;

            public String getAvailableLimit() {
                return availableLimit;
            }

            public String getReceivableLeft() {
                return receivableLeft;
            }

            public CustomerLimitsBean getCustomerLimits() {
                return customerLimits;
            }

            /**
             * The customer's limit record: billType "1" fixed / "2" unlimited, status "1" open /
             * "0" closed, selfDefine "1" locks the initial receivable and "2" unlocks it.
             */
            public static class CustomerLimitsBean {

                /**
                 * The record's only numeric field. billType, status, selfDefine and the amounts
                 * are all text, so they are compared as strings such as "1".
                 */
                private long id;
                private String billType;
                private String status;
                private String limit;
                private String initReceivable;
                private String selfDefine;

                public long getId() {
                    return id;
                }

                public String getBillType() {
                    return billType;
                }

                public String getStatus() {
                    return status;
                }

                public String getLimit() {
                    return limit;
                }

                public String getInitReceivable() {
                    return initReceivable;
                }

                public String getSelfDefine() {
                    return selfDefine;
                }
            }
        }
    }
}
