/*
 * Holds one part's name, code and creation time with a list of per-quality entries. Each entry is
 * a QualitysBean giving a quality source, an amount and an ask-for-price sum.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

public class GoodsDataBean {

    private String partsName;
    private String create_time;
    private String partsCode;
    /**
     * qualitys is null until set, and getQualitys returns the stored list itself, so changes made
     * to it show up in this bean.
     */
    private List<QualitysBean> qualitys;

    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(String partsCode) {
        this.partsCode = partsCode;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public List<QualitysBean> getQualitys() {
        return qualitys;
    }

    public void setQualitys(List<QualitysBean> qualitys) {
        this.qualitys = qualitys;
    }

    /**
     * Static nested, so entries are created without a GoodsDataBean instance.
     */
    public static class QualitysBean {

        private String qualityFrom;
        /**
         * amount is a primitive double that starts at 0.0, while askForPriceSum is a String that
         * starts as null.
         */
        private double amount;
        private String askForPriceSum;

        public String getAskForPriceSum() {
            return askForPriceSum;
        }

        public void setAskForPriceSum(String askForPriceSum) {
            this.askForPriceSum = askForPriceSum;
        }

        public String getQualityFrom() {
            return qualityFrom;
        }

        public void setQualityFrom(String qualityFrom) {
            this.qualityFrom = qualityFrom;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
