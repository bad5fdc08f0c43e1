package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

import java.util.List;

/**
 * Body of salesOrder, written by Gson with serializeNulls: the customer, the delivery address, the
 * money fields as the typed text, the payment and invoice codes, the remark ("back") and the goods.
 */
public class CreatOrderSubmitBean {

    private long buyer_id;
    private long customer_address_id;
    private String transfer_money;
    private String taxmoney;
    private String payment_code;
    private String iftaxes;
    private String order_money;
    private String peferential_amount;
    private String back;
    private String receiveTime;
    private List<OrderGoodsBean> orderGoods;

    public long getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public long getCustomer_address_id() {
        return customer_address_id;
    }

    public void setCustomer_address_id(long customer_address_id) {
        this.customer_address_id = customer_address_id;
    }

    public String getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(String transfer_money) {
        this.transfer_money = transfer_money;
    }

    public String getTaxmoney() {
        return taxmoney;
    }

    public void setTaxmoney(String taxmoney) {
        this.taxmoney = taxmoney;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getIftaxes() {
        return iftaxes;
    }

    public void setIftaxes(String iftaxes) {
        this.iftaxes = iftaxes;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPeferential_amount() {
        return peferential_amount;
    }

    public void setPeferential_amount(String peferential_amount) {
        this.peferential_amount = peferential_amount;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * One ordered goods: its id, the unit price charged, the quantity and the remark.
     */
    public static class OrderGoodsBean {

        private String goods_id;
        private double goods_price;
        private int goods_num;
        private String back;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(double goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }
    }
}
