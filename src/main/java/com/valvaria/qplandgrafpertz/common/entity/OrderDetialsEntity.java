package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a consignment order with its logs.
 */
public class OrderDetialsEntity implements Serializable {
    private List<LogsBean> logs;

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public static class LogsBean implements Serializable {
        private String msg;
        private String logTime;
        private String optMsg;
        private String time;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getOptMsg() {
            return optMsg;
        }

        public void setOptMsg(String optMsg) {
            this.optMsg = optMsg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
