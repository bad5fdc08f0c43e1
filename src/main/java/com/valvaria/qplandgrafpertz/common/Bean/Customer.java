/*
 * A plain record of one staff entry; id is kept with the reply, but only the name and mobile
 * number have getters.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A staff member (salesman) of a customer list (queryCustomerList.do).
 */
public class Customer implements Serializable {
    private String id;
    private String staff_name;
    private String staff_mobile;

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_mobile() {
        return staff_mobile;
    }
}
