package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of queryBarterBacklogByOrdersId: the auction order and its log.
 */
public class AuctionOrderBean implements Serializable {
    private OrderInfoBean orderInfo;
    private List<Object> logInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<Object> getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(List<Object> logInfo) {
        this.logInfo = logInfo;
    }

    public static class OrderInfoBean implements Serializable {
        private String id;
        private String order_sn;
        private String order_status;
        private String order_status_name;
        private String create_time;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getAuction_title() {
            return auction_title;
        }

        public void setAuction_title(String auction_title) {
            this.auction_title = auction_title;
        }

        public String getAuction_description() {
            return auction_description;
        }

        public void setAuction_description(String auction_description) {
            this.auction_description = auction_description;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getAuction_file_name() {
            return auction_file_name;
        }

        public void setAuction_file_name(String auction_file_name) {
            this.auction_file_name = auction_file_name;
        }

        public String getAuction_file_url() {
            return auction_file_url;
        }

        public void setAuction_file_url(String auction_file_url) {
            this.auction_file_url = auction_file_url;
        }

        public String getPictuer_id() {
            return pictuer_id;
        }

        public void setPictuer_id(String pictuer_id) {
            this.pictuer_id = pictuer_id;
        }
    }
}
