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

    public void setSendTms(SendTmsBean sendTms) {
        this.sendTms = sendTms;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public List<MoneyBean> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<MoneyBean> auditList) {
        this.auditList = auditList;
    }

    public static class SendTmsBean implements Serializable {
        private String order_sn;
        private String send_date;
        private String collection_payment;
        private String fee_goods_count;
        private String transport_charge;
        private String line_name;
        private String line_sn_name;
        private String receive_person;
        private String receive_address;
        private String receive_telephone;
        private String express_name;
        private String send_type;
        private List<TmsOrderGoodsBean> tms_order_goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getSend_date() {
            return send_date;
        }

        public void setSend_date(String send_date) {
            this.send_date = send_date;
        }

        public String getCollection_payment() {
            return collection_payment;
        }

        public void setCollection_payment(String collection_payment) {
            this.collection_payment = collection_payment;
        }

        public String getFee_goods_count() {
            return fee_goods_count;
        }

        public void setFee_goods_count(String fee_goods_count) {
            this.fee_goods_count = fee_goods_count;
        }

        public String getTransport_charge() {
            return transport_charge;
        }

        public void setTransport_charge(String transport_charge) {
            this.transport_charge = transport_charge;
        }

        public String getLine_name() {
            return line_name;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public String getLine_sn_name() {
            return line_sn_name;
        }

        public void setLine_sn_name(String line_sn_name) {
            this.line_sn_name = line_sn_name;
        }

        public String getReceive_person() {
            return receive_person;
        }

        public void setReceive_person(String receive_person) {
            this.receive_person = receive_person;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getReceive_telephone() {
            return receive_telephone;
        }

        public void setReceive_telephone(String receive_telephone) {
            this.receive_telephone = receive_telephone;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public List<TmsOrderGoodsBean> getTms_order_goods() {
            return tms_order_goods;
        }

        public void setTms_order_goods(List<TmsOrderGoodsBean> tms_order_goods) {
            this.tms_order_goods = tms_order_goods;
        }

        /**
         * A goods line of the consignment.
         */
        public static class TmsOrderGoodsBean implements Serializable {
            private String goods_name;
            private String goods_image;
            private String oe;
            private String good_code;
            private String goods_num;
            private String goods_price;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getGood_code() {
                return good_code;
            }

            public void setGood_code(String good_code) {
                this.good_code = good_code;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }
    }

    public static class LogsBean implements Serializable {
        private String msg;
        private String logTime;
        private String optMsg;
        private String time;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getOptMsg() {
            return optMsg;
        }

        public void setOptMsg(String optMsg) {
            this.optMsg = optMsg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * A finance audit step.
     */
    public static class MoneyBean implements Serializable {
        private String audit_status;
        private String audit_time;

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }
    }
}
