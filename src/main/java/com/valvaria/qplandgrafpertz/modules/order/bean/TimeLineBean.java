package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * Reply of findLogsByOrderSn: {code, message, data: {appInfo: {logs: [...]}}}.
 */
public class TimeLineBean {
    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {
        private AppInfoBean appInfo;

        public static class AppInfoBean {
            private List<LogsBean> logs;

            public static class LogsBean {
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

            public List<LogsBean> getLogs() {
                return logs;
            }

            public void setLogs(List<LogsBean> logs) {
                this.logs = logs;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
