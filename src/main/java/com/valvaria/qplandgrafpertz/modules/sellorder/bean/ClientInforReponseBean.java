package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

import java.util.List;

/**
 * Reply of getAddressAndAvailableBalAboutCustomer as the sell order reads it:
 * {"code","message","data":{"appInfo":{"availablebal","addressList":[…]}}}. An availablebal of -1
 * means no limit.
 */
public class ClientInforReponseBean {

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

            private double availablebal;
            private List<AddressListBean> addressList;

            public double getAvailablebal() {
                return availablebal;
            }

            public void setAvailablebal(double availablebal) {
                this.availablebal = availablebal;
            }

            public List<AddressListBean> getAddressList() {
                return addressList;
            }

            public void setAddressList(List<AddressListBean> addressList) {
                this.addressList = addressList;
            }

            /**
             * One delivery address of the customer; the first one is the default.
             */
            public static class AddressListBean {

                private long id;
                private String address;
                private String relation;
                private String mobile;
                private String region;
                private int adCode;
                private int defaultAddress;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getRelation() {
                    return relation;
                }

                public void setRelation(String relation) {
                    this.relation = relation;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getRegion() {
                    return region;
                }

                public void setRegion(String region) {
                    this.region = region;
                }

                public int getAdCode() {
                    return adCode;
                }

                public void setAdCode(int adCode) {
                    this.adCode = adCode;
                }

                public int getDefaultAddress() {
                    return defaultAddress;
                }

                public void setDefaultAddress(int defaultAddress) {
                    this.defaultAddress = defaultAddress;
                }
            }
        }
    }
}
