/*
 * Wraps one list of model rows. In each row, id and name are read-only, while checked alone has a
 * setter, so it is the only field a caller can change after loading; it starts as false.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Car models of a series (model list); checked is the selection in the list.
 */
public class CarThirdBean implements Serializable {
    private List<CarProductListBean> carProductList;

    public static class CarProductListBean implements Serializable {
        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Only this row's flag changes; nothing here clears the other rows, so keeping a single
         * selection is up to the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
