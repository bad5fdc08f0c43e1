/*
 * A mutable record whose fields are all Strings, including itemType, so the type codes are
 * compared as text, "1" rather than 1. Every field except buyerId has a setter, so an instance can
 * be built field by field in code.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A push notification shown by NotificationActivity: itemType 1 new order to ship, 2 return to
 * confirm, 3 return to sign, 4 new enquiry, 7 quotation too high.
 */
public class NotificationBean implements Serializable {
    /**
     * Which of the id fields below matter depends on itemType; the class sets no rule and accepts
     * any combination.
     */
    private String itemType;
    private String title;
    private String text;
    /**
     * Free text; no date format is parsed or checked here.
     */
    private String date;
    private String selectId;
    private String orderSn;
    private String returnId;
    private String returnType;
    /**
     * buyerId has only a getter, so it stays null unless set by deserialization.
     */
    private String buyerId;
    private String askId;
    /**
     * A goods count kept as text, such as "2"; parse it before arithmetic.
     */
    private String askForPriceGoodsNum;
    private String carModel;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getAskForPriceGoodsNum() {
        return askForPriceGoodsNum;
    }

    public void setAskForPriceGoodsNum(String askForPriceGoodsNum) {
        this.askForPriceGoodsNum = askForPriceGoodsNum;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }
}
