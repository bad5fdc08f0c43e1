package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A staff member (salesman) of a customer list (queryCustomerList.do).
 */
public class Customer implements Serializable {
    private String id;
    private String staff_name;
    private String staff_mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStaff_mobile() {
        return staff_mobile;
    }

    public void setStaff_mobile(String staff_mobile) {
        this.staff_mobile = staff_mobile;
    }
}
