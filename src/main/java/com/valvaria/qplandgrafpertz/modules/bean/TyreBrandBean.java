/*
 * Groups are matched to letters by position only, and nothing here makes both lists the same
 * length; each group's brands sit in its brand_list.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tyre brands grouped by initial letter: all_letter[i] is the letter of all_brand[i].
 */
public class TyreBrandBean implements Serializable {
    private List<String> all_letter;
    private List<BrandBean> all_brand;

    public List<String> getAll_letter() {
        return all_letter;
    }

    public List<BrandBean> getAll_brand() {
        return all_brand;
    }

    public static class BrandBean implements Serializable {
        /**
         * BrandBean stores its own letter, but no getter exposes it, so the letter shown must come
         * from all_letter.
         */
        private String letter;
        private List<brandListBean> brand_list;

        public List<brandListBean> getBrand_list() {
            return brand_list;
        }

        public static class brandListBean implements Serializable {
            private String id;
            private String brand_name;
            /**
             * The selection state that BrandExpandableAdapter reads and sets on each click; it
             * stays false unless set.
             */
            private boolean checked;

            public String getBrand_name() {
                return brand_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
