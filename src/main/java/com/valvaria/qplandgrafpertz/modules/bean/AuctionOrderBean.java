/*
 * Wraps one order record and its log list; almost every order value, including money, status and
 * time, is kept as text, so callers must parse it before any arithmetic or comparison.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of queryBarterBacklogByOrdersId: the auction order and its log.
 */
public class AuctionOrderBean implements Serializable {
    /**
     * Null when the reply lacks the orderInfo object, so check it before reading fields.
     */
    private OrderInfoBean orderInfo;
    /**
     * The element type is left open as Object; for this bean to serialize, every element must
     * itself be Serializable at runtime.
     */
    private List<Object> logInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<Object> getLogInfo() {
        return logInfo;
    }

    public static class OrderInfoBean implements Serializable {
        /**
         * id and order_sn are separate identifiers, both held as text.
         */
        private String id;
        private String order_sn;
        private String order_status;
        private String order_status_name;
        private String create_time;
        /**
         * Amount kept as a String, such as "12.50", which must be parsed before summing.
         */
        private String order_money;
        private String auction_title;
        private String auction_description;
        private String brand;
        private String auction_file_name;
        private String auction_file_url;
        private String pictuer_id;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getAuction_title() {
            return auction_title;
        }

        public String getAuction_description() {
            return auction_description;
        }

        public String getBrand() {
            return brand;
        }

        public String getAuction_file_name() {
            return auction_file_name;
        }

        public String getAuction_file_url() {
            return auction_file_url;
        }

        public String getPictuer_id() {
            return pictuer_id;
        }
    }
}
