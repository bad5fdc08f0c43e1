/*
 * Without accessors, the reply's two fields stay hidden from calling code.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.bean;

/**
 * Reply of getCartypeByVin: code and message.
 */
public class CarTypeByVinBean {
    private String code;
    private String message;
}
