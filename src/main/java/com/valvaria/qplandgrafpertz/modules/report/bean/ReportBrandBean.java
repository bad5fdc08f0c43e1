/*
 * Read only. pic_id is an attachment id, not the image itself, so showing a logo first needs that
 * id resolved.
 */
package com.valvaria.qplandgrafpertz.modules.report.bean;

import java.io.Serializable;

/**
 * One part brand: its name and the attachment id of its logo.
 */
public class ReportBrandBean implements Serializable {

    private String name;
    private String pic_id;

    public String getName() {
        return name;
    }

    public String getPic_id() {
        return pic_id;
    }
}
