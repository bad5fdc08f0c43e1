/*
 * Setter-only request body with no getters, so its values only reach the server through
 * serialization. The money fields are Strings, so typed text such as "12.50" is sent unchanged,
 * where a double would be written as 12.5. Under serializeNulls, any String left unset goes out as
 * JSON null instead of being omitted.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

import java.util.List;

/**
 * Body of salesOrder, written by Gson with serializeNulls: the customer, the delivery address, the
 * money fields as the typed text, the payment and invoice codes, the remark ("back") and the goods.
 */
public class CreatOrderSubmitBean {

    /**
     * A primitive, so it is always sent and is 0 if never set.
     */
    private long buyer_id;
    /**
     * Takes the long id of the chosen address, as returned by ClientInforReponseBean's
     * AddressListBean.getId.
     */
    private long customer_address_id;
    private String transfer_money;
    private String taxmoney;
    private String payment_code;
    private String iftaxes;
    private String order_money;
    private String peferential_amount;
    private String back;
    /**
     * Sent as null unless setReceiveTime is called.
     */
    private String receiveTime;
    /**
     * Sent as null if never set, and as an empty array for an empty list.
     */
    private List<OrderGoodsBean> orderGoods;

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCustomer_address_id(long customer_address_id) {
        this.customer_address_id = customer_address_id;
    }

    public void setTransfer_money(String transfer_money) {
        this.transfer_money = transfer_money;
    }

    public void setTaxmoney(String taxmoney) {
        this.taxmoney = taxmoney;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setIftaxes(String iftaxes) {
        this.iftaxes = iftaxes;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPeferential_amount(String peferential_amount) {
        this.peferential_amount = peferential_amount;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * One ordered goods: its id, the unit price charged, the quantity and the remark.
     */
    public static class OrderGoodsBean {

        private String goods_id;
        /**
         * A double, unlike the order-level money strings, so it is written as a number. For
         * example, 12.50 is written as 12.5.
         */
        private double goods_price;
        /**
         * A primitive, so it is always sent and is 0 if never set.
         */
        private int goods_num;
        private String back;

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setBack(String back) {
            this.back = back;
        }
    }
}
