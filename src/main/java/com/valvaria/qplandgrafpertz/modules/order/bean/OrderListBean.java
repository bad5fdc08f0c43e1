/*
 * One row of the order list, read only: identity, status text, time, customer, goods count and
 * totals. The field names mix camelCase and snake_case, as the reply's keys do. goodsNum is an int
 * and reads 0 when absent, while inPriceTotal and the rest are strings.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

/**
 * One row of findOrdersList (data.appInfo.orderList[]).
 */
public class OrderListBean {
    private String orderSn;
    private String orderStatusMessage;
    private String createTime;
    private String customer_title;
    private int goodsNum;
    private String inPriceTotal;
    private String inquiry_num;
    private String isShowCompany;
    private String view_account;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatusMessage() {
        return orderStatusMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomer_title() {
        return customer_title;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getInPriceTotal() {
        return inPriceTotal;
    }

    public String getInquiry_num() {
        return inquiry_num;
    }

    public String getIsShowCompany() {
        return isShowCompany;
    }

    public String getView_account() {
        return view_account;
    }
}
