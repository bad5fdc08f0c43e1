/*
 * Mirrors the order detail reply in three levels: code and message at the top, then data, then
 * data.order. The order holds the header, buyer, delivery, money and tax values and three lists:
 * logs, business remarks and goods lines. Everything is read through getters, so the object is
 * filled from the reply and not by code. A caller walks getData().getOrder(), and data, order and
 * each list may be null when the reply lacks them. Money comes as primitive double, boxed Double
 * or String, and each form needs its own handling.
 */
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

        /**
         * Serializable, so writing an order also writes its three lists, and each list's element
         * type must then be Serializable as well, as LogsBean and OrderGoodsBean are.
         */
        public static class OrderBean implements Serializable {
            private int id;
            private String order_sn;
            /**
             * Numeric status. Its text comes separately in order_status_message, so neither value
             * is derived from the other here.
             */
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
            /**
             * Kept as text, unlike the other totals, so it must be parsed before any arithmetic.
             */
            private String quote_price_total;
            /**
             * Primitive doubles (this one, transfer_money and peferential_amount) read 0.0 when
             * never set, so a missing value cannot be told from a real zero.
             */
            private double inprice_total;
            /**
             * Boxed Doubles (this one, order_money and taxmoney) stay null when never set;
             * unboxing one, in arithmetic or as a double argument, throws NullPointerException.
             */
            private Double goodsTotal;
            private Double order_money;
            private double transfer_money;
            private double peferential_amount;
            /**
             * The tax rate and the tax flag are strings, so compare them as text or parse them
             * first.
             */
            private String taxrate;
            private Double taxmoney;
            private String iftaxes;
            private String ps_order_sn;
            private String sendCount;
            private String log;
            private List<LogsBean> logs;
            /**
             * Declared as ArrayList, so its getter returns a concrete list type that is
             * Serializable without a cast.
             */
            private ArrayList<BusinessRemarksBean> businessRemarks;
            private List<OrderGoodsBean> orderGoods;

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getOrder_status_message() {
                return order_status_message;
            }

            public String getStore_title() {
                return store_title;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public String getBuyer_phone() {
                return buyer_phone;
            }

            public String getBuyer_address() {
                return buyer_address;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getSend_date() {
                return send_date;
            }

            public String getSend_type() {
                return send_type;
            }

            public String getPlatformName() {
                return platformName;
            }

            public String getPayment_code() {
                return payment_code;
            }

            public String getQuote_price_total() {
                return quote_price_total;
            }

            public double getInprice_total() {
                return inprice_total;
            }

            public Double getGoodsTotal() {
                return goodsTotal;
            }

            public Double getOrder_money() {
                return order_money;
            }

            public double getTransfer_money() {
                return transfer_money;
            }

            public double getPeferential_amount() {
                return peferential_amount;
            }

            public String getTaxrate() {
                return taxrate;
            }

            public Double getTaxmoney() {
                return taxmoney;
            }

            public String getIftaxes() {
                return iftaxes;
            }

            public String getPs_order_sn() {
                return ps_order_sn;
            }

            public String getSendCount() {
                return sendCount;
            }

            public String getLog() {
                return log;
            }

            public List<LogsBean> getLogs() {
                return logs;
            }

            public ArrayList<BusinessRemarksBean> getBusinessRemarks() {
                return businessRemarks;
            }

            public List<OrderGoodsBean> getOrderGoods() {
                return orderGoods;
            }
        }

        public OrderBean getOrder() {
            return order;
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
