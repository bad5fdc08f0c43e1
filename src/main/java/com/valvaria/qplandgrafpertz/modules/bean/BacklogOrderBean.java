package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A backlog auction order of the list.
 */
public class BacklogOrderBean implements Serializable {
    private String id;
    private String order_sn;
    private String order_status;
    private String brand;
    private String pictuer_id;
    private String auction_title;
    private String create_time;
    private String order_money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPictuer_id() {
        return pictuer_id;
    }

    public void setPictuer_id(String pictuer_id) {
        this.pictuer_id = pictuer_id;
    }

    public String getAuction_title() {
        return auction_title;
    }

    public void setAuction_title(String auction_title) {
        this.auction_title = auction_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }
}
