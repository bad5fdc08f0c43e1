/*
 * Reply wrapper with a string code and a list of customer rows. SelectedLogisticsBean reuses it
 * unchanged by extending it, and SelectedListAdapterBean copies a ResultBean field by field into a
 * pick-list row.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryCustomers.
 */
public class ClientListBean implements Serializable {
    private String code;
    private String message;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    /**
     * Null rather than empty when the reply has no result list, so check it before iterating.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String id;
        private String name;
        private String factoryName;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
