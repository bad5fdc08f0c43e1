/*
 * Nested holders mirror the reply JSON level by level, so the levels are reached through
 * getData().getAppInfo().getCustomerLevelList(). Any step can be null when its key is missing from
 * the reply.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

import java.util.List;

/**
 * Reply of findCustomerLevelList: {"code","message","data":{"appInfo":{"customerLevelList":[…]}}}.
 */
public class CustomerLevelListResponsBean {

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
             * Its entries are CustomerLevelListBean, so a level taken from this list can be passed
             * on as a Serializable extra as it is.
             */
            private List<CustomerLevelListBean> customerLevelList;

            public List<CustomerLevelListBean> getCustomerLevelList() {
                return customerLevelList;
            }
        }
    }
}
