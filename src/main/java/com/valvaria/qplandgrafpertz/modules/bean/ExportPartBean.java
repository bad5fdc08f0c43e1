/*
 * Carries one sale/export record as a mutable JavaBean whose fields are all Strings. Each getter
 * returns exactly what its setter last stored, or null before that, and there are no derived
 * values or validation. Amounts, discounts, dates and statuses are all text, so numeric and date
 * handling is left to callers. ExportPartModel wraps one instance as its saleInfo, alongside a
 * list of purchase entries.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null.
 */
public class ExportPartBean {

    private String create_time;
    private String description;
    private String customer_title;
    /**
     * This field is a String here, while BacklogBean keeps a field of the same name as an int.
     * Moving values between the two classes needs an explicit conversion.
     */
    private String sale_status;
    private String sale_file_name;
    private String title;
    private String verify_time;
    private String expiration_date;
    private String update_time;
    /**
     * Stored verbatim, with no check on the URL's format.
     */
    private String sale_file_url;
    /**
     * sale_discount and purchase_discount are separate text fields. Nothing here relates either
     * one to the other or to sale_amount.
     */
    private String sale_discount;
    private String verify_status;
    private String id;
    private String image_id;
    private String customer_id;
    private String brand;
    private String sale_amount;
    /**
     * Free text that is not linked to verify_status, so a reason can be set whatever the status
     * value is.
     */
    private String reject_reason;
    private String purchase_file_url;
    private String purchase_discount;
   /**
    * Declared last, but its accessors come first in the class; member order has no effect on
    * behavior.
    */
   private String verify_employee;

    /**
     * Returns null until setVerify_employee is called.
     */
    public String getVerify_employee() {
        return verify_employee;
    }

    public void setVerify_employee(String verify_employee) {
        this.verify_employee = verify_employee;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomer_title() {
        return customer_title;
    }

    public void setCustomer_title(String customer_title) {
        this.customer_title = customer_title;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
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

    public String getVerify_time() {
        return verify_time;
    }

    public void setVerify_time(String verify_time) {
        this.verify_time = verify_time;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getSale_file_url() {
        return sale_file_url;
    }

    public void setSale_file_url(String sale_file_url) {
        this.sale_file_url = sale_file_url;
    }

    public String getSale_discount() {
        return sale_discount;
    }

    public void setSale_discount(String sale_discount) {
        this.sale_discount = sale_discount;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(String sale_amount) {
        this.sale_amount = sale_amount;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getPurchase_file_url() {
        return purchase_file_url;
    }

    public void setPurchase_file_url(String purchase_file_url) {
        this.purchase_file_url = purchase_file_url;
    }

    public String getPurchase_discount() {
        return purchase_discount;
    }

    public void setPurchase_discount(String purchase_discount) {
        this.purchase_discount = purchase_discount;
    }
}
