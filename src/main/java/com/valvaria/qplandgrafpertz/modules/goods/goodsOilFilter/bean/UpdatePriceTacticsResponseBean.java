package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

/**
 * Reply of updateCustomerGoodsLevelByGoodsId: the code and message of the AppInfoController envelope.
 */
public class UpdatePriceTacticsResponseBean {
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
