/*
 * Uses the same three-field layout as the other reply holders, but data is typed Object rather
 * than a nested holder.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.bean;

/**
 * Reply of the enquiry statistics chart: {"code":"000000","message":…,"data":…}. The chart payload
 * is kept as parsed JSON, since no screen reads it yet.
 */
public class AskForPriceStatisticChartResponseBean {

    private String code;
    private String message;
    private Object data;
}
