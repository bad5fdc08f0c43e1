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

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatusMessage() {
        return orderStatusMessage;
    }

    public void setOrderStatusMessage(String orderStatusMessage) {
        this.orderStatusMessage = orderStatusMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomer_title() {
        return customer_title;
    }

    public void setCustomer_title(String customer_title) {
        this.customer_title = customer_title;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getInPriceTotal() {
        return inPriceTotal;
    }

    public void setInPriceTotal(String inPriceTotal) {
        this.inPriceTotal = inPriceTotal;
    }

    public String getInquiry_num() {
        return inquiry_num;
    }

    public void setInquiry_num(String inquiry_num) {
        this.inquiry_num = inquiry_num;
    }

    public String getIsShowCompany() {
        return isShowCompany;
    }

    public void setIsShowCompany(String isShowCompany) {
        this.isShowCompany = isShowCompany;
    }

    public String getView_account() {
        return view_account;
    }

    public void setView_account(String view_account) {
        this.view_account = view_account;
    }
}
