/*
 * Read-only reply holder in which the record rows sit at data.appInfo.stList as
 * ReceiveSendListBean items.
 */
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
            /**
             * Null when absent, and data and appInfo may be null as well, so guard each step.
             */
            private List<ReceiveSendListBean> stList;

            public List<ReceiveSendListBean> getStList() {
                return stList;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }
}
