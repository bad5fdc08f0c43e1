package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A customer search of the history.
 */
public class CustomerSearchHistoryListBean implements Serializable {
    private String id;
    private String search;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
