/*
 * Holds car-selection data as plain getters and setters: two lists of strings and a list of
 * CarTypes records, each record a set of descriptive strings plus an int id. No method checks or
 * copies its input, so the list given to a setter is the same object the matching getter later
 * returns. Each list stays null until its setter runs.
 */
package com.valvaria.qplandgrafpertz.easeui;

import java.util.List;

public class CarEntity {

    /**
     * String entries for engine choices; no ordering, uniqueness or non-null rule is enforced
     * here.
     */
    private List<String> carModelEngineTree;
    private List<String> carModelYear;
    /**
     * Product entries, each a CarTypes record; null until setCarProductList is called.
     */
    private List<CarTypes> carProductList;

    public List<String> getCarModelEngineTree() {
        return carModelEngineTree;
    }

    public void setCarModelEngineTree(List<String> carModelEngineTree) {
        this.carModelEngineTree = carModelEngineTree;
    }

    public List<String> getCarModelYear() {
        return carModelYear;
    }

    public void setCarModelYear(List<String> carModelYear) {
        this.carModelYear = carModelYear;
    }

    public List<CarTypes> getCarProductList() {
        return carProductList;
    }

    public void setCarProductList(List<CarTypes> carProductList) {
        this.carProductList = carProductList;
    }

    /**
     * One car product record; being a static nested class, it can be created without an outer
     * CarEntity. Its string fields default to null, while id defaults to 0.
     */
    public static class CarTypes{
        private String brandName;
        private String engineSize;
        private String factoryName;
        private String modelName;
        private String seriesName;
        private String styleYear;
        private String uqiName;
        /**
         * Plain int, so an id that was never set reads back as 0 and cannot be told apart from a
         * stored 0.
         */
        private int id;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getEngineSize() {
            return engineSize;
        }

        public void setEngineSize(String engineSize) {
            this.engineSize = engineSize;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getStyleYear() {
            return styleYear;
        }

        public void setStyleYear(String styleYear) {
            this.styleYear = styleYear;
        }

        public String getUqiName() {
            return uqiName;
        }

        public void setUqiName(String uqiName) {
            this.uqiName = uqiName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
