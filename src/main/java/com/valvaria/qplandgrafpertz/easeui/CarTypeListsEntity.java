/*
 * Holds car brands in two lists that must stay aligned by index, with each brand carrying its
 * models.
 */
package com.valvaria.qplandgrafpertz.easeui;

import java.util.List;

/**
 * Car brands grouped by initial: car_list.get(i) holds the brands under first_key.get(i).
 */
public class CarTypeListsEntity {

    private List<String> first_key;
    /**
     * Each inner list belongs to the initial at the same index in first_key, so both lists need
     * the same size.
     */
    private List<List<CarList>> car_list;

    public List<String> getFirst_key() {
        return first_key;
    }

    public List<List<CarList>> getCar_list() {
        return car_list;
    }

    /**
     * A brand with its models.
     */
    public static class CarList {

        private String name;
        private String image;
        /**
         * The models under this brand; it may be null when the source omits it.
         */
        private List<CarType> list;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<CarType> getList() {
            return list;
        }
    }

    public static class CarType {

        /**
         * The model id is kept as a String, not a number.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
