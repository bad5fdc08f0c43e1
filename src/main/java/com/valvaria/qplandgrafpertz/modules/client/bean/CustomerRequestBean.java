/*
 * Holds a customer's details as private string and int fields, filled only through setters and
 * with no getters or other logic. Each setter stores its value unchanged, with no checks.
 */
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
    private String area;
    /**
     * Primitive, like levelId, so an unset value is 0 and cannot be told apart from a real 0,
     * while the unset string fields stay null.
     */
    private int company_line_id;
    private int levelId;
    private String levelName;
    /**
     * When several payment methods are chosen this holds them joined by commas, as the add test's
     * stored record shows, while default_payment_code holds one.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setCustomerTitle(String customerTitle) {
        this.customerTitle = customerTitle;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCompany_line_id(int company_line_id) {
        this.company_line_id = company_line_id;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public void setDefault_payment_code(String default_payment_code) {
        this.default_payment_code = default_payment_code;
    }

    public void setPaymentDaysType(String paymentDaysType) {
        this.paymentDaysType = paymentDaysType;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public void setIf_taxes(String if_taxes) {
        this.if_taxes = if_taxes;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTransportCompany(String transportCompany) {
        this.transportCompany = transportCompany;
    }

    public void setWork_station_amount(String work_station_amount) {
        this.work_station_amount = work_station_amount;
    }

    public void setBusiness_executive(String business_executive) {
        this.business_executive = business_executive;
    }

    public void setErp_customer_codee(String erp_customer_codee) {
        this.erp_customer_codee = erp_customer_codee;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

}
