/*
 * Callback for a chosen sheet item, passing its key and value.
 */
package com.valvaria.qplandgrafpertz.common.utils;

public interface SheetItemClickListener {

    /**
     * 回调监听
     */
    void onClick(String key, String value);

}
