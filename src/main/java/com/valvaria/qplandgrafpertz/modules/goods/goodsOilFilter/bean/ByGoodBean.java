/*
 * Two private fields and no accessors; the parsed values cannot be read by any other class.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of findPropertyByGoodType: the code and message of the AppInfoController envelope.
 */
public class ByGoodBean {
    private String code;
    private String message;
}
