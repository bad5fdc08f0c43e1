/*
 * Wraps the order log reply: getData().getAppInfo().getLogs() gives the entries, and each level is
 * null when the reply lacks it. Each entry is a read-only set of strings.
 */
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

            /**
             * This nested type shares its name with the package's LogsBean, and inside this class
             * the name means this one. The two are separate types, so their lists can't be swapped
             * for each other.
             */
            public static class LogsBean {
                private String log_msg;
                private String log_time;
                private String msg;

                public String getLog_msg() {
                    return log_msg;
                }

                public String getLog_time() {
                    return log_time;
                }

                public String getMsg() {
                    return msg;
                }
            }

            public List<LogsBean> getLogs() {
                return logs;
            }
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }
}
