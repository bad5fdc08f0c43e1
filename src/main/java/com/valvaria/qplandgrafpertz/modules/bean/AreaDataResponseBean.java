/*
 * Holds the reply in nested levels: callers walk getData().getAppInfo().getCompanyLineList(), and
 * any level is null if that part was absent.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getCompanyAllLine: the company's lines (areas) under data.appInfo.companyLineList.
 */
public class AreaDataResponseBean implements Serializable {
    private String code;
    private String message;
    /**
     * With no setters, these fields are filled only by reflection or deserialization.
     */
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean implements Serializable {
            private List<AreadBean> companyLineList;

            public List<AreadBean> getCompanyLineList() {
                return companyLineList;
            }
        }
    }
}
