/*
 * Holds one source offer for a reported part: a detail id, an amount, a brand, warranty and
 * quality text, a remark and an isAsk flag. Every String field except isAsk starts as "" and isAsk
 * starts as "0", so a fresh instance returns non-null text, while the setters store whatever they
 * get, including null.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

public class ReportSourceBean implements Serializable {


    /**
     * A primitive long, so it reads 0 until setDetailId runs.
     */
    private long detailId;
    private String qualityValue = "";	    //	质保单位

    private String isAsk = "0";

    /**
     * Price kept as text; with the empty default, parsing a new instance's amount throws
     * NumberFormatException.
     */
    private String amount = ""; //price
    private String brandName = ""; //厂家 or 品牌
    private String warranty = ""; //质保期
    private String qualityFrom = ""; // 质保内容
    private String remark = ""; // 其他描述

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public String getQualityValue() {
        return qualityValue;
    }

    public void setQualityValue(String qualityValue) {
        this.qualityValue = qualityValue;
    }


    public String getIsAsk() {
        return isAsk;
    }

    public void setIsAsk(String isAsk) {
        this.isAsk = isAsk;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getQualityFrom() {
        return qualityFrom;
    }

    public void setQualityFrom(String qualityFrom) {
        this.qualityFrom = qualityFrom;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
