/*
 * Wraps a list of log entries; this LogsBean exposes msg and logTime, while
 * TransitionDetialsEntity has its own LogsBean that exposes optMsg and time.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a consignment order with its logs.
 */
public class OrderDetialsEntity implements Serializable {
    private List<LogsBean> logs;

    public static class LogsBean implements Serializable {
        private String msg;
        private String logTime;
        private String optMsg;
        private String time;

        public String getMsg() {
            return msg;
        }

        public String getLogTime() {
            return logTime;
        }
    }
}
