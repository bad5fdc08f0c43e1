/*
 * Has the same shape as the brand reply, with a list of product number strings at the bottom
 * instead. The path getData().getAppInfo().getProductNumbers() yields null at whichever level the
 * reply leaves out, so each step must be checked before the next.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findCodeByBrand: data.appInfo.productNumbers.
 */
public class FindCodeByBrandResposeBean implements Serializable {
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
            private List<String> productNumbers;

            public List<String> getProductNumbers() {
                return productNumbers;
            }
        }
    }
}
