/*
 * Holds a reply's status code, message and CarriageEntity result, exposed only through getters.
 * Serializing it also needs CarriageEntity to be Serializable.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import com.valvaria.qplandgrafpertz.common.entity.CarriageEntity;
import java.io.Serializable;

/**
 * Reply of getTransportCharge: the carriage of the consignment.
 */
public class TransportChargeBean implements Serializable {
    private String code;
    private String message;
    private CarriageEntity result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CarriageEntity getResult() {
        return result;
    }
}
