/*
 * A label and the code that goes with it, set only through the constructor and never changed
 * afterwards.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A choice of the statistics filters: its label and its code.
 */
public class OptionBean implements Serializable {
    private String name;
    private String code;

    public OptionBean(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
