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
        private Object appInfo;

        public Object getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(Object appInfo) {
            this.appInfo = appInfo;
        }
    }
}
