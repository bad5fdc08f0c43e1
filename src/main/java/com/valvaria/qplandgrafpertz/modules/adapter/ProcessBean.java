/*
 * Serializable value object for one step of a return-order progress list: a time, a state label
 * and a light flag. ReturnOrderProgessAdapter treats the flag as lit only when it equals "yes".
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import java.io.Serializable;

public class ProcessBean implements Serializable {

    private String logTime;
    private String logOrderState;
    private String light;

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getLogOrderState() {
        return logOrderState;
    }

    public void setLogOrderState(String logOrderState) {
        this.logOrderState = logOrderState;
    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }
}
