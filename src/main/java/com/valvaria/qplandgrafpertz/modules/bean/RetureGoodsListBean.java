package com.valvaria.qplandgrafpertz.modules.bean;

import java.io.Serializable;

/**
 * A step of the return progress.
 */
public class RetureGoodsListBean implements Serializable {
    private String light;
    private String logOrderState;
    private String logTime;

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getLogOrderState() {
        return logOrderState;
    }

    public void setLogOrderState(String logOrderState) {
        this.logOrderState = logOrderState;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }
}
