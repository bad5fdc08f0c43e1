/*
 * Mutable pair of attachment id and URL, Serializable so it can be put into an Intent or Bundle as
 * an extra.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

import java.io.Serializable;

/**
 * One uploaded picture: its attachment id and the URL it is shown from.
 */
public class UpImageBean implements Serializable {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
