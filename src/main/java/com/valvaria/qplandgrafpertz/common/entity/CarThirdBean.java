package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Car models of a series (model list); checked is the selection in the list.
 */
public class CarThirdBean implements Serializable {
    private List<CarProductListBean> carProductList;

    public List<CarProductListBean> getCarProductList() {
        return carProductList;
    }

    public void setCarProductList(List<CarProductListBean> carProductList) {
        this.carProductList = carProductList;
    }

    public static class CarProductListBean implements Serializable {
        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
