package com.valvaria.qplandgrafpertz.modules.sellorder.address.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Logistics companies and company addresses. The queryCompanyAddressList reply is this bean itself
 * ({"code","message","rows":[…]}); findThirdExpress sends a ThirdExpressData as its "data".
 */
public class ThirdExpressBean {

    private String code;
    private String message;
    private List<ThirdExpressData.ThirdExpressListItem> rows;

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

    public List<ThirdExpressData.ThirdExpressListItem> getRows() {
        return rows;
    }

    public void setRows(List<ThirdExpressData.ThirdExpressListItem> rows) {
        this.rows = rows;
    }

    public static class ThirdExpressData {

        private List<ThirdExpressListItem> thirdExpressList;

        public List<ThirdExpressListItem> getThirdExpressList() {
            return thirdExpressList;
        }

        public void setThirdExpressList(List<ThirdExpressListItem> thirdExpressList) {
            this.thirdExpressList = thirdExpressList;
        }

        /**
         * One row: a logistics company (express_name, phone, contract_people, is_default "1" for the
         * default) or, in the company address list, an address (contact_name, contact_phone,
         * area_name, contact_address). Serializable, since pickers return it as the "item" extra.
         */
        public static class ThirdExpressListItem implements Serializable {

            private String id;
            private String express_name;
            private String phone;
            private String contract_people;
            private String is_default;
            private String contact_name;
            private String contact_phone;
            private String area_name;
            private String contact_address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getContract_people() {
                return contract_people;
            }

            public void setContract_people(String contract_people) {
                this.contract_people = contract_people;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getContact_name() {
                return contact_name;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getContact_address() {
                return contact_address;
            }

            public void setContact_address(String contact_address) {
                this.contact_address = contact_address;
            }
        }
    }
}
