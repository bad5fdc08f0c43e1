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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public static class AppInfoBean {
            private String message;
            private int goodsId;
            private int goodsType;
            private String goodname;
            private String price;
            private String oembm;
            private String pictuerId;
            private String product_number;
            private String goodcode;
            private int qty;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodname() {
                return goodname;
            }

            public void setGoodname(String goodname) {
                this.goodname = goodname;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOembm() {
                return oembm;
            }

            public void setOembm(String oembm) {
                this.oembm = oembm;
            }

            public String getPictuerId() {
                return pictuerId;
            }

            public void setPictuerId(String pictuerId) {
                this.pictuerId = pictuerId;
            }

            public String getProduct_number() {
                return product_number;
            }

            public void setProduct_number(String product_number) {
                this.product_number = product_number;
            }

            public String getGoodcode() {
                return goodcode;
            }

            public void setGoodcode(String goodcode) {
                this.goodcode = goodcode;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }
        }
    }
}
