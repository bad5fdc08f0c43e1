/*
 * Holds the employee list, with the list and each row Serializable so the whole list can travel in
 * an Intent or Bundle. Each row keeps its id, name, mobile and line name as text under their JSON
 * keys; the id is a String rather than a number.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the employee list: {"listEmployee":[{employee_id, employee_name, employee_mobile,
 * lineName}]}.
 */
public class ListEmployeeDataBean implements Serializable {

    private List<ListEmployeeBean> listEmployee;

    public List<ListEmployeeBean> getListEmployee() {
        return listEmployee;
    }

    public static class ListEmployeeBean implements Serializable {

        private String employee_id;
        private String employee_name;
        private String employee_mobile;
        private String lineName;

        public String getEmployee_id() {
            return employee_id;
        }

        public String getEmployee_name() {
            return employee_name;
        }

        public String getEmployee_mobile() {
            return employee_mobile;
        }

        public String getLineName() {
            return lineName;
        }
    }
}
