/*
 * Read-only reply holder for the shelf and delete actions, with code, message and a loosely typed
 * payload.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of updateGoodsClzt / deleteGoodById: code, message and data.appInfo.
 */
public class UpDownShelfResponseBean {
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
        /**
         * Typed Object, so it holds whatever structure the parser built for appInfo; callers must
         * check its runtime type before using it.
         */
        private Object appInfo;

        public Object getAppInfo() {
            return appInfo;
        }
    }
}
