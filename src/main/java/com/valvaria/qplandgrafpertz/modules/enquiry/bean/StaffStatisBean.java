package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Reply of the enquiry statistics page list for tabType 2:
 * {"code":"000000","message":…,"data":{"askForPriceList":{"data":[StaffDataBean…]}}}.
 */
public class StaffStatisBean {

    private String code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private AskForPriceListBean askForPriceList;

        public AskForPriceListBean getAskForPriceList() {
            return askForPriceList;
        }

        public void setAskForPriceList(AskForPriceListBean askForPriceList) {
            this.askForPriceList = askForPriceList;
        }

        public static class AskForPriceListBean {

            private List<StaffDataBean> data;

            public List<StaffDataBean> getData() {
                return data;
            }

            public void setData(List<StaffDataBean> data) {
                this.data = data;
            }
        }
    }
}
