/*
 * Unlike the reply beans, it is built in code, with its name fixed at construction and no setter.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A customer source (客户来源).
 */
public class ClientFromBean implements Serializable {
    private String name;

    public ClientFromBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
