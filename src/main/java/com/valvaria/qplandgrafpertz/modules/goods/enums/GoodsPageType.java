/*
 * Lists the three modes a goods page can be opened in: add, update or display.
 */
package com.valvaria.qplandgrafpertz.modules.goods.enums;

public enum GoodsPageType {

    /**
     * 添加
     */
    ADD,

    /**
     * 修改
     */
    UPDATE,

    /**
     * 展示
     */
    DETIALDS;


}
