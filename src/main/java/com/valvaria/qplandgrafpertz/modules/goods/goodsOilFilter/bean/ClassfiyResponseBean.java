/*
 * Read-only reply holder for one flat category list at data.list.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of the category lists: code, message and data.list.
 */
public class ClassfiyResponseBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list, and data may be null too, so check both before use.
         */
        private List<ClassfiyBean> list;

        public List<ClassfiyBean> getList() {
            return list;
        }
    }
}
