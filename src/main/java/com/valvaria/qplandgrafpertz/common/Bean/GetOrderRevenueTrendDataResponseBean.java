/*
 * Carries one revenue-trend response as nested plain objects: a code and a message at the top,
 * then data, whose revenueTrend holds a start time, an end time and three lists of
 * LineChartDataBean points. Reaching the points means walking getData().getRevenueTrend() and
 * null-checking each level, since any level stays null until its setter is called.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.util.List;

/**
 * Description: 收入趋势数据
 */
public class GetOrderRevenueTrendDataResponseBean {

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

        private RevenueTrendBean revenueTrend;

        public RevenueTrendBean getRevenueTrend() {
            return revenueTrend;
        }

        public void setRevenueTrend(RevenueTrendBean revenueTrend) {
            this.revenueTrend = revenueTrend;
        }

        public static class RevenueTrendBean {

            /**
             * The range bounds are plain Strings with no format or order checked, so nothing
             * prevents dendTime from holding a value earlier than dstartTime.
             */
            private String dendTime;
            private String dstartTime;
            /**
             * orderAmount, orderNumber and receiptAmount are independent lists with no rule that
             * their lengths match. Code that draws them together should not index one list using
             * another list's size.
             */
            private List<LineChartDataBean> orderAmount;
            private List<LineChartDataBean> orderNumber;
            private List<LineChartDataBean> receiptAmount;

            public String getDendTime() {
                return dendTime;
            }

            public void setDendTime(String dendTime) {
                this.dendTime = dendTime;
            }

            public String getDstartTime() {
                return dstartTime;
            }

            public void setDstartTime(String dstartTime) {
                this.dstartTime = dstartTime;
            }

            public List<LineChartDataBean> getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(List<LineChartDataBean> orderAmount) {
                this.orderAmount = orderAmount;
            }

            public List<LineChartDataBean> getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(List<LineChartDataBean> orderNumber) {
                this.orderNumber = orderNumber;
            }

            public List<LineChartDataBean> getReceiptAmount() {
                return receiptAmount;
            }

            public void setReceiptAmount(List<LineChartDataBean> receiptAmount) {
                this.receiptAmount = receiptAmount;
            }

        }
    }
}
