package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A point of a revenue trend line: the date and its value.
 */
public class LineChartDataBean implements Serializable {
    private String date;
    private double value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
