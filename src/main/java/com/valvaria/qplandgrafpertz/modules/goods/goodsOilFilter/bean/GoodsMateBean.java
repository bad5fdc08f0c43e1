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
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public static class AppInfoBean {
            private GoodOilFilterBean goodTypeParamers;
            private List<ModelListBean> modelList;

            public GoodOilFilterBean getGoodTypeParamers() {
                return goodTypeParamers;
            }

            public void setGoodTypeParamers(GoodOilFilterBean goodTypeParamers) {
                this.goodTypeParamers = goodTypeParamers;
            }

            public List<ModelListBean> getModelList() {
                return modelList;
            }

            public void setModelList(List<ModelListBean> modelList) {
                this.modelList = modelList;
            }
        }
    }
}
