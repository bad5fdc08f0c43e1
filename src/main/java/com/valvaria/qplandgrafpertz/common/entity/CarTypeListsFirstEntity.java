/*
 * Two parallel lists from one reply: the letter keys and, at the same index, the list of brands
 * filed under that key. Each brand offers an id, a name and an image.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Car brands grouped by first letter: first_key[i] is the letter of brand_list[i].
 */
public class CarTypeListsFirstEntity implements Serializable {
    private List<String> first_key;
    /**
     * The outer index matches first_key: with first_key [A, B], brand_list.get(1) holds the brands
     * under B. Nothing here checks that both lists have the same length.
     */
    private List<List<BrandListBean>> brand_list;

    public List<String> getFirst_key() {
        return first_key;
    }

    public List<List<BrandListBean>> getBrand_list() {
        return brand_list;
    }

    public static class BrandListBean implements Serializable {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
