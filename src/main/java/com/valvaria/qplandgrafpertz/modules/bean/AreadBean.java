/*
 * Only id and line_name are readable; name has no getter and is never read in this class.
 */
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

    public String getLine_name() {
        return line_name;
    }
}
