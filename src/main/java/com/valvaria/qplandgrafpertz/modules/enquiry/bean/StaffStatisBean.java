/*
 * Read-only reply holder whose StaffDataBean rows sit three levels down, at data, then
 * askForPriceList, then data, and any of those levels may be absent.
 */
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

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private AskForPriceListBean askForPriceList;

        public AskForPriceListBean getAskForPriceList() {
            return askForPriceList;
        }

        public static class AskForPriceListBean {

            /**
             * The page's rows, or null when the reply leaves the list out, so check before
             * iterating.
             */
            private List<StaffDataBean> data;

            public List<StaffDataBean> getData() {
                return data;
            }
        }
    }
}
