/*
 * Reaches the methods through three levels: the reply, its result, and result.payment_code, a list
 * of value and meaning pairs. The getters return the lists as received.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getDomainValue (payment_code): result.payment_code lists the payment methods.
 */
public class payment implements Serializable {
    private String code;
    private String message;
    private Result result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<Payment_code> payment_code;

        public List<Payment_code> getPayment_code() {
            return payment_code;
        }

        /**
         * A payment method: value is the code, valueMeaning its name.
         */
        public static class Payment_code implements Serializable {
            private String value;
            private String valueMeaning;

            public String getValue() {
                return value;
            }

            public String getValueMeaning() {
                return valueMeaning;
            }
        }
    }
}
