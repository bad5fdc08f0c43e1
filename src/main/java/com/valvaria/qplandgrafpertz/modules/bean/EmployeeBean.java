/*
 * A mutable code and name pair with setters for both, so it can be filled in code as well as by
 * deserialization; equality is by identity, since equals is not overridden.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * An employee (salesman) of the enquiry filter.
 */
public class EmployeeBean implements Serializable {
    private String employee_code;
    private String employee_name;

    public String getEmployee_code() {
        return employee_code;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }
}
