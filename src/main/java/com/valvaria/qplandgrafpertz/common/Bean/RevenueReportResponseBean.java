/*
 * Holds the code, message and an untyped data value of the revenue report reply.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the revenue report.
 */
public class RevenueReportResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
