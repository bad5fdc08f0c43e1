package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Reply of updateCustomerLimit: {"code","message","data":{"appInfo":…}}. The screen only checks the
 * code, so appInfo is kept as whatever the server sends.
 */
public class UpdateCustomerLimitResponseBean {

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
