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

    public void setListEmployee(List<ListEmployeeBean> listEmployee) {
        this.listEmployee = listEmployee;
    }

    public static class ListEmployeeBean implements Serializable {

        private String employee_id;
        private String employee_name;
        private String employee_mobile;
        private String lineName;

        public String getEmployee_id() {
            return employee_id;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        public String getEmployee_name() {
            return employee_name;
        }

        public void setEmployee_name(String employee_name) {
            this.employee_name = employee_name;
        }

        public String getEmployee_mobile() {
            return employee_mobile;
        }

        public void setEmployee_mobile(String employee_mobile) {
            this.employee_mobile = employee_mobile;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }
    }
}
