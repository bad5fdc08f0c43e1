/*
 * Read-only reply holder carrying two results of one match at data.appInfo: the filter parameters
 * and the list of model groups.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of findMatchDataByBrandAndNum: code, message and data.appInfo with the matched filter
 * parameters and car models.
 */
public class GoodsMateBean {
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
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public static class AppInfoBean {
            /**
             * goodTypeParamers and modelList are read independently, and either one may be null.
             */
            private GoodOilFilterBean goodTypeParamers;
            private List<ModelListBean> modelList;

            public GoodOilFilterBean getGoodTypeParamers() {
                return goodTypeParamers;
            }

            public List<ModelListBean> getModelList() {
                return modelList;
            }
        }
    }
}
