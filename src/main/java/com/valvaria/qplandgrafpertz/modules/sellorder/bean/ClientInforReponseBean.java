/*
 * Getters walk code and message, then data, appInfo, availablebal and addressList. The nested
 * AddressListBean is a separate class from address.bean.AddressListBean: it has a long id and
 * exposes only id and address, so relation, mobile, region, adCode and defaultAddress are parsed
 * but cannot be read.
 */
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
    /**
     * Stays null if the reply has no data, so callers must check each level before descending.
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

    public static class DataBean {

        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean {

            /**
             * A double, so fractional balances survive parsing.
             */
            private double availablebal;
            /**
             * This package does not import address.bean.AddressListBean, so the element type is
             * the nested class below.
             */
            private List<AddressListBean> addressList;

            public double getAvailablebal() {
                return availablebal;
            }

            public List<AddressListBean> getAddressList() {
                return addressList;
            }

            /**
             * One delivery address of the customer; the first one is the default.
             */
            public static class AddressListBean {

                /**
                 * The id is a long, matching setCustomer_address_id(long) of CreatOrderSubmitBean.
                 */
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

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
