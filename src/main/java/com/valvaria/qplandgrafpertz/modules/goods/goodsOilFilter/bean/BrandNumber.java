/*
 * Mutable pair of brand name and product number; the setters let code fill it without a parser,
 * and Serializable lets lists of it go into an Intent.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.io.Serializable;

/**
 * One related brand of a goods item: a brand name and its product number. Serializable because
 * lists of it travel in Intents.
 */
public class BrandNumber implements Serializable {
    /**
     * The underscore names match the reply's keys; renaming them breaks the JSON mapping.
     */
    private String brand_name;
    private String product_number;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }
}
