package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A line (area) of the company.
 */
public class AreadBean implements Serializable {
    private int id;
    private String line_name;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
