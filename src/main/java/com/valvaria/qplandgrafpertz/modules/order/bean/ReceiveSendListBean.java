/*
 * Holds one dispatch or send record: the consigner and their company, the dispatch and send order
 * numbers and times, a logistics image value, a deposit name, and the goods lines as nested
 * OrderGoodsListBean items. Each value is stored as given and returned unchanged by its getter;
 * nothing is validated or converted.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

public class ReceiveSendListBean {

    //寄售仓名称
    private Object depositName;
    private String consigner;
    private String consignerCompany;
    private String dispatchOrderSn;
    /**
     * Times are plain Strings, so any parsing or formatting is left to the callers.
     */
    private String dispatchTime;
    /**
     * Kept as a String. This class never reads or loads it.
     */
    private String logisticsImage;

    /**
     * The send number and time are separate fields from the dispatch pair, so setting one pair
     * leaves the other untouched.
     */
    private String sendOrderSn;
    private String sendTime;//发货时间

    public String getSendOrderSn() {
        return sendOrderSn;
    }

    public void setSendOrderSn(String sendOrderSn) {
        this.sendOrderSn = sendOrderSn;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * This field is declared after the accessors above it, which has no effect in Java. It stays
     * null until setOrderGoodsList is called.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    /**
     * Typed as Object, so callers must check its runtime type before treating it as text.
     */
    public Object getDepositName() {
        return depositName;
    }

    public void setDepositName(Object depositName) {
        this.depositName = depositName;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerCompany() {
        return consignerCompany;
    }

    public void setConsignerCompany(String consignerCompany) {
        this.consignerCompany = consignerCompany;
    }

    public String getDispatchOrderSn() {
        return dispatchOrderSn;
    }

    public void setDispatchOrderSn(String dispatchOrderSn) {
        this.dispatchOrderSn = dispatchOrderSn;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public String getLogisticsImage() {
        return logisticsImage;
    }

    public void setLogisticsImage(String logisticsImage) {
        this.logisticsImage = logisticsImage;
    }

    /**
     * A static nested class, so it can be created without an enclosing ReceiveSendListBean.
     */
    public static class OrderGoodsListBean {

        /**
         * goods_price and goods_num are ints and hold only whole numbers, while goods_total_price
         * is a double. This class never derives the total from price times quantity.
         */
        private int goods_price;
        private int goods_num;
        private String remark;
        private String goods_name;
        /**
         * Typed as Object, like depositName, so its runtime type depends on whoever fills it.
         */
        private Object goods_unit;
        private String good_code;
        private String sign_time;
        private double goods_total_price;
        private String oe;
        public Object getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(Object goods_unit) {
            this.goods_unit = goods_unit;
        }


        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public int getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(int goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGood_code() {
            return good_code;
        }

        public void setGood_code(String good_code) {
            this.good_code = good_code;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        /**
         * Returns the stored total as is, 0.0 if it was never set.
         */
        public double getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(double goods_total_price) {
            this.goods_total_price = goods_total_price;
        }
    }
}
