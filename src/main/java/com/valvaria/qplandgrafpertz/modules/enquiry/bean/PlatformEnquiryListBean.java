/*
 * Holds one page of an enquiry list: a total count, a page number and the rows of that page, where
 * each row is a flat record describing one enquiry. The outer object and its nested row type only
 * store what they are handed, with no fetching, paging logic or validation, and total is never
 * compared with the number of rows. Rows reach a caller through getRows, which hands back the very
 * list reference that setRows stored, so changes to that list show up in the bean and the other
 * way round.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.util.List;

/**
 * Not Serializable, unlike the report beans alongside it, so writing an instance through Java
 * object serialization fails with NotSerializableException.
 */
public class PlatformEnquiryListBean {

    /**
     * Overall count as supplied; it is stored as given, so a page of 20 rows may carry a total of
     * 45, and nothing here derives one from the other.
     */
    private int total;
    /**
     * Page number as supplied; whether it counts from 0 or 1 is not settled here, and a new bean
     * reads 0 until setPage runs.
     */
    private int page;
    /**
     * Null until setRows is called, so an unfilled bean and an empty page can look different: null
     * in the first case, possibly an empty list in the second.
     */
    private List<RowsBean> rows;



    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list itself rather than a copy; later adds or removes on that list
     * change what getRows returns.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One enquiry row. Every field except typeNum is a String with no initializer, so unset fields
     * read as null, and values that look like times, counts or money are kept as text that callers
     * parse themselves.
     */
    public static class RowsBean {

        /**
         * Separate from customer_title below; setting one leaves the other null, so code showing
         * the customer title has to pick the field that was actually filled.
         */
        private String customerTitle;
        private String vin_code;
        /**
         * Paired with ask_time; the two are independent strings, and nothing here converts one
         * into the other or keeps them in step.
         */
        private String ask_time_s;
        /**
         * Distinct from companyName further down; the two never share a value unless a caller sets
         * both.
         */
        private String compName;
        private String tid;
        private String company_mobile;
        private String company_relation;
        private String req_id;
        private String docs;
        private String ask_time;
        private String to_user_name;
        private String car_num;
        private String id;
        /**
         * A count kept as text: arithmetic needs Integer.parseInt, which throws
         * NumberFormatException on null, on an empty string or on values like "2.0".
         */
        private String parts_num;
        private String customer_relation;
        /**
         * Held as one string, whereas ReportPartBean keeps pictures as List<String>; this class
         * does no splitting, so any separator inside the value is the caller's concern.
         */
        private String pics;
        private String brand;
        private String car_model;
        /**
         * Independent of employee_name; the camelCase and snake_case variants are two fields, so a
         * value set on one is not visible through the other's getter.
         */
        private String employeeName;
        private String customer_mobile;
        private String company_id;
        private String key_id;
        private String employee_mobile;
        private String customer_title;
        private String employee_name;
        /**
         * A flag kept as a String, so it is compared with equals rather than ==, and a null value
         * is possible when it was never set.
         */
        private String read_flag;
        private String parts_type;
        private String from_user_name;
        /**
         * Another text flag; the bean gives it no default, unlike isAsk in ReportSourceBean, which
         * starts at "0".
         */
        private String if_taxes;
        private String answerPerson;
        private String wms_employee_ids;
        private String platform_id;
        private String customer_id;
        /**
         * Status as raw text; there is no enum or range check, so any string, including null, can
         * be stored.
         */
        private String status;
        private String oemBrand;
        private String return_time_s;
        private String answer_sn;
        private String return_time;
        /**
         * Money kept as text; converting with new BigDecimal or Double.parseDouble throws on null
         * or an empty string, so callers check before parsing.
         */
        private String transfer_money;
        private String first_answer_user;
        private String return_num;
        private String update_username;
        private String first_answer_time;
        private String expiration_time;
        /**
         * Paired with quote_anomal_state; the two are set independently and nothing here makes one
         * imply the other.
         */
        private String quote_anomal_flag;
        private String quote_anomal_state;
        private String source;
        private String remark;
        private String companyName;
        /**
         * The only primitive field in the row, so unlike the others it reads 0 rather than null
         * when never set, and a 0 cannot be told apart from an unset value.
         */
        private int typeNum;
        private String ask_type;

        public String getCustomerTitle() {
            return customerTitle;
        }

        public void setCustomerTitle(String customerTitle) {
            this.customerTitle = customerTitle;
        }

        public String getVin_code() {
            return vin_code;
        }

        public void setVin_code(String vin_code) {
            this.vin_code = vin_code;
        }


        public String getAsk_type() {
            return ask_type;
        }

