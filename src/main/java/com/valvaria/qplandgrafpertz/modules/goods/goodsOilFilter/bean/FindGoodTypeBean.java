/*
 * Holds code and message privately with no getters, so the parsed values stay inside the class.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of findParameterAboutGoodType: the code and message of the AppInfoController envelope.
 */
public class FindGoodTypeBean {
    private String code;
    private String message;
}
