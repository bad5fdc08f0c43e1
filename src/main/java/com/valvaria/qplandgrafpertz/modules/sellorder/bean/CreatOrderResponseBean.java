/*
 * Getter-only reply. Any level stays null if the reply omits it, so callers check data and appInfo
 * before reading the order.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

/**
 * Reply of salesOrder: {"code","message","data":{"appInfo":{"orderId","orderSn"}}}.
 */
public class CreatOrderResponseBean {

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
             * A long order id together with the server's string order number.
             */
            private long orderId;
            private String orderSn;

            public long getOrderId() {
                return orderId;
            }

            public String getOrderSn() {
                return orderSn;
            }
        }
    }
}
