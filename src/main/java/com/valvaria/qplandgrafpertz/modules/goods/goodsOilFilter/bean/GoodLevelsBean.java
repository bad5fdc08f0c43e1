/*
 * Holds one level entry: levelId, levelName, price, discount, purchase flags and platformId. It is
 * a Serializable bean with plain accessors and a readable toString. It is the element type of
 * customerLevelData in SubmitGoodsEntity.GoodDataBean.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;

public class GoodLevelsBean implements Serializable {

    private int changeType;
    /**
     * price is a double here but a String in CustomerLevelDataBean and GoodDataBean, so values
     * passing between them need conversion.
     */
    private double price;
    private int isDefault;
    private String color;
    private int levelId;
    private int referField;
    /**
     * minBuy and allowBuyFlag are Strings here, while the deprecated CustomerLevelDataBean stores
     * them as ints.
     */
    private String minBuy;
    private String allowBuyFlag;

    public long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    private String levelName;
    private int discount;
    /**
     * As a primitive long, platformId reads as 0 when it has never been set.
     */
    private long platformId;

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getReferField() {
        return referField;
    }

    public void setReferField(int referField) {
        this.referField = referField;
    }

    public String getMinBuy() {
        return minBuy;
    }

    public void setMinBuy(String minBuy) {
        this.minBuy = minBuy;
    }

    public String getAllowBuyFlag() {
        return allowBuyFlag;
    }

    public void setAllowBuyFlag(String allowBuyFlag) {
        this.allowBuyFlag = allowBuyFlag;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null color prints as color='null'
        // instead of failing.
        return "GoodLevelsBean{" +
                "changeType=" + changeType +
                ", price=" + price +
                ", isDefault=" + isDefault +
                ", color='" + color + '\'' +
                ", levelId=" + levelId +
                ", referField=" + referField +
                ", minBuy='" + minBuy + '\'' +
                ", allowBuyFlag='" + allowBuyFlag + '\'' +
                ", levelName='" + levelName + '\'' +
                ", discount=" + discount +
                '}';
    }
}
