/*
 * One id and name pair, both strings, both null until filled by deserialization.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * A customer grade.
 */
public class CustomberGradleEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
