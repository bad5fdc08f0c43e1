/*
 * A mutable id and name pair; unlike the reply beans it has setters, so code can build one by
 * hand, and its int id defaults to 0.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * A transport line (picked in SingleTextActivity).
 */
public class Line implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
