/*
 * Uses the shared code, message and data envelope, but AppInfoBean is a sibling nested class
 * rather than sitting inside DataBean, so it is referenced as ClientListResponseBean.AppInfoBean.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findCustomerList: the company's customers under data.appInfo.customerList.
 */
public class ClientListResponseBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }
    }

    public static class AppInfoBean implements Serializable {
        /**
         * Elements come from the client package's CustomerListBean; they must be Serializable for
         * this bean to serialize.
         */
        private List<CustomerListBean> customerList;

        public List<CustomerListBean> getCustomerList() {
            return customerList;
        }
    }
}
