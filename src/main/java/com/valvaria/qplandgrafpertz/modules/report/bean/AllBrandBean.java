/*
 * Groups a list of ReportBrandBean entries under one brandKey string; setBrands stores the
 * caller's list reference rather than a copy, so later changes to that list show through
 * getBrands.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import java.util.List;

public class AllBrandBean {

    private String brandKey;
    private List<ReportBrandBean> brands;

    public String getBrandKey() {
        return brandKey;
    }

    public void setBrandKey(String brandKey) {
        this.brandKey = brandKey;
    }

    public List<ReportBrandBean> getBrands() {
        return brands;
    }

    public void setBrands(List<ReportBrandBean> brands) {
        this.brands = brands;
    }

}
