/*
 * Only getters exist, so nothing in the app can change a parsed reply. None of the fields is
 * initialised, so any level that the reply leaves out is null. Callers must check getData() and
 * getAppInfo() before they reach getGoodsList().
 */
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

            private List<SelectedGoodsListBean> goodsList;

            public List<SelectedGoodsListBean> getGoodsList() {
                return goodsList;
            }
        }
    }
}
