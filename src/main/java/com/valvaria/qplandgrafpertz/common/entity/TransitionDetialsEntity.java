/*
 * A read-only view of one delivery record: sendTms holds the consignment header with its goods
 * lines, logs holds the tracking entries and auditList holds the audit steps. Every value is a
 * String, including counts, prices and dates, so the reader must parse numbers and times. The
 * lists are null, not empty, when the reply omits them, and nothing here sorts them, so their
 * order is the reply's order.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery (TMS) detail of an order: the consignment, its logs and the finance audit list.
 */
public class TransitionDetialsEntity implements Serializable {
    private SendTmsBean sendTms;
    private List<LogsBean> logs;
    private List<MoneyBean> auditList;

    public SendTmsBean getSendTms() {
        return sendTms;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public List<MoneyBean> getAuditList() {
        return auditList;
    }

    /**
     * Header of the consignment, with the line, bus, receiver and express names plus the list of
     * goods.
     */
    public static class SendTmsBean implements Serializable {
        private String order_sn;
        private String send_date;
        private String collection_payment;
        /**
         * fee_goods_count and transport_charge are text, so "3" and "15.00" arrive as strings and
         * need parsing before any math.
         */
        private String fee_goods_count;
        private String transport_charge;
        private String line_name;
        private String line_sn_name;
        private String receive_person;
        private String receive_address;
        private String receive_telephone;
        private String express_name;
        private String send_type;
        /**
         * The goods lines; null when the reply carries none for this consignment.
         */
        private List<TmsOrderGoodsBean> tms_order_goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getSend_date() {
            return send_date;
        }

        public String getCollection_payment() {
            return collection_payment;
        }

        public String getFee_goods_count() {
            return fee_goods_count;
        }

        public String getTransport_charge() {
            return transport_charge;
        }

        public String getLine_name() {
            return line_name;
        }

        public String getLine_sn_name() {
            return line_sn_name;
        }

        public String getReceive_person() {
            return receive_person;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public String getReceive_telephone() {
            return receive_telephone;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getSend_type() {
            return send_type;
        }

        public List<TmsOrderGoodsBean> getTms_order_goods() {
            return tms_order_goods;
        }

        /**
         * A goods line of the consignment.
         */
        public static class TmsOrderGoodsBean implements Serializable {
            /**
             * goods_num and goods_price are text, so a line total such as 2 times "9.50" giving
             * 19.00 needs both values parsed first; goods_image is the raw image string from the
             * reply.
             */
            private String goods_name;
            private String goods_image;
            private String oe;
            private String good_code;
            private String goods_num;
            private String goods_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getOe() {
                return oe;
            }

            public String getGood_code() {
                return good_code;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }

    /**
     * A separate class from OrderDetialsEntity.LogsBean even though the fields match, so imports
     * must pick the right one; this one exposes optMsg and time.
     */
    public static class LogsBean implements Serializable {
        private String msg;
        private String logTime;
        private String optMsg;
        private String time;

        public String getOptMsg() {
            return optMsg;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * A finance audit step.
     */
    public static class MoneyBean implements Serializable {
        /**
         * audit_status is raw text, and its meaning is decided by the code that reads it.
         */
        private String audit_status;
        private String audit_time;

        public String getAudit_status() {
            return audit_status;
        }

        public String getAudit_time() {
            return audit_time;
        }
    }
}
