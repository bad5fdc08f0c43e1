package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findCustomerDisputeList: one page of disputes (data.rows) and their total.
 */
public class CustomerDisputeList implements Serializable {
    private String code;
    private String message;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int total;
        private List<Rows> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        /**
         * A dispute of the customer.
         */
        public static class Rows implements Serializable {
            private String id;
            private String dispute_time;
            private String dispute_content;
            private String dispose_result;
            private String amount_paid;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDispute_time() {
                return dispute_time;
            }

            public void setDispute_time(String dispute_time) {
                this.dispute_time = dispute_time;
            }

            public String getDispute_content() {
                return dispute_content;
            }

            public void setDispute_content(String dispute_content) {
                this.dispute_content = dispute_content;
            }

            public String getDispose_result() {
                return dispose_result;
            }

            public void setDispose_result(String dispose_result) {
                this.dispose_result = dispose_result;
            }

            public String getAmount_paid() {
                return amount_paid;
            }

            public void setAmount_paid(String amount_paid) {
                this.amount_paid = amount_paid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
