/*
 * Maps a reply through getters only. The EnquiryMiniBean entries are reached with
 * getData().getAppInfo().getAskForPriceList(). Here the list is a plain array under appInfo, not a
 * data array nested in an object as in the statistics replies. Any step is null when its key is
 * missing.
 */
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

            private List<EnquiryMiniBean> askForPriceList;

            public List<EnquiryMiniBean> getAskForPriceList() {
                return askForPriceList;
            }
        }
    }
}
