/*
 * Read-only page holder in which result is the goods list itself, with no wrapper; it is null when
 * the reply carries no list.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean;

import java.util.List;

/**
 * Reply of queryWmsGoods.do: code, message and one page of goods under result.
 */
public class GoodListCallBean {
    private String code;
    private String message;
    private List<GoodsEntity> result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<GoodsEntity> getResult() {
        return result;
    }
}
