/*
 * A two-level list, where a named group holds CarTypes entries that each carry an id and a name.
 * Only getters exist, so values come in through deserialization, and child is null rather than
 * empty when the reply lacks it.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of car part types with its children.
 */
public class CarPartEntity implements Serializable {
    private String name;
    private List<CarTypes> child;

    public String getName() {
        return name;
    }

    public List<CarTypes> getChild() {
        return child;
    }

    public static class CarTypes implements Serializable {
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
