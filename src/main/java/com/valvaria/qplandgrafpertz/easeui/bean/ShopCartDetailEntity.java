package com.valvaria.qplandgrafpertz.easeui.bean;

import java.util.List;

/**
 * Result of buy/proxystep1: the stores of the order with their goods and delivery options. Both
 * lists keep the stores in the same order.
 */
public class ShopCartDetailEntity {

    private List<StoreCartListBean> store_cart_list;
    private List<StoreShippingInfoBean> store_shipping_info;

    public List<StoreCartListBean> getStore_cart_list() {
        return store_cart_list;
    }

    public void setStore_cart_list(List<StoreCartListBean> store_cart_list) {
        this.store_cart_list = store_cart_list;
    }

    public List<StoreShippingInfoBean> getStore_shipping_info() {
        return store_shipping_info;
    }

    public void setStore_shipping_info(List<StoreShippingInfoBean> store_shipping_info) {
        this.store_shipping_info = store_shipping_info;
    }

    /**
     * freight 1 charges freight_fee; store_coupon_list is the number of coupons.
     */
    public static class StoreCartListBean {

        private String store_name;
        private String store_goods_total_amount;
        private int freight;
        private String freight_fee;
        private int store_coupon_list;
        private StoreGoodsStatisticBean store_goods_statistic;
        private List<GoodsListBean> goods_list;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_goods_total_amount() {
            return store_goods_total_amount;
        }

        public void setStore_goods_total_amount(String store_goods_total_amount) {
            this.store_goods_total_amount = store_goods_total_amount;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public String getFreight_fee() {
            return freight_fee;
        }

        public void setFreight_fee(String freight_fee) {
            this.freight_fee = freight_fee;
        }

        public int getStore_coupon_list() {
            return store_coupon_list;
        }

        public void setStore_coupon_list(int store_coupon_list) {
            this.store_coupon_list = store_coupon_list;
        }

        public StoreGoodsStatisticBean getStore_goods_statistic() {
            return store_goods_statistic;
        }

        public void setStore_goods_statistic(StoreGoodsStatisticBean store_goods_statistic) {
            this.store_goods_statistic = store_goods_statistic;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class StoreGoodsStatisticBean {

            private AlipayBean alipay;

            public AlipayBean getAlipay() {
                return alipay;
            }

            public void setAlipay(AlipayBean alipay) {
                this.alipay = alipay;
            }

            /**
             * online_youhui is the online discount rate, e.g. "0.05".
             */
            public static class AlipayBean {

                private String msg;
                private String store_goods_total_amount;
                private String online_youhui;

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public String getStore_goods_total_amount() {
                    return store_goods_total_amount;
                }

                public void setStore_goods_total_amount(String store_goods_total_amount) {
                    this.store_goods_total_amount = store_goods_total_amount;
                }

                public String getOnline_youhui() {
                    return online_youhui;
                }

                public void setOnline_youhui(String online_youhui) {
                    this.online_youhui = online_youhui;
                }
            }
        }

        public static class GoodsListBean {

            private String store_id;
            private String goods_id;
            private String gc_id;
            private String goods_name;
            private String goods_price;
            private String goods_num;
            private String goods_image_url;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGc_id() {
                return gc_id;
            }

            public void setGc_id(String gc_id) {
                this.gc_id = gc_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public void setGoods_image_url(String goods_image_url) {
                this.goods_image_url = goods_image_url;
            }
        }
    }

    public static class StoreShippingInfoBean {

        private int store_id;
        private ShippingBean cirigerida;
        private ShippingBean xianshida;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public ShippingBean getCirigerida() {
            return cirigerida;
        }

        public void setCirigerida(ShippingBean cirigerida) {
            this.cirigerida = cirigerida;
        }

        public ShippingBean getXianshida() {
            return xianshida;
        }

        public void setXianshida(ShippingBean xianshida) {
            this.xianshida = xianshida;
        }

        /**
         * A delivery service; tag is null when the store does not offer it.
         */
        public static class ShippingBean {

            private String tag;
            private String title;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
