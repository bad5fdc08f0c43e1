package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getCustomerSearchHistoryList.
 */
public class ClientHistoryResponseBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public static class AppInfoBean implements Serializable {
            private List<CustomerSearchHistoryListBean> customerSearchHistoryList;

            public List<CustomerSearchHistoryListBean> getCustomerSearchHistoryList() {
                return customerSearchHistoryList;
            }

            public void setCustomerSearchHistoryList(List<CustomerSearchHistoryListBean> customerSearchHistoryList) {
                this.customerSearchHistoryList = customerSearchHistoryList;
            }
        }
    }
}
