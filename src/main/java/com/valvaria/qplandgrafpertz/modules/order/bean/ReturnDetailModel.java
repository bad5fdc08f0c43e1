/*
 * Holds one return record together with its returned items, remark entries and log entries, as a
 * mutable, serializable bean that only reads and writes fields. The outer class keeps the
 * record-level values, many typed Object so any supplied value is stored uncast. goodsList carries
 * GoodsListBean items, return_remarks carries ReturnRemarksBean entries, and logs points to a
 * LogsBean whose body list carries BodyBean entries. Every accessor reads or writes one field with
 * no validation, conversion or derived value, so setters may run in any order and a getter returns
 * what its setter last stored, or the Java default. No field is static, and lists are kept by
 * reference, not copied.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit public no-arg constructor and no equals, hashCode or toString, so two
 * instances with identical values compare unequal. It declares no serialVersionUID, so the runtime
 * derives one from the class shape. Adding, removing or retyping a field or a public accessor
 * changes that value, and instances serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class ReturnDetailModel implements Serializable {
    /**
     * Fields typed Object, like this one, keep whatever value is supplied, such as a String, a
     * number, a map or null. Readers must test with instanceof before casting. When this object is
     * serialized, each such value must itself be Serializable, or ObjectOutputStream throws
     * NotSerializableException.
     */
    private Object account_number;
    private Object account_number_seller;
    private Object action;
    /**
     * Primitive number fields such as this one read 0.0 (or 0 for int and long) when never set, so
     * an unset amount cannot be told apart from an explicit zero. goods_status is boxed and reads
     * null instead.
     */
    private double apply_money;
    /**
     * Untyped like its neighbours; the class assigns no meaning to its value and never reads it
     * itself.
     */
    private Object bill_state;
    private String buyer_account;
    private String buyer_address;
    /**
     * A plain int, so a record whose value was never supplied reports buyer id 0 rather than null.
     */
    private int buyer_id;
    private String buyer_name;
    private String buyer_phone;
    private Object cancelPerson;
    private String check_account;
    /**
     * Held as a long, while create_time and returnTime are Strings. The two kinds of time value
     * need different handling, and this class does no parsing or conversion between them.
     */
    private long check_date;
    private String check_name;
    /**
     * Stored as a raw int. Nothing here maps it to named states or checks its range, so any int,
     * including a negative one, is accepted.
     */
    private int check_status;
    private Object commission;
    private Object commission_state;
    /**
     * The three comp_ amounts are doubles stored side by side. No method here keeps them
     * consistent with apply_money or with each other; for example, comp_apply_money of 50.0 next
     * to apply_money of 80.0 is kept as given.
     */
    private double comp_apply_money;
    private int comp_id;
    private double comp_refund_money;
    /**
     * Typed Object while create_name and create_time are Strings, so the three creation values
     * cannot be read the same way without a cast.
     */
    private Object create_account;
    private String create_name;
    private String create_time;
    private Object customerLineName;
    private String delivery_person;
    private Object delivery_pic;
    private String delivery_tel;
    private Object driver;
    /**
     * Untyped here, while each GoodsListBean has an int enable_return_num. The class never sums
     * the items into this total or checks it against them.
     */
    private Object enable_return_total;
    private Object erp_order_sn;
    private Object erp_return_sn;
    /**
     * Held separately from goodsList. The class never counts the list, so three items next to an
     * exist_goods_total of 5 are stored without complaint.
     */
    private int exist_goods_total;
    private Object final_remark;
    private Object finish_time;
    private Object goods_money;
    /**
     * The only boxed Integer field of the outer class, so unlike the int statuses it can be null.
     * Unboxing it, as in int s = getGoods_status(), throws NullPointerException when it was never
     * set.
     */
    private Integer goods_status;
    private int id;
    private String logistics_name;
    private Object logistics_name_id;
    private String logistics_num;
    private Object logistics_way;
    private Object logistics_way_id;
    /**
     * Untyped, unlike goodsList, which carries typed GoodsListBean items. Nothing here links the
     * two, so setting one leaves the other unchanged.
     */
    private Object orderReturnGoods;
    private Object order_business_employee;
    private double order_money;
    private String order_return_sn;
    /**
     * A plain int count that the class does not derive from any list it holds.
     */
    private int order_shop_cnt;
    /**
     * Kept as a String, while check_status, return_type and source are ints. Comparisons on it
     * need equals rather than ==, because == on Strings compares references.
     */
    private String order_status;
    private Object pay_sn;
    private Object payment_code;
    /**
     * The identifier is spelled as declared; its accessors copy that spelling, so renaming the
     * field alone would leave getPeferential_amount and setPeferential_amount pointing at nothing.
     */
    private Object peferential_amount;
    /**
     * An int here, while BodyBean declares platform_id as a String. Matching a log entry to this
     * record needs a conversion such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private int platform_id;
    private Object purchase_cancel_remark;
    private Object purchase_employee;
    /**
     * The several *_ids fields are Object here, except salesreturn_employee_ids, which is a
     * String. Each must be cast according to whatever value was stored.
     */
    private Object purchase_employee_ids;
    private Object purchase_remark;
    private String qrcode;
    private Object quick_return;
    private Object reason;
    private Object receive_employee_id;
    private Object receive_employee_ids;
    private Object receive_remark;
    private Object refund_cancel_remark;
    private Object refund_confirm_employee;
    private Object refund_confirm_employee_ids;
    private Object refund_employee;
    private Object refund_employee_ids;
    private Object refund_employee_name;
    /**
     * Untyped, whereas goodRefundMoney and comp_refund_money are doubles. Arithmetic across them
     * needs this value converted first, and nothing here keeps the three amounts in step.
     */
    private Object refund_money;
    private Object refund_remark;
    private Object refund_suggestion;
    private String remark;
    /**
     * A raw int code like source and check_status; the class checks no range and defines no
     * constants for it.
     */
    private int return_type;
    private Object salereturn_remark;
    private int salesreturn_employee;
    /**
     * A String, while the matching salesreturn_employee is an int and the other *_ids fields are
     * Object. Each of the three needs its own handling.
     */
    private String salesreturn_employee_ids;
    private int source;
    private Object staff_id;
    /**
     * An int here but a String on GoodsListBean, so the record's 12 and an item's "12" are not
     * equal until one side is converted, for example with String.valueOf(12).
     */
    private int store_id;
    private String store_name;
    private Object transfer_money;
    private Object wms_order_id;
    private Object wms_order_sn;
    /**
     * The three company_reciver_ fields are independent Strings. Their accessors are declared
     * first in the class, but that order has no effect on how they are stored.
     */
    private String company_reciver_name;
    private String company_reciver_phone;
    private String company_reciver_address;
    /**
     * Held as a String even though its name ends in id, unlike the int id, comp_id and store_id
     * fields.
     */
    private String company_address_id;
    /**
     * Not derived from goodsList or its per-item amounts. The class never sums items, so the
     * getter returns only what setGoodRefundMoney last stored, or 0.0 if it never ran.
     */
    private double goodRefundMoney;
    /**
     * A single LogsBean carrying its own code, message and body list. It is null until setLogs
     * runs, so getLogs().getBody() needs a null check on the first call.
     */
    private LogsBean logs;
    private Object returnPhotoAttachId;
    /**
     * Stored by reference: setGoodsList keeps the caller's list, and getGoodsList returns that
     * same list. Adding or removing items through either side changes what this object holds. It
     * is null until set, and serializing requires the list implementation itself to be
     * Serializable.
     */
    private List<GoodsListBean> goodsList;
    /**
     * imageArray and itemtm are also declared on GoodsListBean. Those are separate fields, so
     * setting the record-level value never updates any item's value.
     */
    private String imageArray;
    private String itemtm;
    /**
     * A String time value, stored as given; nothing compares it with check_date or create_time.
     */
    private String returnTime;
    /**
     * Like goodsList, this list is kept by reference and null until set. Its entries keep whatever
     * order the caller's list has; nothing here sorts them by createTime.
     */
    private List<ReturnRemarksBean> return_remarks;


    public String getCompany_reciver_name() {
        return company_reciver_name;
    }

    public void setCompany_reciver_name(String company_reciver_name) {
        this.company_reciver_name = company_reciver_name;
    }

    public String getCompany_reciver_phone() {
        return company_reciver_phone;
    }

    public void setCompany_reciver_phone(String company_reciver_phone) {
        this.company_reciver_phone = company_reciver_phone;
    }

    public String getCompany_reciver_address() {
        return company_reciver_address;
    }

    public void setCompany_reciver_address(String company_reciver_address) {
        this.company_reciver_address = company_reciver_address;
    }

    /**
     * Returns the raw Object as stored. Callers that expect a String must check the type, because
     * a number or null may come back instead.
     */
    public Object getAccount_number() {
        return account_number;
    }

    public void setAccount_number(Object account_number) {
        this.account_number = account_number;
    }

    public Object getAccount_number_seller() {
        return account_number_seller;
    }

    public void setAccount_number_seller(Object account_number_seller) {
        this.account_number_seller = account_number_seller;
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    /**
     * Returns 0.0 rather than null when no amount was ever set.
     */
    public double getApply_money() {
        return apply_money;
    }

    public void setApply_money(double apply_money) {
        this.apply_money = apply_money;
    }

    public Object getBill_state() {
        return bill_state;
    }

    public void setBill_state(Object bill_state) {
        this.bill_state = bill_state;
    }

    public String getBuyer_account() {
        return buyer_account;
    }

    public void setBuyer_account(String buyer_account) {
        this.buyer_account = buyer_account;
    }

    public String getBuyer_address() {
        return buyer_address;
    }

    public void setBuyer_address(String buyer_address) {
        this.buyer_address = buyer_address;
    }

    public int getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(int buyer_id) {
        this.buyer_id = buyer_id;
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

    public Object getCancelPerson() {
        return cancelPerson;
    }

    public void setCancelPerson(Object cancelPerson) {
        this.cancelPerson = cancelPerson;
    }

    public String getCheck_account() {
        return check_account;
    }

    public void setCheck_account(String check_account) {
        this.check_account = check_account;
    }

    /**
     * Returns 0L when unset, so a caller formatting it as a time value cannot tell "never set"
     * from a real zero.
     */
    public long getCheck_date() {
        return check_date;
    }

    public void setCheck_date(long check_date) {
        this.check_date = check_date;
    }

    public String getCheck_name() {
        return check_name;
    }

    public void setCheck_name(String check_name) {
        this.check_name = check_name;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public Object getCommission() {
        return commission;
    }

    public void setCommission(Object commission) {
        this.commission = commission;
    }

    public Object getCommission_state() {
        return commission_state;
    }

    public void setCommission_state(Object commission_state) {
        this.commission_state = commission_state;
    }

    public double getComp_apply_money() {
        return comp_apply_money;
    }

    public void setComp_apply_money(double comp_apply_money) {
        this.comp_apply_money = comp_apply_money;
    }

    public int getComp_id() {
        return comp_id;
    }

    public void setComp_id(int comp_id) {
        this.comp_id = comp_id;
    }

    public double getComp_refund_money() {
        return comp_refund_money;
    }

    public void setComp_refund_money(double comp_refund_money) {
        this.comp_refund_money = comp_refund_money;
    }

    public Object getCreate_account() {
        return create_account;
    }

    public void setCreate_account(Object create_account) {
        this.create_account = create_account;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getCustomerLineName() {
        return customerLineName;
    }

    public void setCustomerLineName(Object customerLineName) {
        this.customerLineName = customerLineName;
    }

    public String getDelivery_person() {
        return delivery_person;
    }

    public void setDelivery_person(String delivery_person) {
        this.delivery_person = delivery_person;
    }

    public Object getDelivery_pic() {
        return delivery_pic;
    }

    public void setDelivery_pic(Object delivery_pic) {
        this.delivery_pic = delivery_pic;
    }

    public String getDelivery_tel() {
        return delivery_tel;
    }

    public void setDelivery_tel(String delivery_tel) {
        this.delivery_tel = delivery_tel;
    }

    public Object getDriver() {
        return driver;
    }

    public void setDriver(Object driver) {
        this.driver = driver;
    }

    public Object getEnable_return_total() {
        return enable_return_total;
    }

    public void setEnable_return_total(Object enable_return_total) {
        this.enable_return_total = enable_return_total;
    }

    public Object getErp_order_sn() {
        return erp_order_sn;
    }

    public void setErp_order_sn(Object erp_order_sn) {
        this.erp_order_sn = erp_order_sn;
    }

    public Object getErp_return_sn() {
        return erp_return_sn;
    }

    public void setErp_return_sn(Object erp_return_sn) {
        this.erp_return_sn = erp_return_sn;
    }

    public int getExist_goods_total() {
        return exist_goods_total;
    }

    public void setExist_goods_total(int exist_goods_total) {
        this.exist_goods_total = exist_goods_total;
    }

    public Object getFinal_remark() {
        return final_remark;
    }

    public void setFinal_remark(Object final_remark) {
        this.final_remark = final_remark;
    }

    public Object getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Object finish_time) {
        this.finish_time = finish_time;
    }

    public Object getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(Object goods_money) {
        this.goods_money = goods_money;
    }

    /**
     * May return null; see the field for the unboxing rule.
     */
    public Integer getGoods_status() {
        return goods_status;
    }

    /**
     * Accepts null, which puts the status back into its unset state.
     */
    public void setGoods_status(Integer goods_status) {
        this.goods_status = goods_status;
    }

    /**
     * Returns 0 for a record whose id was never set; nothing here guarantees uniqueness.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageArray() {
        return imageArray;
    }

    public void setImageArray(String imageArray) {
        this.imageArray = imageArray;
    }

    public String getItemtm() {
        return itemtm;
    }

    public void setItemtm(String itemtm) {
        this.itemtm = itemtm;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public Object getLogistics_name_id() {
        return logistics_name_id;
    }

    public void setLogistics_name_id(Object logistics_name_id) {
        this.logistics_name_id = logistics_name_id;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public Object getLogistics_way() {
        return logistics_way;
    }

    public void setLogistics_way(Object logistics_way) {
        this.logistics_way = logistics_way;
    }

    public Object getLogistics_way_id() {
        return logistics_way_id;
    }

    public void setLogistics_way_id(Object logistics_way_id) {
        this.logistics_way_id = logistics_way_id;
    }

    public Object getOrderReturnGoods() {
        return orderReturnGoods;
    }

    public void setOrderReturnGoods(Object orderReturnGoods) {
        this.orderReturnGoods = orderReturnGoods;
    }

    /**
     * Every Object-typed getter in this class returns the stored reference itself, so a mutable
     * value such as a map can be changed by the caller and the change shows through this object.
     */
    public Object getOrder_business_employee() {
        return order_business_employee;
    }

    public void setOrder_business_employee(Object order_business_employee) {
        this.order_business_employee = order_business_employee;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public String getOrder_return_sn() {
        return order_return_sn;
    }

    public void setOrder_return_sn(String order_return_sn) {
        this.order_return_sn = order_return_sn;
    }

    public int getOrder_shop_cnt() {
        return order_shop_cnt;
    }

    public void setOrder_shop_cnt(int order_shop_cnt) {
        this.order_shop_cnt = order_shop_cnt;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public Object getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(Object pay_sn) {
        this.pay_sn = pay_sn;
    }

    public Object getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(Object payment_code) {
        this.payment_code = payment_code;
    }

    public Object getPeferential_amount() {
        return peferential_amount;
    }

    public void setPeferential_amount(Object peferential_amount) {
        this.peferential_amount = peferential_amount;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public Object getPurchase_cancel_remark() {
        return purchase_cancel_remark;
    }

    public void setPurchase_cancel_remark(Object purchase_cancel_remark) {
        this.purchase_cancel_remark = purchase_cancel_remark;
    }

    public Object getPurchase_employee() {
        return purchase_employee;
    }

    public void setPurchase_employee(Object purchase_employee) {
        this.purchase_employee = purchase_employee;
    }

    public Object getPurchase_employee_ids() {
        return purchase_employee_ids;
    }

    public void setPurchase_employee_ids(Object purchase_employee_ids) {
        this.purchase_employee_ids = purchase_employee_ids;
    }

    public Object getPurchase_remark() {
        return purchase_remark;
    }

    public void setPurchase_remark(Object purchase_remark) {
        this.purchase_remark = purchase_remark;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public Object getQuick_return() {
        return quick_return;
    }

    public void setQuick_return(Object quick_return) {
        this.quick_return = quick_return;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getReceive_employee_id() {
        return receive_employee_id;
    }

    public void setReceive_employee_id(Object receive_employee_id) {
        this.receive_employee_id = receive_employee_id;
    }

    public Object getReceive_employee_ids() {
        return receive_employee_ids;
    }

    public void setReceive_employee_ids(Object receive_employee_ids) {
        this.receive_employee_ids = receive_employee_ids;
    }

    public Object getReceive_remark() {
        return receive_remark;
    }

    public void setReceive_remark(Object receive_remark) {
        this.receive_remark = receive_remark;
    }

    public Object getRefund_cancel_remark() {
        return refund_cancel_remark;
    }

    public void setRefund_cancel_remark(Object refund_cancel_remark) {
        this.refund_cancel_remark = refund_cancel_remark;
    }

    public Object getRefund_confirm_employee() {
        return refund_confirm_employee;
    }

    public void setRefund_confirm_employee(Object refund_confirm_employee) {
        this.refund_confirm_employee = refund_confirm_employee;
    }

    public Object getRefund_confirm_employee_ids() {
        return refund_confirm_employee_ids;
    }

    public void setRefund_confirm_employee_ids(Object refund_confirm_employee_ids) {
        this.refund_confirm_employee_ids = refund_confirm_employee_ids;
    }

    public Object getRefund_employee() {
        return refund_employee;
    }

    public void setRefund_employee(Object refund_employee) {
        this.refund_employee = refund_employee;
    }

    public Object getRefund_employee_ids() {
        return refund_employee_ids;
    }

    public void setRefund_employee_ids(Object refund_employee_ids) {
        this.refund_employee_ids = refund_employee_ids;
    }

    public Object getRefund_employee_name() {
        return refund_employee_name;
    }

    public void setRefund_employee_name(Object refund_employee_name) {
        this.refund_employee_name = refund_employee_name;
    }

    public Object getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(Object refund_money) {
        this.refund_money = refund_money;
    }

    public Object getRefund_remark() {
        return refund_remark;
    }

    public void setRefund_remark(Object refund_remark) {
        this.refund_remark = refund_remark;
    }

    public Object getRefund_suggestion() {
        return refund_suggestion;
    }

    public void setRefund_suggestion(Object refund_suggestion) {
        this.refund_suggestion = refund_suggestion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One entry of return_remarks. Declared static, so an instance holds no reference to an
     * enclosing ReturnDetailModel and can be created or serialized alone. All seven fields are
     * plain values, five Strings and two ints, so unlike the outer class it has no untyped fields.
     */
    public static class ReturnRemarksBean implements Serializable{
        private int id;
        /**
         * A plain int set independently of the outer id. Nothing checks that an entry stored in a
         * record's return_remarks carries that record's id.
         */
        private int orderReturnId;
        /**
         * A String time value, like the outer create_time; neither is parsed here.
         */
        private String createTime;
        private String userName;
        private String userCode;
        private String actionName;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderReturnId() {
            return orderReturnId;
        }

        public void setOrderReturnId(int orderReturnId) {
            this.orderReturnId = orderReturnId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }



    /**
     * One item of goodsList, declared static so it carries no link back to its owning record. It
     * has its own id, store_id, qrcode, imageArray, itemtm, remark, reason, payment_code and
     * erp_order_sn fields, independent of the outer ones. The outer class copies no values into or
     * out of its items.
     */
    public static class GoodsListBean implements Serializable {
        /**
         * Item quantities such as this one, comp_receive_number, current_num, enable_return_num,
         * goods_num and goods_order_num are plain ints that the class neither validates nor
         * relates. For example, goods_num of 5 with enable_return_num of 2 is stored as given, and
         * no setter rejects a negative count.
         */
        private int actual_receive_number;
        private double comp_goods_apply_money;
        /**
         * A String, while its neighbour comp_goods_apply_money is a double. Using it in arithmetic
         * needs Double.parseDouble, which throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String comp_goods_refund_money;
        private int comp_receive_number;
        private int comp_receive_status;
        private int current_num;
        /**
         * Untyped, so the value is kept uncast; the class never reads it to choose between cases.
         */
        private Object deal_type;
        private int enable_return_num;
        private String erp_good_code;
        /**
         * A String on items but Object on the outer record, so the two cannot be compared without
         * first checking the outer value's type.
         */
        private String erp_order_sn;
        private String good_code;
        /**
         * Untyped even though the item's other counts are ints; a caller summing quantities must
         * convert it separately.
         */
        private Object goodsSumNum;
        private Object goods_allocation;
        /**
         * Per-item double amounts like this one, goods_pay_price and goods_price are independent.
         * No method computes one from another or from goods_num, so 2 × 10.0 is not checked
         * against any stored total.
         */
        private double goods_apply_money;
        private Object goods_brand_name;
        private Object goods_car_model;
        private Object goods_depot_name;
        private Object goods_final_remark;
        private int goods_final_status;
        private int goods_id;
        private Object goods_image;
        private String goods_name;
        private int goods_num;
        private String goods_oe;
        private int goods_order_num;
        private double goods_pay_price;
        private double goods_price;
        private Object goods_purchase_remark;
        private Object goods_purchase_suggestion;
        /**
         * Object here, while comp_goods_refund_money is a String and the outer goodRefundMoney is
         * a double. Combining these refund amounts needs a conversion for each one.
         */
        private Object goods_refund_money;
        private Object goods_refund_reason;
        private Object goods_refund_remark;
        private Object goods_refund_suggestion;
        private String goods_salereturn_remark;
        private int goods_salereturn_status;
        private int id;
        private String imageArray;
        /**
         * Held as text rather than a number, so ordering by it with String comparison puts "10"
         * before "9".
         */
        private String inprice;
        /**
         * A primitive boolean, so an item reads false until setIsLastReturn(true) is called.
         */
        private boolean isLastReturn;
        private String itemtm;
        private String oembm;
        private int order_id;
        private Object order_remark;
        private int order_return_id;
        private String order_sn;
        /**
         * A String here but Object on the outer record.
         */
        private String payment_code;
        private Object peferentialAmount;
        private Object print_num;
        private String qrcode;
        /**
         * A String on items but Object on the outer record, so the two levels need different
         * handling when read.
         */
        private String reason;
        private Object receive_goods_remark;
        private Object receive_operate_employee;
        private int receive_status;
        private Object receive_time;
        private String remark;
        private Object returning_print_num;
        private Object salesperson;
        /**
         * A String here, while the outer store_id is an int; see the outer field for converting
         * between them.
         */
        private String store_id;
        private String uqi_goods_id;
        private Object wait_out_number;
        /**
         * An upper-case field beside good_code and erp_good_code; the three hold separate values
         * and nothing keeps them in sync. Bean introspection keeps the property name GOODCODE
         * unchanged for getGOODCODE and setGOODCODE, because a name whose first two letters are
         * capitals is not decapitalized.
         */
        private String GOODCODE;

        public int getActual_receive_number() {
            return actual_receive_number;
        }

        public void setActual_receive_number(int actual_receive_number) {
            this.actual_receive_number = actual_receive_number;
        }

        public double getComp_goods_apply_money() {
            return comp_goods_apply_money;
        }

        public void setComp_goods_apply_money(double comp_goods_apply_money) {
            this.comp_goods_apply_money = comp_goods_apply_money;
        }

        public String getComp_goods_refund_money() {
            return comp_goods_refund_money;
        }

        public void setComp_goods_refund_money(String comp_goods_refund_money) {
            this.comp_goods_refund_money = comp_goods_refund_money;
        }

        public int getComp_receive_number() {
            return comp_receive_number;
        }

        public void setComp_receive_number(int comp_receive_number) {
            this.comp_receive_number = comp_receive_number;
        }

        public int getComp_receive_status() {
            return comp_receive_status;
        }

        public void setComp_receive_status(int comp_receive_status) {
            this.comp_receive_status = comp_receive_status;
        }

        public Object getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(Object deal_type) {
            this.deal_type = deal_type;
        }

        public int getEnable_return_num() {
            return enable_return_num;
        }

        public void setEnable_return_num(int enable_return_num) {
            this.enable_return_num = enable_return_num;
        }

        public String getErp_good_code() {
            return erp_good_code;
        }

        public void setErp_good_code(String erp_good_code) {
            this.erp_good_code = erp_good_code;
        }

        public String getErp_order_sn() {
            return erp_order_sn;
        }

        public void setErp_order_sn(String erp_order_sn) {
            this.erp_order_sn = erp_order_sn;
        }

        public String getGood_code() {
            return good_code;
        }

        public void setGood_code(String good_code) {
            this.good_code = good_code;
        }

        public Object getGoodsSumNum() {
            return goodsSumNum;
        }

        public void setGoodsSumNum(Object goodsSumNum) {
            this.goodsSumNum = goodsSumNum;
        }

        public Object getGoods_allocation() {
            return goods_allocation;
        }

        public void setGoods_allocation(Object goods_allocation) {
            this.goods_allocation = goods_allocation;
        }

        public double getGoods_apply_money() {
            return goods_apply_money;
        }

        public void setGoods_apply_money(double goods_apply_money) {
            this.goods_apply_money = goods_apply_money;
        }

        public Object getGoods_brand_name() {
            return goods_brand_name;
        }

        public void setGoods_brand_name(Object goods_brand_name) {
            this.goods_brand_name = goods_brand_name;
        }

        public Object getGoods_car_model() {
            return goods_car_model;
        }

        public void setGoods_car_model(Object goods_car_model) {
            this.goods_car_model = goods_car_model;
        }

        public Object getGoods_depot_name() {
            return goods_depot_name;
        }

        public void setGoods_depot_name(Object goods_depot_name) {
            this.goods_depot_name = goods_depot_name;
        }

        public Object getGoods_final_remark() {
            return goods_final_remark;
        }

        public void setGoods_final_remark(Object goods_final_remark) {
            this.goods_final_remark = goods_final_remark;
        }

        public int getGoods_final_status() {
            return goods_final_status;
        }

        public void setGoods_final_status(int goods_final_status) {
            this.goods_final_status = goods_final_status;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public Object getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(Object goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_oe() {
            return goods_oe;
        }

        public void setGoods_oe(String goods_oe) {
            this.goods_oe = goods_oe;
        }

        public double getGoods_pay_price() {
            return goods_pay_price;
        }

        public void setGoods_pay_price(double goods_pay_price) {
            this.goods_pay_price = goods_pay_price;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public Object getGoods_purchase_remark() {
            return goods_purchase_remark;
        }

        public void setGoods_purchase_remark(Object goods_purchase_remark) {
            this.goods_purchase_remark = goods_purchase_remark;
        }

        public Object getGoods_purchase_suggestion() {
            return goods_purchase_suggestion;
        }

        public void setGoods_purchase_suggestion(Object goods_purchase_suggestion) {
            this.goods_purchase_suggestion = goods_purchase_suggestion;
        }

        public Object getGoods_refund_money() {
            return goods_refund_money;
        }

        public void setGoods_refund_money(Object goods_refund_money) {
            this.goods_refund_money = goods_refund_money;
        }

        public Object getGoods_refund_reason() {
            return goods_refund_reason;
        }

        public void setGoods_refund_reason(Object goods_refund_reason) {
            this.goods_refund_reason = goods_refund_reason;
        }

        public Object getGoods_refund_remark() {
            return goods_refund_remark;
        }

        public void setGoods_refund_remark(Object goods_refund_remark) {
            this.goods_refund_remark = goods_refund_remark;
        }

        public Object getGoods_refund_suggestion() {
            return goods_refund_suggestion;
        }

        public void setGoods_refund_suggestion(Object goods_refund_suggestion) {
            this.goods_refund_suggestion = goods_refund_suggestion;
        }

        public String getGoods_salereturn_remark() {
            return goods_salereturn_remark;
        }

        public void setGoods_salereturn_remark(String goods_salereturn_remark) {
            this.goods_salereturn_remark = goods_salereturn_remark;
        }

        public int getGoods_salereturn_status() {
            return goods_salereturn_status;
        }

        public void setGoods_salereturn_status(int goods_salereturn_status) {
            this.goods_salereturn_status = goods_salereturn_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageArray() {
            return imageArray;
        }

        public void setImageArray(String imageArray) {
            this.imageArray = imageArray;
        }

        public String getInprice() {
            return inprice;
        }

        public void setInprice(String inprice) {
            this.inprice = inprice;
        }

        /**
         * Uses the is prefix that beans allow for boolean getters. Introspection strips it and
         * decapitalizes the rest, so isIsLastReturn and setIsLastReturn both map to the property
         * isLastReturn, matching the field name.
         */
        public boolean isIsLastReturn() {
            return isLastReturn;
        }

        public void setIsLastReturn(boolean isLastReturn) {
            this.isLastReturn = isLastReturn;
        }

        public String getItemtm() {
            return itemtm;
        }

        public void setItemtm(String itemtm) {
            this.itemtm = itemtm;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public Object getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(Object order_remark) {
            this.order_remark = order_remark;
        }

        public int getOrder_return_id() {
            return order_return_id;
        }

        public void setOrder_return_id(int order_return_id) {
            this.order_return_id = order_return_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public Object getPeferentialAmount() {
            return peferentialAmount;
        }

        public void setPeferentialAmount(Object peferentialAmount) {
            this.peferentialAmount = peferentialAmount;
        }

        public Object getPrint_num() {
            return print_num;
        }

        public void setPrint_num(Object print_num) {
            this.print_num = print_num;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Accepts null or any text; nothing checks it against the outer record's Object-typed
         * reason.
         */
        public void setReason(String reason) {
            this.reason = reason;
        }

        public Object getReceive_goods_remark() {
            return receive_goods_remark;
        }

        public void setReceive_goods_remark(Object receive_goods_remark) {
            this.receive_goods_remark = receive_goods_remark;
        }

        public Object getReceive_operate_employee() {
            return receive_operate_employee;
        }

        public void setReceive_operate_employee(Object receive_operate_employee) {
            this.receive_operate_employee = receive_operate_employee;
        }

        public int getReceive_status() {
            return receive_status;
        }

        public void setReceive_status(int receive_status) {
            this.receive_status = receive_status;
        }

        public Object getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(Object receive_time) {
            this.receive_time = receive_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getReturning_print_num() {
            return returning_print_num;
        }

        public void setReturning_print_num(Object returning_print_num) {
            this.returning_print_num = returning_print_num;
        }

        public Object getSalesperson() {
            return salesperson;
        }

        public void setSalesperson(Object salesperson) {
            this.salesperson = salesperson;
        }

        /**
         * Returns the item's String store id, not the outer record's int one.
         */
        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getUqi_goods_id() {
            return uqi_goods_id;
        }

        public void setUqi_goods_id(String uqi_goods_id) {
            this.uqi_goods_id = uqi_goods_id;
        }

        public Object getWait_out_number() {
            return wait_out_number;
        }

        public void setWait_out_number(Object wait_out_number) {
            this.wait_out_number = wait_out_number;
        }

        /**
         * Returns the upper-case field only; good_code and erp_good_code are read through their
         * own getters.
         */
        public String getGOODCODE() {
            return GOODCODE;
        }

        public void setGOODCODE(String GOODCODE) {
            this.GOODCODE = GOODCODE;
        }

        public String getOembm() {
            return oembm;
        }

        public void setOembm(String oembm) {
            this.oembm = oembm;
        }

        /**
         * Declared out of field order at the end of the item class; accessor placement does not
         * affect serialization or introspection.
         */
        public int getGoods_order_num() {
            return goods_order_num;
        }

        public void setGoods_order_num(int goods_order_num) {
            this.goods_order_num = goods_order_num;
        }

        public int getCurrent_num() {
            return current_num;
        }

        public void setCurrent_num(int current_num) {
            this.current_num = current_num;
        }
    }

    /**
     * The outer class's accessors resume here after GoodsListBean; they sit at the outer brace
     * level, so they belong to ReturnDetailModel, not to the nested class.
     */
    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    /**
     * Returns 0 when unset; any meaning of the int code is left to callers.
     */
    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public Object getSalereturn_remark() {
        return salereturn_remark;
    }

    public void setSalereturn_remark(Object salereturn_remark) {
        this.salereturn_remark = salereturn_remark;
    }

    public int getSalesreturn_employee() {
        return salesreturn_employee;
    }

    public void setSalesreturn_employee(int salesreturn_employee) {
        this.salesreturn_employee = salesreturn_employee;
    }

    public String getSalesreturn_employee_ids() {
        return salesreturn_employee_ids;
    }

    public void setSalesreturn_employee_ids(String salesreturn_employee_ids) {
        this.salesreturn_employee_ids = salesreturn_employee_ids;
    }

    /**
     * A raw int with no range check, returning 0 when never set.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Object getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(Object staff_id) {
        this.staff_id = staff_id;
    }

    /**
     * Returns the outer int store id, which is distinct from each item's String store_id.
     */
    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public Object getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(Object transfer_money) {
        this.transfer_money = transfer_money;
    }

    public Object getWms_order_id() {
        return wms_order_id;
    }

    public void setWms_order_id(Object wms_order_id) {
        this.wms_order_id = wms_order_id;
    }

    public Object getWms_order_sn() {
        return wms_order_sn;
    }

    public void setWms_order_sn(Object wms_order_sn) {
        this.wms_order_sn = wms_order_sn;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the given list itself, so a caller that later clears its own list also empties this
     * record's items.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }


    /**
     * Groups log data as a code and message pair of Strings plus a body list of BodyBean entries.
     * Declared static, so it can be built or serialized without an outer record. The class does
     * not interpret code or message; any status check on them happens outside it.
     */
    public static class LogsBean implements Serializable {

        private String code;
        private String message;
        /**
         * Kept by reference and null until setBody runs. Serializing a LogsBean needs the assigned
         * list to be a Serializable implementation.
         */
        private List<BodyBean> body;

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

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * All eight fields are Strings, including platform_id, log_id and log_time. Values the
         * outer class holds as int, such as platform_id, arrive here as text and need parsing to
         * compare numerically.
         */
        public static class BodyBean implements Serializable {
            private String log_orderstate;
            private String log_id;
            /**
             * A String that nothing here ties to the outer record's int id or String
             * order_return_sn.
             */
            private String refund_order_id;
            /**
             * A String time value, unlike the outer long check_date; no conversion between them
             * happens here.
             */
            private String log_time;
            private String platform_id;
            private String log_role;
            private String log_user;
            private String log_msg;

            public String getLog_orderstate() {
                return log_orderstate;
            }

            public void setLog_orderstate(String log_orderstate) {
                this.log_orderstate = log_orderstate;
            }

            public String getLog_id() {
                return log_id;
            }

            public void setLog_id(String log_id) {
                this.log_id = log_id;
            }

            public String getRefund_order_id() {
                return refund_order_id;
            }

            public void setRefund_order_id(String refund_order_id) {
                this.refund_order_id = refund_order_id;
            }

            public String getLog_time() {
                return log_time;
            }

            public void setLog_time(String log_time) {
                this.log_time = log_time;
            }

            public String getPlatform_id() {
                return platform_id;
            }

            public void setPlatform_id(String platform_id) {
                this.platform_id = platform_id;
            }

            public String getLog_role() {
                return log_role;
            }

            public void setLog_role(String log_role) {
                this.log_role = log_role;
            }

            public String getLog_user() {
                return log_user;
            }

            public void setLog_user(String log_user) {
                this.log_user = log_user;
            }

            public String getLog_msg() {
                return log_msg;
            }

            public void setLog_msg(String log_msg) {
                this.log_msg = log_msg;
            }
        }
    }

    /**
     * Returns the stored amount only; it is not recomputed from goodsList on each call.
     */
    public double getGoodRefundMoney() {
        return goodRefundMoney;
    }

    public void setGoodRefundMoney(double goodRefundMoney) {
        this.goodRefundMoney = goodRefundMoney;
    }

    /**
     * Returns the same LogsBean instance that was set, so changes made through it show up in this
     * record.
     */
    public LogsBean getLogs() {
        return logs;
    }

    public void setLogs(LogsBean logs) {
        this.logs = logs;
    }

    /**
     * Returns the raw Object as stored; its type depends entirely on what setReturnPhotoAttachId
     * received.
     */
    public Object getReturnPhotoAttachId() {
        return returnPhotoAttachId;
    }

    public void setReturnPhotoAttachId(Object returnPhotoAttachId) {
        this.returnPhotoAttachId = returnPhotoAttachId;
    }

    /**
     * Returns the stored list reference or null, so loops over it need a null check first.
     */
    public List<ReturnRemarksBean> getReturn_remarks() {
        return return_remarks;
    }

    public void setReturn_remarks(List<ReturnRemarksBean> return_remarks) {
        this.return_remarks = return_remarks;
    }

    /**
     * Returns a String, unlike the int ids elsewhere on the record, so numeric comparison needs
     * parsing first.
     */
    public String getCompany_address_id() {
        return company_address_id;
    }

    public void setCompany_address_id(String company_address_id) {
        this.company_address_id = company_address_id;
    }
}
