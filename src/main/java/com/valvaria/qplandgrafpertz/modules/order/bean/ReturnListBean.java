/*
 * Holds one page of a return-list result: a code, a message, a page number, a total count and the
 * rows as nested RowsBean items. RowsBean keeps each return record's values flat, with nothing but
 * getters and setters.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

public class ReturnListBean {

    /**
     * code and message are plain Strings, and this class does not interpret either of them.
     */
    private String code;
    /**
     * page and total are ints, so they read 0 rather than null when never set.
     */
    private int page;
    private String message;
    private int total;
    /**
     * Null until setRows is called. Nothing here ties total to the size of this list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class for one return record. The money fields are of mixed types:
     * goods_money, order_money, commission, transfer_money and peferential_amount are doubles,
     * while apply_money, comp_apply_money and goodRefundMoney are Strings. Those String amounts
     * need parsing before any arithmetic.
     */
    public static class RowsBean {

        private String goodRefundMoney;
        private String return_type;
        private String buyer_account;
        /**
         * A count stored as a String, as exist_goods_total is too.
         */
        private String order_shop_cnt;
        private String check_name;
        /**
         * Statuses are Strings here, as check_status is too. This class defines no set of allowed
         * values.
         */
        private String order_status;
        private String exist_goods_total;
        /**
         * A single String. Splitting it into separate ids is left to the callers.
         */
        private String salesreturn_employee_ids;
        private String create_time;
        private String remark;
        private String buyer_id;
        /**
         * The double fields start at 0.0 and cannot be null, so an absent amount reads the same as
         * zero. The String fields start as null instead.
         */
        private double transfer_money;
        private String comp_apply_money;
        private String order_return_sn;
        private String platformName;
        private String itemtm;
        /**
         * Stored as a String; nothing here renders or decodes it.
         */
        private String qrcode;
        private String store_name;
        private String check_status;
        private String buyer_address;
        private String billType;
        private String apply_money;
        private String check_date;
        private double peferential_amount;
        private String salesreturn_employee;
        private String source;
        /**
         * A String id, separate from order_return_sn. This class never compares or checks either
         * one.
         */
        private String id;
        private String buyer_phone;
        private double goods_money;
        private String platform_id;
        private String buyer_name;
        private String store_id;
        private double commission;
        private double order_money;
        private String comp_id;
        private String create_name;
        private String check_account;
        /**
         * Each getter below returns its field as stored, and each setter overwrites it without any
         * check.
         */
        public String getReturn_type() {
            return return_type;
        }

        public void setReturn_type(String return_type) {
            this.return_type = return_type;
        }

        public String getCheck_account() {
            return check_account;
        }

        public void setCheck_account(String check_account) {
            this.check_account = check_account;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Returns a primitive, 0.0 if it was never set.
         */
        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getOrder_return_sn() {
            return order_return_sn;
        }

        public void setOrder_return_sn(String order_return_sn) {
            this.order_return_sn = order_return_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCheck_date() {
            return check_date;
        }

        public void setCheck_date(String check_date) {
            this.check_date = check_date;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        /**
         * Returns the count as text, so callers must parse it when they need a number.
         */
        public String getOrder_shop_cnt() {
            return order_shop_cnt;
        }

        public void setOrder_shop_cnt(String order_shop_cnt) {
            this.order_shop_cnt = order_shop_cnt;
        }

        public String getSalesreturn_employee() {
            return salesreturn_employee;
        }

        public void setSalesreturn_employee(String salesreturn_employee) {
            this.salesreturn_employee = salesreturn_employee;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getBuyer_address() {
            return buyer_address;
        }

        public void setBuyer_address(String buyer_address) {
            this.buyer_address = buyer_address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBuyer_account() {
            return buyer_account;
        }

        public void setBuyer_account(String buyer_account) {
            this.buyer_account = buyer_account;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getBuyer_phone() {
            return buyer_phone;
        }

        public void setBuyer_phone(String buyer_phone) {
            this.buyer_phone = buyer_phone;
        }

        /**
         * Returns text, not a number like getGoods_money does, so parse it before comparing it
         * with the double amounts.
         */
        public String getComp_apply_money() {
            return comp_apply_money;
        }

        public void setComp_apply_money(String comp_apply_money) {
            this.comp_apply_money = comp_apply_money;
        }

        public String getComp_id() {
            return comp_id;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public double getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(double goods_money) {
            this.goods_money = goods_money;
        }

        public String getSalesreturn_employee_ids() {
            return salesreturn_employee_ids;
        }

        public void setSalesreturn_employee_ids(String salesreturn_employee_ids) {
            this.salesreturn_employee_ids = salesreturn_employee_ids;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public double getTransfer_money() {
            return transfer_money;
        }

        public void setTransfer_money(double transfer_money) {
            this.transfer_money = transfer_money;
        }

        public String getItemtm() {
            return itemtm;
        }

        public void setItemtm(String itemtm) {
            this.itemtm = itemtm;
        }

        /**
         * Text as well, so a null or non-numeric value reaches the caller unchanged.
         */
        public String getApply_money() {
            return apply_money;
        }

        public void setApply_money(String apply_money) {
            this.apply_money = apply_money;
        }

        public double getPeferential_amount() {
            return peferential_amount;
        }

        public void setPeferential_amount(double peferential_amount) {
            this.peferential_amount = peferential_amount;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        /**
         * A refund amount kept as a String, which also needs parsing before any arithmetic.
         */
        public String getGoodRefundMoney() {
            return goodRefundMoney;
        }

        public void setGoodRefundMoney(String goodRefundMoney) {
            this.goodRefundMoney = goodRefundMoney;
        }

        public String getCheck_name() {
            return check_name;
        }

        public void setCheck_name(String check_name) {
            this.check_name = check_name;
        }

        /**
         * Returns the total as text. An unset value reads null, not zero.
         */
        public String getExist_goods_total() {
            return exist_goods_total;
        }

        public void setExist_goods_total(String exist_goods_total) {
            this.exist_goods_total = exist_goods_total;
        }

        public String getCreate_name() {
            return create_name;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }
    }
}
