/*
 * Two private fields and no getters, so nothing outside the class reads the parsed code or
 * message.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of updateCustomerGoodsLevelByGoodsId: the code and message of the AppInfoController envelope.
 */
public class UpdatePriceTacticsResponseBean {
    private String code;
    private String message;
}
