/*
 * Mirrors the dispute list reply in nested types. The top level carries code and message, Data
 * holds the page and its total, and each Rows is one dispute. There are no setters: fields are
 * only filled when the reply is read.
 */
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

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * The count of all matching disputes, which can exceed rows.size() because rows holds only
         * one page.
         */
        private int total;
        private List<Rows> rows;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the list itself rather than a copy, so a caller's changes show in this object.
         */
        public List<Rows> getRows() {
            return rows;
        }

        /**
         * A dispute of the customer.
         */
        public static class Rows implements Serializable {
            private String id;
            private String dispute_time;
            private String dispute_content;
            private String dispose_result;
            /**
             * Kept as text as received, so any arithmetic needs parsing first.
             */
            private String amount_paid;
            private String remark;

            public String getDispute_time() {
                return dispute_time;
            }

            public String getDispute_content() {
                return dispute_content;
            }

            public String getDispose_result() {
                return dispose_result;
            }

            public String getAmount_paid() {
                return amount_paid;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
