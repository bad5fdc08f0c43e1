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

        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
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
            private CustomerLimitsBean customerLimits;

            public String getAvailableLimit() {
                return availableLimit;
            }

            public void setAvailableLimit(String availableLimit) {
                this.availableLimit = availableLimit;
            }

            public String getReceivableLeft() {
                return receivableLeft;
            }

            public void setReceivableLeft(String receivableLeft) {
                this.receivableLeft = receivableLeft;
            }

            public CustomerLimitsBean getCustomerLimits() {
                return customerLimits;
            }

            public void setCustomerLimits(CustomerLimitsBean customerLimits) {
                this.customerLimits = customerLimits;
            }

            /**
             * The customer's limit record: billType "1" fixed / "2" unlimited, status "1" open /
             * "0" closed, selfDefine "1" locks the initial receivable and "2" unlocks it.
             */
            public static class CustomerLimitsBean {

                private long id;
                private String billType;
                private String status;
                private String limit;
                private String initReceivable;
                private String selfDefine;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getBillType() {
                    return billType;
                }

                public void setBillType(String billType) {
                    this.billType = billType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getLimit() {
                    return limit;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public String getInitReceivable() {
                    return initReceivable;
                }

                public void setInitReceivable(String initReceivable) {
                    this.initReceivable = initReceivable;
                }

                public String getSelfDefine() {
                    return selfDefine;
                }

                public void setSelfDefine(String selfDefine) {
                    this.selfDefine = selfDefine;
                }
            }
        }
    }
}
