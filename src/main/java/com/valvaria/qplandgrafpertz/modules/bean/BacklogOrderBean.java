/*
 * A flat, read-only list item: every field is text and is set only by reflection or
 * deserialization, since there are no setters or constructor arguments.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A backlog auction order of the list.
 */
public class BacklogOrderBean implements Serializable {
    /**
     * id is text here, unlike the long id in ExportOrderDetailBean.
     */
    private String id;
    private String order_sn;
    private String order_status;
    private String brand;
    private String pictuer_id;
    private String auction_title;
    private String create_time;
    /**
     * Money is text, such as "99.00"; parse it before comparing or totalling.
     */
    private String order_money;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getBrand() {
        return brand;
    }

    public String getPictuer_id() {
        return pictuer_id;
    }

    public String getAuction_title() {
        return auction_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_money() {
        return order_money;
    }
}
