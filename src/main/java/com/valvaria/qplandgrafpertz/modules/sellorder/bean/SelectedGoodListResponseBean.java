package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

import java.util.List;

/**
 * Reply of findGoodsList: {"code","message","data":{"appInfo":{"goodsList":[…]}}}, one page of the
 * goods that can be sold.
 */
public class SelectedGoodListResponseBean {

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

            private List<SelectedGoodsListBean> goodsList;

            public List<SelectedGoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<SelectedGoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }
        }
    }
}
