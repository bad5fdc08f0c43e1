/*
 * Holds the code, message and an untyped data value of the parts statistics reply.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the parts statistics.
 */
public class PartStatisticsResponseBean implements Serializable {
    private String code;
    private String message;
    private Object data;
}
