/*
 * Maps the limit-update reply through getters only. It holds code and message at the top and a
 * data holder whose single appInfo value is typed Object.
 */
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

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Object appInfo;

        public Object getAppInfo() {
            return appInfo;
        }
    }
}
