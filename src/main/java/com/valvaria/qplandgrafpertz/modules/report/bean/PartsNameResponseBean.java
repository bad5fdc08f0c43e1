/*
 * data.appInfo is a single PartNameBean, not a list, so one part is read through
 * getData().getAppInfo(). Either of those two steps may return null.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

/**
 * Reply of the part name search: {"code":"000000","message":…,"data":{"appInfo":{part}}}, one part.
 */
public class PartsNameResponseBean {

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

        private PartNameBean appInfo;

        public PartNameBean getAppInfo() {
            return appInfo;
        }
    }
}
