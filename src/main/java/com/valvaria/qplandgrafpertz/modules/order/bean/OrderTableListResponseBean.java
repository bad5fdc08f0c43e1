/*
 * Wraps the order-state list reply. The states are reached through getData().getFlowsetList(), and
 * both data and the list are null when the reply omits them, so check each before use.
 */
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
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }
}
