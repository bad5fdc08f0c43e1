package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Car brands grouped by first letter: first_key[i] is the letter of brand_list[i].
 */
public class CarTypeListsFirstEntity implements Serializable {
    private List<String> first_key;
    private List<List<BrandListBean>> brand_list;

    public List<String> getFirst_key() {
        return first_key;
    }

    public void setFirst_key(List<String> first_key) {
        this.first_key = first_key;
    }

    public List<List<BrandListBean>> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<List<BrandListBean>> brand_list) {
        this.brand_list = brand_list;
    }

    public static class BrandListBean implements Serializable {
        private String id;
        private String name;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
