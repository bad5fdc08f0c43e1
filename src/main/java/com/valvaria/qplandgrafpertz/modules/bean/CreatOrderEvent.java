/*
 * An immutable carrier with no getters, so subscribers cannot read message or type through this
 * class.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

/**
 * Posted on the EventBus after an order is created (type 1) or changed (type 2), so the home
 * page and the order lists refresh.
 */
public class CreatOrderEvent {
    private String message;
    private int type;

    public CreatOrderEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
