/*
 * Two reply shapes share ThirdExpressListItem. rows holds the company addresses and
 * ThirdExpressData.thirdExpressList holds the logistics companies. All item fields are strings,
 * which is why callers compare is_default with "1" rather than 1. Values stay null unless the
 * parsed reply supplies them, because nothing else sets them.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Logistics companies and company addresses. The queryCompanyAddressList reply is this bean itself
 * ({"code","message","rows":[…]}); findThirdExpress sends a ThirdExpressData as its "data".
 */
public class ThirdExpressBean {

    /**
     * code and message have no getters, so only rows is read from this bean.
     */
    private String code;
    private String message;
    /**
     * Stays null if the reply has no rows, so callers must check it before handing it to an
     * adapter.
     */
    private List<ThirdExpressData.ThirdExpressListItem> rows;

    public List<ThirdExpressData.ThirdExpressListItem> getRows() {
        return rows;
    }

    public static class ThirdExpressData {

        /**
         * Stays null if the data carries no list.
         */
        private List<ThirdExpressListItem> thirdExpressList;

        public List<ThirdExpressListItem> getThirdExpressList() {
            return thirdExpressList;
        }

        /**
         * One row: a logistics company (express_name, phone, contract_people, is_default "1" for the
         * default) or, in the company address list, an address (contact_name, contact_phone,
         * area_name, contact_address). Serializable, since pickers return it as the "item" extra.
         */
        public static class ThirdExpressListItem implements Serializable {

            /**
             * The id is kept as a string, unlike the numeric ids of the address beans.
             */
            private String id;
            private String express_name;
            private String phone;
            private String contract_people;
            /**
             * "1" marks the default company. Any other value, including null, counts as not
             * default.
             */
            private String is_default;
            /**
             * These four fields are filled only for company address rows and stay null for
             * logistics rows.
             */
            private String contact_name;
            private String contact_phone;
            private String area_name;
            private String contact_address;

            public String getId() {
                return id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getContract_people() {
                return contract_people;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getContact_name() {
                return contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getContact_address() {
                return contact_address;
            }
        }
    }
}
