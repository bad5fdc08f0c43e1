/*
 * Holds the code, message and an untyped data value of the return statistics reply.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the return statistics.
 */
public class ReturnStatisticsResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
