/*
 * Wraps the brand reply. getData().getAppInfo() gives the grouped brands, their letters and the
 * search matches, and each of these may be null when the reply lacks it.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import java.util.List;

/**
 * Reply of the brand query: {"code":"000000","message":…,"data":{"appInfo":{"allBrand":[groups],
 * "allLetter":[letters],"searchBrand":[brands]}}}. allBrand and allLetter line up index by index;
 * searchBrand holds the keyword matches.
 */
public class BrandResposeBean {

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
             * allBrand.get(i) belongs to allLetter.get(i), so code that sorts, filters or removes
             * in one list must do the same in the other, or the groups shift.
             */
            private List<AllBrandBean> allBrand;
            private List<String> allLetter;
            private List<ReportBrandBean> searchBrand;

            public List<AllBrandBean> getAllBrand() {
                return allBrand;
            }

            public List<String> getAllLetter() {
                return allLetter;
            }

            public List<ReportBrandBean> getSearchBrand() {
                return searchBrand;
            }
        }
    }
}
