/*
 * A three-level reply: code and message at the top, then data, then appInfo holding a list of
 * brand strings. Reaching the list means walking getData().getAppInfo().getBrandList(), and each
 * step is null when its level is absent from the reply, so every level needs a check.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findBrandAboutGoodType: data.appInfo.brandList.
 */
public class FindBrandAboutGoodTypeResposeBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean implements Serializable {
            private List<String> brandList;

            public List<String> getBrandList() {
                return brandList;
            }
        }
    }
}
