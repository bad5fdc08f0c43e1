/*
 * Holds one string, type, read from a reply; it is null when the reply lacks it.
 */
package com.valvaria.qplandgrafpertz.common.entity;

import java.io.Serializable;

/**
 * Carriage of a consignment (getTransportCharge result); a non-empty type means a package price.
 */
public class CarriageEntity implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
}
