/*
 * Only the search text is exposed; id has no getter and is set only by deserialization.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A customer search of the history.
 */
public class CustomerSearchHistoryListBean implements Serializable {
    private String id;
    private String search;

    public String getSearch() {
        return search;
    }
}
