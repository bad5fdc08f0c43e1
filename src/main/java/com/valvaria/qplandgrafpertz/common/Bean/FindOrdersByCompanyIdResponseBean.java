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
            private List<OrderListBean> orderList;

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }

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

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(String goods_num) {
                    this.goods_num = goods_num;
                }

                public String getOrder_money() {
                    return order_money;
                }

                public void setOrder_money(String order_money) {
                    this.order_money = order_money;
                }

                public String getOrder_status_message() {
                    return order_status_message;
                }

                public void setOrder_status_message(String order_status_message) {
                    this.order_status_message = order_status_message;
                }

                public String getFormatCreateTime() {
                    return formatCreateTime;
                }

                public void setFormatCreateTime(String formatCreateTime) {
                    this.formatCreateTime = formatCreateTime;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }
            }
        }
    }
}
