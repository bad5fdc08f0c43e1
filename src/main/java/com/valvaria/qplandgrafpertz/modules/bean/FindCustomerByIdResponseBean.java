package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * Reply of findCustomerById: the customer under data.appInfo.
 */
public class FindCustomerByIdResponseBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private AppInfoBean appInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public static class AppInfoBean implements Serializable {
            private long id;
            private String customerTitle;
            private String relation;
            private String mobile;
            private String mobile1;
            private String mobile2;
            private String address;
            private String area;
            private String lineId;
            private String lineName;
            private int levelId;
            private String levelName;
            private String platformId;
            private String platformName;
            private String payment_code;
            private String payment_name;
            private String default_payment_code;
            private String default_payment_name;
            private String paymentDaysType;
            private String if_taxes;
            private String service_type;
            private String source;
            private String transportCompany;
            private String work_station_amount;
            private String business_executive;
            private String erp_customer_code;
            private String audit_status;
            private String remark;
            private String mtPicUrl;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getCustomerTitle() {
                return customerTitle;
            }

            public void setCustomerTitle(String customerTitle) {
                this.customerTitle = customerTitle;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile1() {
                return mobile1;
            }

            public void setMobile1(String mobile1) {
                this.mobile1 = mobile1;
            }

            public String getMobile2() {
                return mobile2;
            }

            public void setMobile2(String mobile2) {
                this.mobile2 = mobile2;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getLineId() {
                return lineId;
            }

            public void setLineId(String lineId) {
                this.lineId = lineId;
            }

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public int getLevelId() {
                return levelId;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public String getPlatformName() {
                return platformName;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public String getPayment_code() {
                return payment_code;
            }

            public void setPayment_code(String payment_code) {
                this.payment_code = payment_code;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getDefault_payment_code() {
                return default_payment_code;
            }

            public void setDefault_payment_code(String default_payment_code) {
                this.default_payment_code = default_payment_code;
            }

            public String getDefault_payment_name() {
                return default_payment_name;
            }

            public void setDefault_payment_name(String default_payment_name) {
                this.default_payment_name = default_payment_name;
            }

            public String getPaymentDaysType() {
                return paymentDaysType;
            }

            public void setPaymentDaysType(String paymentDaysType) {
                this.paymentDaysType = paymentDaysType;
            }

            public String getIf_taxes() {
                return if_taxes;
            }

            public void setIf_taxes(String if_taxes) {
                this.if_taxes = if_taxes;
            }

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTransportCompany() {
                return transportCompany;
            }

            public void setTransportCompany(String transportCompany) {
                this.transportCompany = transportCompany;
            }

            public String getWork_station_amount() {
                return work_station_amount;
            }

            public void setWork_station_amount(String work_station_amount) {
                this.work_station_amount = work_station_amount;
            }

            public String getBusiness_executive() {
                return business_executive;
            }

            public void setBusiness_executive(String business_executive) {
                this.business_executive = business_executive;
            }

            public String getErp_customer_code() {
                return erp_customer_code;
            }

            public void setErp_customer_code(String erp_customer_code) {
                this.erp_customer_code = erp_customer_code;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getMtPicUrl() {
                return mtPicUrl;
            }

            public void setMtPicUrl(String mtPicUrl) {
                this.mtPicUrl = mtPicUrl;
            }
        }
    }
}
