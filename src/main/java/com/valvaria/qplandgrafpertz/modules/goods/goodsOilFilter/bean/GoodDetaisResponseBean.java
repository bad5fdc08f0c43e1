/*
 * Carries its payload straight under result as one GoodsDetialEntity, with no data.appInfo
 * wrapper, and that payload is null when the reply has none.
 */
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

    public String getMessage() {
        return message;
    }

    public GoodsDetialEntity getResult() {
        return result;
    }
}
