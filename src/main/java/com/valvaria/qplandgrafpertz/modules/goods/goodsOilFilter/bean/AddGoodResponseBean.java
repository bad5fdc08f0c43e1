/*
 * Read-only reply holder for a save; the saved item's fields sit under data.appInfo, and data or
 * appInfo may be null when the reply omits them.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of addGoods / updateGoods and of the order commands: code, message and data.appInfo,
 * which describes the saved goods.
 */
public class AddGoodResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean {
            /**
             * A message inside appInfo, separate from the envelope's top-level message.
             */
            private String message;
            /**
             * The int fields read 0 when the reply leaves the key out, so a real 0 cannot be told
             * apart from a missing value.
             */
            private int goodsId;
            private int goodsType;
            private String goodname;
            /**
             * Kept as the reply's text, not a number, so parse it before doing any arithmetic.
             */
            private String price;
            private String oembm;
            /**
             * Field names follow the reply's keys as they stand; renaming one breaks the JSON
             * mapping unless the key is mapped some other way.
             */
            private String pictuerId;
            private String product_number;
            private String goodcode;
            private int qty;

            public String getMessage() {
                return message;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getGoodname() {
                return goodname;
            }

            public String getPrice() {
                return price;
            }

            public String getOembm() {
                return oembm;
            }

            public String getPictuerId() {
                return pictuerId;
            }

            public String getProduct_number() {
                return product_number;
            }

            public String getGoodcode() {
                return goodcode;
            }

            public int getQty() {
                return qty;
            }
        }
    }
}
