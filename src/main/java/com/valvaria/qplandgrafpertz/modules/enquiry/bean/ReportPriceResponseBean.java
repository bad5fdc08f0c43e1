/*
 * Maps the quote reply through getters only. getData().getAppInfo() gives the returned parts as
 * EnquiryPartBean, the same part type as PlatformEnquiryBean's part lists. For codes other than
 * "-2", appInfo holds whatever the server sent, and may be null.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Reply to a submitted quote: {"code":…,"message":…,"data":{"appInfo":[parts]}}. Code "-2" marks a
 * price warning, and appInfo then carries the parts with their anomaly flags set.
 */
public class ReportPriceResponseBean {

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

        private List<EnquiryPartBean> appInfo;

        public List<EnquiryPartBean> getAppInfo() {
            return appInfo;
        }
    }
}
