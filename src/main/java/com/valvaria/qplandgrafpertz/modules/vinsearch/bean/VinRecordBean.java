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

    public static class DataBean {
        private List<VinSearchLogsBean> vinSearchLogs;

        public List<VinSearchLogsBean> getVinSearchLogs() {
            return vinSearchLogs;
        }

        public void setVinSearchLogs(List<VinSearchLogsBean> vinSearchLogs) {
            this.vinSearchLogs = vinSearchLogs;
        }

        public static class VinSearchLogsBean {
            private int id;
            private String vin;
            private String tid;
            private long ctime;
            private int status;
            private CarDataBean carData;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public CarDataBean getCarData() {
                return carData;
            }

            public void setCarData(CarDataBean carData) {
                this.carData = carData;
            }
        }
    }
}
