/*
 * Read-only reply holder in which the customer-level price rows sit at data.appInfo.goodLevels,
 * and any level of that path may be null.
 */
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
             * GoodLevelsBean rows; null when the reply has none rather than an empty list.
             */
            private List<GoodLevelsBean> goodLevels;

            public List<GoodLevelsBean> getGoodLevels() {
                return goodLevels;
            }
        }
    }
}
