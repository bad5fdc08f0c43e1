/*
 * Plain data holder for a report message: header fields with enquiry and quote identifiers, a list
 * of quoted parts, and for each part a list of quality-source options. It has no conversion code
 * of its own. Unlike IMEnquiryBean, none of its three classes implements Serializable, so it
 * cannot go where Java serialization is required. All values, including prices and amounts, are
 * Strings, so any arithmetic needs the caller to parse them first.
 */
package com.valvaria.qplandgrafpertz.easeui.bean;

import java.util.List;

/**
 * Setters store values as given with no checks, and getters return the stored reference; an unset
 * field reads as null.
 */
public class IMReportBean {

    private String messageType;
    private String remark;
    /**
     * quote_sn has no counterpart in IMEnquiryBean, while enquiry_sn, id, tid and the vehicle
     * fields share their names with that class.
     */
    private String quote_sn;
    private String title;
    private String model_info;
    private String vin_code;
    private String license_plate;
    /**
     * These report-level files and images are separate from each part's part_img, parts_imagepath
     * and quotation_img, and nothing here links them.
     */
    private String enquiry_file;
    private String enquiry_img;
    private String brand_id;
    private String brand_name;
    private String enquiry_sn;
    private String id;
    private String tid;
    /**
     * Null until setAutoparts is called or a name-matching mapper fills it.
     */
    private List<AutopartsBean> autoparts;

    public String getEnquiry_img() {
        return enquiry_img;
    }

    public void setEnquiry_img(String enquiry_img) {
        this.enquiry_img = enquiry_img;
    }

    public String getEnquiry_file() {
        return enquiry_file;
    }

    public void setEnquiry_file(String enquiry_file) {
        this.enquiry_file = enquiry_file;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getEnquiry_sn() {
        return enquiry_sn;
    }

    public void setEnquiry_sn(String enquiry_sn) {
        this.enquiry_sn = enquiry_sn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getModel_info() {
        return model_info;
    }

    public void setModel_info(String model_info) {
        this.model_info = model_info;
    }

    public String getQuote_sn() {
        return quote_sn;
    }

    public void setQuote_sn(String quote_sn) {
        this.quote_sn = quote_sn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVin_code() {
        return vin_code;
    }

    public void setVin_code(String vin_code) {
        this.vin_code = vin_code;
    }

    /**
     * Returns the list itself, so edits made through it change this report.
     */
    public List<AutopartsBean> getAutoparts() {
        return autoparts;
    }

    public void setAutoparts(List<AutopartsBean> autoparts) {
        this.autoparts = autoparts;
    }

    /**
     * One quoted part. In IMEnquiryBean.PartsInfoBean, quality_source is a String, but here it is
     * a list of objects, and the single String sits in enquiry_quality_source. Code that copies
     * between the two classes must handle this type difference.
     */
    public static class AutopartsBean {

        private String part_id;
        private String parts_imagepath;
        /**
         * enquiry_remark and remark are independent fields; setting one leaves the other
         * unchanged.
         */
        private String enquiry_remark;
        private String foursprice;
        /**
         * part_num and partsNum are distinct fields with no syncing between them. If a
         * name-matching mapper such as Gson fills the object, each field is filled only from the
         * key that exactly matches its name.
         */
        private String part_num;
        private String enquiry_quality_source;
        private String pic_sequence;
        private String unit;
        private String standard_name;
        private String part_name;
        private String quotation_img;
        private String id;
        /**
         * part_price and foursprice are separate Strings; nothing here compares, converts or
         * derives one from the other.
         */
        private String part_price;
        private String part_oe;
        private String part_img;
        private String remark;
        private String partsNum;
        /**
         * Null unless set; each entry is one quality option for this part.
         */
        private List<QualitySourceBean> quality_source;

        public String getPart_price() {
            return part_price;
        }

        public void setPart_price(String part_price) {
            this.part_price = part_price;
        }

        public String getEnquiry_remark() {
            return enquiry_remark;
        }

        public void setEnquiry_remark(String enquiry_remark) {
            this.enquiry_remark = enquiry_remark;
        }

        public String getFoursprice() {
            return foursprice;
        }

        public void setFoursprice(String foursprice) {
            this.foursprice = foursprice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getEnquiry_quality_source() {
            return enquiry_quality_source;
        }

        public void setEnquiry_quality_source(String enquiry_quality_source) {
            this.enquiry_quality_source = enquiry_quality_source;
        }

        public String getParts_imagepath() {
            return parts_imagepath;
        }

        public void setParts_imagepath(String parts_imagepath) {
            this.parts_imagepath = parts_imagepath;
        }

        public String getQuotation_img() {
            return quotation_img;
        }

        public void setQuotation_img(String quotation_img) {
            this.quotation_img = quotation_img;
        }

        public String getPart_img() {
            return part_img;
        }

        public void setPart_img(String part_img) {
            this.part_img = part_img;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_num() {
            return part_num;
        }

        public void setPart_num(String part_num) {
            this.part_num = part_num;
        }

        public String getPart_oe() {
            return part_oe;
        }

        public void setPart_oe(String part_oe) {
            this.part_oe = part_oe;
        }

        public String getPartsNum() {
            return partsNum;
        }

        public void setPartsNum(String partsNum) {
            this.partsNum = partsNum;
        }

        public String getPic_sequence() {
            return pic_sequence;
        }

        public void setPic_sequence(String pic_sequence) {
            this.pic_sequence = pic_sequence;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns the stored list, so callers that add or remove entries change this part in
         * place.
         */
        public List<QualitySourceBean> getQuality_source() {
            return quality_source;
        }

        public void setQuality_source(List<QualitySourceBean> quality_source) {
            this.quality_source = quality_source;
        }

        /**
         * One option within a part's quality_source list. Its six String fields have no defaults
         * and no checks.
         */
        public static class QualitySourceBean {

            private String amount;
            private String brandName;
            private String warranty;
            /**
             * isAsk is a String, not a boolean, so code that tests it must compare text.
             */
            private String isAsk;
            private String remark;
            private String qualityFrom;

            public String getWarranty() {
                return warranty;
            }

            public void setWarranty(String warranty) {
                this.warranty = warranty;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getIsAsk() {
                return isAsk;
            }

            public void setIsAsk(String isAsk) {
                this.isAsk = isAsk;
            }

            public String getQualityFrom() {
                return qualityFrom;
            }

            public void setQualityFrom(String qualityFrom) {
                this.qualityFrom = qualityFrom;
            }
        }
    }
}
