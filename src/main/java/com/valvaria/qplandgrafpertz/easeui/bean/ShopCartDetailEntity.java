/*
 * Carries the confirm-order data as two parallel lists: store_cart_list, where each store nests
 * its goods and an Alipay statistic, and store_shipping_info, with the delivery options for the
 * same store at the same index. Nothing is computed here. Amounts stay strings that the caller
 * must parse, while freight, the coupon count and the shipping store id are ints. Every value is
 * read-only and has a getter but no setter.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

import java.util.List;

/**
 * Result of buy/proxystep1: the stores of the order with their goods and delivery options. Both
 * lists keep the stores in the same order.
 */
public class ShopCartDetailEntity {

    /**
     * Entry i here and entry i of store_shipping_info describe the same store, so the two lists
     * are read by the same index.
     */
    private List<StoreCartListBean> store_cart_list;
    private List<StoreShippingInfoBean> store_shipping_info;

    public List<StoreCartListBean> getStore_cart_list() {
        return store_cart_list;
    }

    public List<StoreShippingInfoBean> getStore_shipping_info() {
        return store_shipping_info;
    }

    /**
     * freight 1 charges freight_fee; store_coupon_list is the number of coupons.
     */
    public static class StoreCartListBean {

        private String store_name;
        private String store_goods_total_amount;
        /**
         * Any value other than 1 means freight_fee is not charged for this store.
         */
        private int freight;
        /**
         * Kept as a string, for example "8.00", so it must be parsed before it is added to
         * store_goods_total_amount.
         */
        private String freight_fee;
        private int store_coupon_list;
        /**
         * Only the alipay entry of the statistic is modelled here.
         */
        private StoreGoodsStatisticBean store_goods_statistic;
        private List<GoodsListBean> goods_list;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_goods_total_amount() {
            return store_goods_total_amount;
        }

        public int getFreight() {
            return freight;
        }

        public String getFreight_fee() {
            return freight_fee;
        }

        public int getStore_coupon_list() {
            return store_coupon_list;
        }

        public StoreGoodsStatisticBean getStore_goods_statistic() {
            return store_goods_statistic;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class StoreGoodsStatisticBean {

            private AlipayBean alipay;

            public AlipayBean getAlipay() {
                return alipay;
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

                public String getStore_goods_total_amount() {
                    return store_goods_total_amount;
                }

                public String getOnline_youhui() {
                    return online_youhui;
                }
            }
        }

        public static class GoodsListBean {

            /**
             * A string here, while StoreShippingInfoBean.store_id is an int, so matching goods to
             * their shipping info by store needs a conversion.
             */
            private String store_id;
            private String goods_id;
            private String gc_id;
            private String goods_name;
            private String goods_price;
            /**
             * Quantity as a string, for example "2"; both it and goods_price must be parsed before
             * they are multiplied.
             */
            private String goods_num;
            private String goods_image_url;

            public String getStore_id() {
                return store_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGc_id() {
                return gc_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }
        }
    }

    public static class StoreShippingInfoBean {

        /**
         * Names the store these options belong to, alongside the index match with store_cart_list.
         */
        private int store_id;
        /**
         * Either option can come with a null tag, so the tag has to be checked before the option
         * is offered as a choice.
         */
        private ShippingBean cirigerida;
        private ShippingBean xianshida;

        public int getStore_id() {
            return store_id;
        }

        public ShippingBean getCirigerida() {
            return cirigerida;
        }

        public ShippingBean getXianshida() {
            return xianshida;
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

            public String getTitle() {
                return title;
            }
        }
    }
}
