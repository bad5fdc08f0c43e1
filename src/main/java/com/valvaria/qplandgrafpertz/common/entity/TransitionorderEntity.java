/*
 * A mutable holder for one order record: nine String fields, each with a plain getter and setter,
 * and a toString that prints them all. Every value is kept as text, including the entry time and
 * the payment amount, so nothing here parses, checks or formats anything. Fields start as null and
 * stay null until set.
 */
package com.valvaria.qplandgrafpertz.common.entity;

public class TransitionorderEntity {

    private String id;
    private String sourceValue;
    private String receiveName;
    private String receiveAddress;
    private String signStatusValue;
    /**
     * Stored as a String with no format enforced, so any ordering or date math needs parsing by
     * the caller.
     */
    private String entryTime;
    /**
     * Also a String, so a caller that sums or compares payments must parse it first.
     */
    private String collectionPayment;
    private String orderSn;
    private String orderSourceValue;

    public String getId() {
        return id;
    }

    /**
     * Setters store the given reference as is, with no null or blank checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getSignStatusValue() {
        return signStatusValue;
    }

    public void setSignStatusValue(String signStatusValue) {
        this.signStatusValue = signStatusValue;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getCollectionPayment() {
        return collectionPayment;
    }

    public void setCollectionPayment(String collectionPayment) {
        this.collectionPayment = collectionPayment;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSourceValue() {
        return orderSourceValue;
    }

    public void setOrderSourceValue(String orderSourceValue) {
        this.orderSourceValue = orderSourceValue;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so an unset field prints as id='null' and an
        // empty one as id=''.
        return "TransitionorderEntity{" +
                "id='" + id + '\'' +
                ", sourceValue='" + sourceValue + '\'' +
                ", receiveName='" + receiveName + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", signStatusValue='" + signStatusValue + '\'' +
                ", entryTime='" + entryTime + '\'' +
                ", collectionPayment='" + collectionPayment + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", orderSourceValue='" + orderSourceValue + '\'' +
                '}';
    }
}
