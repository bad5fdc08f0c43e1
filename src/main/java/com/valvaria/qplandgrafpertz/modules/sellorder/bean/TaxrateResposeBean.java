/*
 * Callers reach the rate through getData().getAppInfo().getTaxrate(), and any level is null when
 * the reply leaves it out. Since the rate is percent text, a value such as "13" must be parsed and
 * divided by 100, giving 0.13, before it is applied.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.bean;

/**
 * Reply of findTaxrate: {"code","message","data":{"appInfo":{"taxrate":"13"}}}. The rate is a
 * percent, sent as text.
 */
public class TaxrateResposeBean {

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

            private String taxrate;

            public String getTaxrate() {
                return taxrate;
            }
        }
    }
}
