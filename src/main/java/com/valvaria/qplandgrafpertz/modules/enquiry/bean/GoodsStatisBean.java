/*
 * Wraps the goods list reply for tabType 1 in the same three layers as the area and client
 * holders. The GoodsDataBean rows are at getData().getAskForPriceList().getData(). A missing layer
 * makes its getter return null, so each step needs a check before the next.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Reply of the enquiry statistics page list for tabType 1:
 * {"code":"000000","message":…,"data":{"askForPriceList":{"data":[GoodsDataBean…]}}}.
 */
public class GoodsStatisBean {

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

            private List<GoodsDataBean> data;

            public List<GoodsDataBean> getData() {
                return data;
            }
        }
    }
}
