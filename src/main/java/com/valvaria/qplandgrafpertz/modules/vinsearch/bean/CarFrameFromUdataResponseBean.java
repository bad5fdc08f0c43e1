/*
 * No accessors, so nothing outside the class reads these fields directly.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Reply of getPowerCarModelByVin: code and message.
 */
public class CarFrameFromUdataResponseBean {
    private String code;
    private String message;
}
