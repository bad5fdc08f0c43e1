package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * Reply of getDeliveryReceiptRecord: {code, message, data: {appInfo: {stList: [...]}}}.
 */
public class DeliveryReceiptRecordResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private AppInfoBean appInfo;

        public static class AppInfoBean {
            private List<ReceiveSendListBean> stList;

            public List<ReceiveSendListBean> getStList() {
                return stList;
            }

            public void setStList(List<ReceiveSendListBean> stList) {
                this.stList = stList;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }
    }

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
}
