package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Body of addCustomer and updateCustomer, sent as JSON. The pickers fill their fields as they
 * return; the typed fields are copied in on submit. An id selects update over add.
 */
public class CustomerRequestBean {

    private String id;
    private String platform_id;
    private String customerTitle;
    private String relation;
    private String mobile;
    private String mobile1;
    private String mobile2;
    private String address;
    private int company_line_id;
    private int levelId;
    private String levelName;
    private String payment_code;
    private String default_payment_code;
    private String paymentDaysType;
    private String pictureId;
    private String if_taxes;
    private String service_type;
    private String source;
    private String transportCompany;
    private String work_station_amount;
    private String business_executive;
    private String erp_customer_codee;
    private String audit_status;
    private String remark;
    private String pwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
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

    public int getCompany_line_id() {
        return company_line_id;
    }

    public void setCompany_line_id(int company_line_id) {
        this.company_line_id = company_line_id;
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

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getDefault_payment_code() {
        return default_payment_code;
    }

    public void setDefault_payment_code(String default_payment_code) {
        this.default_payment_code = default_payment_code;
    }

    public String getPaymentDaysType() {
        return paymentDaysType;
    }

    public void setPaymentDaysType(String paymentDaysType) {
        this.paymentDaysType = paymentDaysType;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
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

    public String getErp_customer_codee() {
        return erp_customer_codee;
    }

    public void setErp_customer_codee(String erp_customer_codee) {
        this.erp_customer_codee = erp_customer_codee;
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

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

}
