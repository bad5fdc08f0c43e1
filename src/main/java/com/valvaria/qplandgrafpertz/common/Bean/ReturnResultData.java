/*
 * Models a server reply: a string code, a message and a nested Logs payload holding a boolean
 * flag, a return serial and an order status, each exposed through a plain getter and setter.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

public class ReturnResultData {

    private String code;
    private String message;
    private Logs data;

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

    public Logs getData() {
        return data;
    }

    public void setData(Logs data) {
        this.data = data;
    }

    /**
     * Logs is a non-static inner class, so each instance is tied to an enclosing ReturnResultData
     * and must be created through one, as in outer.new Logs().
     */
    public class Logs {

        private boolean flag;
        private String returnSn;
        private String orderStatus;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getReturnSn() {
            return returnSn;
        }

        public void setReturnSn(String returnSn) {
            this.returnSn = returnSn;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }

}
