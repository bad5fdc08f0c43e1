package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of findDetailOrderByOrderSn: {code, message, data: {order: {...}}}.
 */
public class OrderDetailsBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private OrderBean order;

        public static class OrderBean implements Serializable {
            private int id;
            private String order_sn;
            private int order_status;
            private String order_status_message;
            private String store_title;
            private String buyer_name;
            private String buyer_phone;
            private String buyer_address;
            private String phone;
            private String create_time;
            private String send_date;
            private String send_type;
            private String platformName;
            private String payment_code;
            private String quote_price_total;
            private double inprice_total;
            private Double goodsTotal;
            private Double order_money;
            private double transfer_money;
            private double peferential_amount;
            private String taxrate;
            private Double taxmoney;
            private String iftaxes;
            private String ps_order_sn;
            private String sendCount;
            private String log;
            private List<LogsBean> logs;
            private ArrayList<BusinessRemarksBean> businessRemarks;
            private List<OrderGoodsBean> orderGoods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public String getOrder_status_message() {
                return order_status_message;
            }

            public void setOrder_status_message(String order_status_message) {
                this.order_status_message = order_status_message;
            }

            public String getStore_title() {
                return store_title;
            }

            public void setStore_title(String store_title) {
                this.store_title = store_title;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public void setBuyer_name(String buyer_name) {
                this.buyer_name = buyer_name;
            }

            public String getBuyer_phone() {
                return buyer_phone;
            }

            public void setBuyer_phone(String buyer_phone) {
                this.buyer_phone = buyer_phone;
            }

            public String getBuyer_address() {
                return buyer_address;
            }

            public void setBuyer_address(String buyer_address) {
                this.buyer_address = buyer_address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSend_date() {
                return send_date;
            }

            public void setSend_date(String send_date) {
                this.send_date = send_date;
            }

            public String getSend_type() {
                return send_type;
            }

            public void setSend_type(String send_type) {
                this.send_type = send_type;
            }

            public String getPlatformName() {
                return platformName;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public String getPayment_code() {
                return payment_code;
            }

            public void setPayment_code(String payment_code) {
                this.payment_code = payment_code;
            }

            public String getQuote_price_total() {
                return quote_price_total;
            }

            public void setQuote_price_total(String quote_price_total) {
                this.quote_price_total = quote_price_total;
            }

            public double getInprice_total() {
                return inprice_total;
            }

            public void setInprice_total(double inprice_total) {
                this.inprice_total = inprice_total;
            }

            public Double getGoodsTotal() {
                return goodsTotal;
            }

            public void setGoodsTotal(Double goodsTotal) {
                this.goodsTotal = goodsTotal;
            }

            public Double getOrder_money() {
                return order_money;
            }

            public void setOrder_money(Double order_money) {
                this.order_money = order_money;
            }

            public double getTransfer_money() {
                return transfer_money;
            }

            public void setTransfer_money(double transfer_money) {
                this.transfer_money = transfer_money;
            }

            public double getPeferential_amount() {
                return peferential_amount;
            }

            public void setPeferential_amount(double peferential_amount) {
                this.peferential_amount = peferential_amount;
            }

            public String getTaxrate() {
                return taxrate;
            }

            public void setTaxrate(String taxrate) {
                this.taxrate = taxrate;
            }

            public Double getTaxmoney() {
                return taxmoney;
            }

            public void setTaxmoney(Double taxmoney) {
                this.taxmoney = taxmoney;
            }

            public String getIftaxes() {
                return iftaxes;
            }

            public void setIftaxes(String iftaxes) {
                this.iftaxes = iftaxes;
            }

            public String getPs_order_sn() {
                return ps_order_sn;
            }

            public void setPs_order_sn(String ps_order_sn) {
                this.ps_order_sn = ps_order_sn;
            }

            public String getSendCount() {
                return sendCount;
            }

            public void setSendCount(String sendCount) {
                this.sendCount = sendCount;
            }

            public String getLog() {
                return log;
            }

            public void setLog(String log) {
                this.log = log;
            }

            public List<LogsBean> getLogs() {
                return logs;
            }

            public void setLogs(List<LogsBean> logs) {
                this.logs = logs;
            }

            public ArrayList<BusinessRemarksBean> getBusinessRemarks() {
                return businessRemarks;
            }

            public void setBusinessRemarks(ArrayList<BusinessRemarksBean> businessRemarks) {
                this.businessRemarks = businessRemarks;
            }

            public List<OrderGoodsBean> getOrderGoods() {
                return orderGoods;
            }

            public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
                this.orderGoods = orderGoods;
            }
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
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
