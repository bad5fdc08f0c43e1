/*
 * Extends MenuListBean so padding cells share the same lists as real entries; type sits in a field
 * of its own.
 */
package com.valvaria.qplandgrafpertz.common.entity;

/**
 * Empty menu cell that pads the menu grid to whole rows: id, image and name all hold value.
 */
public class EXEntity extends UserInfoEntity.MenuListBean {

    private int type;

    public EXEntity(int type, String value) {
        this.type = type;
        setId(value);
        setImage(value);
        setName(value);
    }
}
