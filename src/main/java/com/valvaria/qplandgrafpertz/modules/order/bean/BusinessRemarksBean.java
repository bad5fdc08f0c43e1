/*
 * Read-only remark row in which remarkTime is kept as the reply's text, so it is shown or parsed
 * as given rather than read as a date.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;

/**
 * One business remark of an order: its text, when it was made and by whom.
 */
public class BusinessRemarksBean implements Serializable {
    private String content;
    private String remarkTime;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public String getUserName() {
        return userName;
    }
}
