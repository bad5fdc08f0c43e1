/*
 * Holds code and message with no accessors, so no other class can read them.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of addGoodsParameters: the code and message of the AppInfoController envelope.
 */
public class AddGoodsParametersResponseBean {
    private String code;
    private String message;
}
