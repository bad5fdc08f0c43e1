/*
 * Carries the String id and name of one selectable area. It is Serializable, so it can be written
 * into an Intent or Bundle.
 */
package com.valvaria.qplandgrafpertz.common.dialog.bean;

import java.io.Serializable;

/**
 * An entry of the area wheels: id and name of a province, city or district.
 */
public class AreaIds implements Serializable {
    private String id;
    private String name;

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
}
