package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import com.valvaria.qplandgrafpertz.common.entity.GoodsDetialEntity;

/**
 * Reply of getWmsGoodsById.do: code, message and the goods detail under result.
 */
public class GoodDetaisResponseBean {
    private String code;
    private String message;
    private GoodsDetialEntity result;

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

    public GoodsDetialEntity getResult() {
        return result;
    }

    public void setResult(GoodsDetialEntity result) {
        this.result = result;
    }
}
