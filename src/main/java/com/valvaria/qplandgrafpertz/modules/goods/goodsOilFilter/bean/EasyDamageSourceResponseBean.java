/*
 * Read-only reply holder in which data.appInfo is itself the list of sources, not an object
 * wrapping that list as in the other replies.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of findPzName: code, message and data.appInfo, the list of quality sources.
 */
public class EasyDamageSourceResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent; each SouceBean in it carries an id and a name.
         */
        private List<SouceBean> appInfo;

        public List<SouceBean> getAppInfo() {
            return appInfo;
        }
    }
}
