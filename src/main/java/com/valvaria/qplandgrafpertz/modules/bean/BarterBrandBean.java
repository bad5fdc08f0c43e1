/*
 * Carries a brand id and a name; only the name can be read or changed, and id is set only by
 * reflection or deserialization.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A brand of the barter (backlog) lists.
 */
public class BarterBrandBean implements Serializable {
    private String id;
    private String brand_name;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
