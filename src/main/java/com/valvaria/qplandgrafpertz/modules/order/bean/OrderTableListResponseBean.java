package com.valvaria.qplandgrafpertz.modules.order.bean;

import java.util.List;

/**
 * Reply of findOrderFlowSetList: {code, message, data: {flowsetList: [...]}}.
 */
public class OrderTableListResponseBean {
    private String code;
    private String message;
    private DataBeanX data;

    public static class DataBeanX {
        private List<OrderTableBean> flowsetList;

        public List<OrderTableBean> getFlowsetList() {
            return flowsetList;
        }

        public void setFlowsetList(List<OrderTableBean> flowsetList) {
            this.flowsetList = flowsetList;
        }
    }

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }
}
