package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of getCustomerLevelCustomerByGoodsId: code, message and data.appInfo.goodLevels.
 */
public class GoodPriceTacticsResponseBean {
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
            private List<GoodLevelsBean> goodLevels;

            public List<GoodLevelsBean> getGoodLevels() {
                return goodLevels;
            }

            public void setGoodLevels(List<GoodLevelsBean> goodLevels) {
                this.goodLevels = goodLevels;
            }
        }
    }
}
