/*
 * Maps a JSON reply onto read-only fields: with no setters, the fields are only set by reflection,
 * as a JSON parser does, and each level of the nesting may be null when the reply leaves it out.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Reply {"code":"000000","message":…,"data":{"appInfo":{"quality":[…]}}}. The quality list is read
 * only by the quality and warranty query; other calls that answer with this bean read code and
 * message alone.
 */
public class SourceResponseBean {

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
             * Null when the reply has no quality list, and data or appInfo above it may be null as
             * well, so callers must check each step before reading it.
             */
            private List<QualityBean> quality;

            public List<QualityBean> getQuality() {
                return quality;
            }
        }
    }
}
