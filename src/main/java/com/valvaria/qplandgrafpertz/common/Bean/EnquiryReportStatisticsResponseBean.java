/*
 * Holds the code, message and an untyped data value of the enquiry statistics reply.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the enquiry statistics.
 */
public class EnquiryReportStatisticsResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
