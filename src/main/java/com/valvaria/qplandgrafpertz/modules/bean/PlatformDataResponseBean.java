/*
 * Uses the same nested envelope as the other reply beans; the list elements are PlatfomListBean
 * from the common package.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of findPlatformDefListByCompanyId: data.appInfo.platformDefList.
 */
public class PlatformDataResponseBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null if the reply had no data object.
     */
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean implements Serializable {
            /**
             * Null when the reply omits it, so a missing list and an empty list are different
             * cases for a caller.
             */
            private List<PlatfomListBean> platformDefList;

            public List<PlatfomListBean> getPlatformDefList() {
                return platformDefList;
            }
        }
    }
}
