package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of findBrandAboutGoodType: code, message and data.appInfo.brandList.
 */
public class GoodBrandResponseBean {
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
            private List<String> brandList;

            public List<String> getBrandList() {
                return brandList;
            }

            public void setBrandList(List<String> brandList) {
                this.brandList = brandList;
            }
        }
    }
}
