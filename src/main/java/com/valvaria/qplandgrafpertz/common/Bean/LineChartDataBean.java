/*
 * One trend point: a date as text and a double value, with no accessors.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * A point of a revenue trend line: the date and its value.
 */
public class LineChartDataBean implements Serializable {
    private String date;
    private double value;
}
