/*
 * Carries both row locations at once: a caller reads getRows() for top-level lists or
 * getData().getRows() for nested ones, and the other stays null. The nested DataBean takes the
 * same T, so one type argument types either path.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * List reply with a text code, "000000" on success. Depending on the endpoint the rows come at the
 * top level, {"code":…,"rows":[…]}, or under data, {"code":…,"data":{"rows":[…]}}.
 */
public class GenericListBean<T> implements Serializable {

    private String code;
    private String message;
    private List<T> rows;
    private DataBean<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getRows() {
        return rows;
    }

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> implements Serializable {

        private List<T> rows;

        public List<T> getRows() {
            return rows;
        }
    }
}
