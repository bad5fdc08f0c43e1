package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of addGoodsParameters: the code and message of the AppInfoController envelope.
 */
public class AddGoodsParametersResponseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
