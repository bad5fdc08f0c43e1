/*
 * Three text fields with no getters or setters, readable only by reflection.
 */
package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A step of the return progress.
 */
public class RetureGoodsListBean implements Serializable {
    private String light;
    private String logOrderState;
    private String logTime;
}
