/*
 * Holds one export-part order as a mutable JavaBean with String fields only. Each setter stores
 * its argument unchanged, and the matching getter returns it, or null when unset. Identifiers,
 * amounts, discounts, times and statuses are all text, leaving parsing and totals to callers. No
 * field is derived from another, so related values are never kept in step here.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

/**
 * Only the implicit no-argument constructor exists, so fields are filled one by one through the
 * setters.
 */
public class ExportPartOrderBean {

    /**
     * sale_id, id and sale_order_sn are separate identifiers, and each is set on its own.
     */
    private String sale_id;
    private String sale_file_name;
    private String title;
    /**
     * This is a String that defaults to null, whereas BacklogBean keeps order_status as an int
     * that defaults to 0.
     */
    private String order_status;
    /**
     * Not tied to pay_time: setting one neither sets nor clears the other.
     */
    private String pay_status;
    private String create_id;
    /**
     * order_amount, comp_order_amount and total_amount are stored side by side. For example,
     * setting order_amount to "50" leaves the other two untouched.
     */
    private String order_amount;
    private String sale_file_url;
    private String id;
    private String comp_order_amount;
    private String purchase_discount;
    private String brand;
    private String payment_code;
    /**
     * company_id and sale_comp_id are independent fields, and neither setter fills the other.
     */
    private String company_id;
    private String create_time;
    private String arrive_time;
    private String pay_time;
    private String sale_order_sn;
    private String sale_comp_id;
    private String total_amount;
    /**
     * The name is stored apart from company_id, with no check that the two match; customer_name
     * and customer_id behave the same way.
     */
    private String company_name;
    private String sale_discount;
    private String customer_name;
    private String customer_id;
    private String image_id;
    /**
     * Kept separate from sale_order_sn and payment_code.
     */
    private String sale_pay_sn;

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSale_file_name() {
        return sale_file_name;
    }

    public void setSale_file_name(String sale_file_name) {
        this.sale_file_name = sale_file_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getSale_file_url() {
        return sale_file_url;
    }

    public void setSale_file_url(String sale_file_url) {
        this.sale_file_url = sale_file_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComp_order_amount() {
        return comp_order_amount;
    }

    public void setComp_order_amount(String comp_order_amount) {
        this.comp_order_amount = comp_order_amount;
    }

    public String getPurchase_discount() {
        return purchase_discount;
    }

    public void setPurchase_discount(String purchase_discount) {
        this.purchase_discount = purchase_discount;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSale_order_sn() {
        return sale_order_sn;
    }

    public void setSale_order_sn(String sale_order_sn) {
        this.sale_order_sn = sale_order_sn;
    }

    public String getSale_comp_id() {
        return sale_comp_id;
    }

    public void setSale_comp_id(String sale_comp_id) {
        this.sale_comp_id = sale_comp_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSale_discount() {
        return sale_discount;
    }

    public void setSale_discount(String sale_discount) {
        this.sale_discount = sale_discount;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getSale_pay_sn() {
        return sale_pay_sn;
    }

    public void setSale_pay_sn(String sale_pay_sn) {
        this.sale_pay_sn = sale_pay_sn;
    }
}
