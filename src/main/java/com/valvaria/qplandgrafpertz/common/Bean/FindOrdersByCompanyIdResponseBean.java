/*
 * Reaches the order list through three nested types: the reply's data holds appInfo, which holds
 * orderList. Money, quantity and time all arrive as strings and are returned unchanged.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the orders of a company: data.appInfo.orderList.
 */
public class FindOrdersByCompanyIdResponseBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public static class AppInfoBean implements Serializable {
            private List<OrderListBean> orderList;

            /**
             * One order row. Every value is text exactly as received; e.g. order_money stays a
             * string and needs parsing before any sum.
             */
            public static class OrderListBean implements Serializable {
                private String order_sn;
                private String goods_name;
                private String goods_num;
                private String order_money;
                private String order_status_message;
                private String formatCreateTime;
                private String goods_image;

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                public String getOrder_money() {
                    return order_money;
                }

                public String getOrder_status_message() {
                    return order_status_message;
                }

                public String getFormatCreateTime() {
                    return formatCreateTime;
                }
            }
        }
    }
}
