/*
 * Wraps the order list reply in three levels. Rows are reached through
 * getData().getAppInfo().getOrderList(), and each step returns null when the reply lacks that
 * level, so check every step before taking the next.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * Reply of findOrdersList: {code, message, data: {appInfo: {orderList: [...]}}}.
 */
public class OrderListResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private AppInfoBean appInfo;

        public static class AppInfoBean {
            private List<OrderListBean> orderList;

            public List<OrderListBean> getOrderList() {
                return orderList;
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
