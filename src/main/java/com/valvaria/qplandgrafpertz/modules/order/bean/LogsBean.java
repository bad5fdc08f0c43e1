package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.io.Serializable;

/**
 * One log entry of an order (findDetailOrderByOrderSn: data.order.logs[]).
 */
public class LogsBean implements Serializable {
    private String log_msg;
    private String log_time;
    private String msg;

    public String getLog_msg() {
        return log_msg;
    }

    public void setLog_msg(String log_msg) {
        this.log_msg = log_msg;
    }

    public String getLog_time() {
        return log_time;
    }

    public void setLog_time(String log_time) {
        this.log_time = log_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
