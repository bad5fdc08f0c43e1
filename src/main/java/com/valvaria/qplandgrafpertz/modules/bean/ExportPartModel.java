/*
 * Groups one ExportPartBean (saleInfo) with a list of SaleCompanyInfo entries, so a single object
 * holds a sale's details plus per-company purchase files, arrival times and discounts. Both fields
 * start null and are filled through setters.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class does not implement Serializable, although its nested SaleCompanyInfo does.
 */
public class ExportPartModel {
    private ExportPartBean saleInfo;
    private List<SaleCompanyInfo> saleCompanyInfo;

    public ExportPartBean getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(ExportPartBean saleInfo) {
        this.saleInfo = saleInfo;
    }

    public List<SaleCompanyInfo> getSaleCompanyInfo() {
        return saleCompanyInfo;
    }

    /**
     * Keeps the caller's list reference directly, so later changes to that list show through
     * getSaleCompanyInfo.
     */
    public void setSaleCompanyInfo(List<SaleCompanyInfo> saleCompanyInfo) {
        this.saleCompanyInfo = saleCompanyInfo;
    }
    /**
     * All four fields are Strings and stay null until set. As a static nested class it can be
     * created without a model instance.
     */
    public static class SaleCompanyInfo implements Serializable {
        private String purchase_file_url;
        private String purchase_file_name;
        private String arrive_time;
        private String purchase_discount;


        public String getPurchase_discount() {
            return purchase_discount;
        }

        public void setPurchase_discount(String purchase_discount) {
            this.purchase_discount = purchase_discount;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getPurchase_file_name() {
            return purchase_file_name;
        }

        public void setPurchase_file_name(String purchase_file_name) {
            this.purchase_file_name = purchase_file_name;
        }

        public String getPurchase_file_url() {
            return purchase_file_url;
        }

        public void setPurchase_file_url(String purchase_file_url) {
            this.purchase_file_url = purchase_file_url;
        }

    }

}
