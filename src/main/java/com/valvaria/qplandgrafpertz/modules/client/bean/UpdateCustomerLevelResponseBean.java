/*
 * Follows the same code, message and data layout as the other reply holders here, with data
 * wrapping a single appInfo value.
 */
package com.valvaria.qplandgrafpertz.modules.client.bean;

/**
 * Reply of updateCustomerLevelByCustomerId: {"code","message","data":{"appInfo":…}}. Only the code
 * is of use, so appInfo is kept as whatever the server sends.
 */
public class UpdateCustomerLevelResponseBean {

    private String code;
    private String message;
    private DataBean data;

    public static class DataBean {

        private Object appInfo;
    }
}