        public void setAsk_type(String ask_type) {
            this.ask_type = ask_type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTypeNum() {
            return typeNum;
        }

        public void setTypeNum(int typeNum) {
            this.typeNum = typeNum;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAsk_time_s() {
            return ask_time_s;
        }

        public void setAsk_time_s(String ask_time_s) {
            this.ask_time_s = ask_time_s;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getCompany_mobile() {
            return company_mobile;
        }

        public void setCompany_mobile(String company_mobile) {
            this.company_mobile = company_mobile;
        }

        public String getCompany_relation() {
            return company_relation;
        }

        public void setCompany_relation(String company_relation) {
            this.company_relation = company_relation;
        }

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getDocs() {
            return docs;
        }

        public void setDocs(String docs) {
            this.docs = docs;
        }

        public String getAsk_time() {
            return ask_time;
        }

        public void setAsk_time(String ask_time) {
            this.ask_time = ask_time;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public void setTo_user_name(String to_user_name) {
            this.to_user_name = to_user_name;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public String getCustomer_relation() {
            return customer_relation;
        }

        public void setCustomer_relation(String customer_relation) {
            this.customer_relation = customer_relation;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getEmployee_mobile() {
            return employee_mobile;
        }

        public void setEmployee_mobile(String employee_mobile) {
            this.employee_mobile = employee_mobile;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public void setCustomer_title(String customer_title) {
            this.customer_title = customer_title;
        }

        public String getEmployee_name() {
            return employee_name;
        }

        public void setEmployee_name(String employee_name) {
            this.employee_name = employee_name;
        }

        public String getRead_flag() {
            return read_flag;
        }

        public void setRead_flag(String read_flag) {
            this.read_flag = read_flag;
        }

        public String getParts_type() {
            return parts_type;
        }

        public void setParts_type(String parts_type) {
            this.parts_type = parts_type;
        }

        public String getFrom_user_name() {
            return from_user_name;
        }

        public void setFrom_user_name(String from_user_name) {
            this.from_user_name = from_user_name;
        }

        public String getIf_taxes() {
            return if_taxes;
        }

        public void setIf_taxes(String if_taxes) {
            this.if_taxes = if_taxes;
        }

        public String getAnswerPerson() {
            return answerPerson;
        }

        public void setAnswerPerson(String answerPerson) {
            this.answerPerson = answerPerson;
        }

        public String getWms_employee_ids() {
            return wms_employee_ids;
        }

        public void setWms_employee_ids(String wms_employee_ids) {
            this.wms_employee_ids = wms_employee_ids;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOemBrand() {
            return oemBrand;
        }

        public void setOemBrand(String oemBrand) {
            this.oemBrand = oemBrand;
        }

        public String getReturn_time_s() {
            return return_time_s;
        }

        public void setReturn_time_s(String return_time_s) {
            this.return_time_s = return_time_s;
        }

        public String getAnswer_sn() {
            return answer_sn;
        }

        public void setAnswer_sn(String answer_sn) {
            this.answer_sn = answer_sn;
        }

        public String getReturn_time() {
            return return_time;
        }

        public void setReturn_time(String return_time) {
            this.return_time = return_time;
        }

        public String getTransfer_money() {
            return transfer_money;
        }

        public void setTransfer_money(String transfer_money) {
            this.transfer_money = transfer_money;
        }

        public String getFirst_answer_user() {
            return first_answer_user;
        }

        public void setFirst_answer_user(String first_answer_user) {
            this.first_answer_user = first_answer_user;
        }

        public String getReturn_num() {
            return return_num;
        }

        public void setReturn_num(String return_num) {
            this.return_num = return_num;
        }

        public String getUpdate_username() {
            return update_username;
        }

        public void setUpdate_username(String update_username) {
            this.update_username = update_username;
        }

        public String getFirst_answer_time() {
            return first_answer_time;
        }

        public void setFirst_answer_time(String first_answer_time) {
            this.first_answer_time = first_answer_time;
        }

        public String getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(String expiration_time) {
            this.expiration_time = expiration_time;
        }

        public String getQuote_anomal_flag() {
            return quote_anomal_flag;
        }

        public void setQuote_anomal_flag(String quote_anomal_flag) {
            this.quote_anomal_flag = quote_anomal_flag;
        }

        /**
         * Returns the stored reference unchanged; like every getter in this row, it does no
         * formatting or defaulting.
         */
        public String getQuote_anomal_state() {
            return quote_anomal_state;
        }

        public void setQuote_anomal_state(String quote_anomal_state) {
            this.quote_anomal_state = quote_anomal_state;
        }
    }
}
