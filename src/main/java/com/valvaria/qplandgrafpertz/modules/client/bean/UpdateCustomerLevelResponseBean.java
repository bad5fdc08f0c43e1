package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Reply of updateCustomerLevelByCustomerId: {"code","message","data":{"appInfo":…}}. Only the code
 * is of use, so appInfo is kept as whatever the server sends.
 */
public class UpdateCustomerLevelResponseBean {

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
