/*
 * An immutable flag carrier: the value is fixed at construction and read back with isShowFloat.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

/**
 * Posted when the notification card is folded away: showFloat asks for the floating reminder.
 */
public class NotificationEventBean {
    private boolean showFloat;

    public NotificationEventBean(boolean showFloat) {
        this.showFloat = showFloat;
    }

    public boolean isShowFloat() {
        return showFloat;
    }
}
