/*
 * Plain holder for one sorting entry: a parent flag, value, value meaning, way and an untyped
 * child list, with no logic beyond accessors and toString.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.util.List;

/**
 * 车辆 分组 排序
 */
public class CarSortEntity {
    private boolean isParent;
    private String value;
    private String valueMeaning;
    private String way;
    private List<?> children;

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueMeaning(String valueMeaning) {
        this.valueMeaning = valueMeaning;
    }

    public void setWay(String way) {
        this.way = way;
    }

    /**
     * Accepts a list of any element type, so callers reading getChildren get elements only as
     * Object and must cast them.
     */
    public void setChildren(List<?> children) {
        this.children = children;
    }

    /**
     * Named getIsParent rather than isParent, matching setIsParent.
     */
    public boolean getIsParent() {
        return isParent;
    }

    public String getValue() {
        return value;
    }

    public String getValueMeaning() {
        return valueMeaning;
    }

    public String getWay() {
        return way;
    }

    public List<?> getChildren() {
        return children;
    }

    /**
     * String fields are wrapped in quotes, so a null prints as 'null'; children prints through the
     * list's own toString, or as null.
     */
    @Override
    public String toString() {
        return "CarSortEntity{" +
                "isParent=" + isParent +
                ", value='" + value + '\'' +
                ", valueMeaning='" + valueMeaning + '\'' +
                ", way='" + way + '\'' +
                ", children=" + children +
                '}';
    }
}
