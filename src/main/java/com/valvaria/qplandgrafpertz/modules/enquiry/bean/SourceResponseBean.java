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

        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public static class AppInfoBean {

            private List<QualityBean> quality;

            public List<QualityBean> getQuality() {
                return quality;
            }

            public void setQuality(List<QualityBean> quality) {
                this.quality = quality;
            }
        }
    }
}
