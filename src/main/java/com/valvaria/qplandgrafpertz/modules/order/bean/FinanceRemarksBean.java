/*
 * Holds one finance remark as three plain strings behind getters and setters; nothing is parsed or
 * checked, so remarkTime stays text in whatever form it was set and any field may be null.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;

/**
 * One finance remark of an order: its text, when it was made and by whom.
 */
public class FinanceRemarksBean implements Serializable {
    private String content;
    private String remarkTime;
    private String userName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
