/*
 * Callers walk getData().getVinSearchLogs() to a list in which each entry holds the searched vin,
 * tid, ctime, status and carData. Any level is null when the reply leaves it out, so each step
 * needs a null check.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

import java.util.List;

/**
 * Reply of getVinSearchHistory.do: code, message and data.vinSearchLogs, one entry per VIN search.
 */
public class VinRecordBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VinSearchLogsBean> vinSearchLogs;

        public List<VinSearchLogsBean> getVinSearchLogs() {
            return vinSearchLogs;
        }

        public static class VinSearchLogsBean {
            /**
             * An int, so a missing id reads as 0 and cannot be told apart from a real 0.
             */
            private int id;
            private String vin;
            private String tid;
            /**
             * Kept as a long, since an int would overflow above 2147483647.
             */
            private long ctime;
            /**
             * An int, so an absent status reads as 0 rather than null.
             */
            private int status;
            private CarDataBean carData;

            public int getId() {
                return id;
            }

            public String getVin() {
                return vin;
            }

            public String getTid() {
                return tid;
            }

            public long getCtime() {
                return ctime;
            }

            public int getStatus() {
                return status;
            }

            public CarDataBean getCarData() {
                return carData;
            }
        }
    }
}
