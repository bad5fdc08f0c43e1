package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Reply of the enquiry list: {"code":"000000","message":…,"data":{"appInfo":{"askForPriceList":[…]}}}.
 */
public class NewEnquiryListRequestBean {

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

            private List<EnquiryMiniBean> askForPriceList;

            public List<EnquiryMiniBean> getAskForPriceList() {
                return askForPriceList;
            }

            public void setAskForPriceList(List<EnquiryMiniBean> askForPriceList) {
                this.askForPriceList = askForPriceList;
            }
        }
    }
}
