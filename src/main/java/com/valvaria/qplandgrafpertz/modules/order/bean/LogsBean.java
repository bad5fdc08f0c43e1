/*
 * Holds one order log entry as three strings, each named after the reply key it mirrors.
 */
package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;

/**
 * One log entry of an order (findDetailOrderByOrderSn: data.order.logs[]).
 */
public class LogsBean implements Serializable {
    private String log_msg;
    private String log_time;
    private String msg;
}
