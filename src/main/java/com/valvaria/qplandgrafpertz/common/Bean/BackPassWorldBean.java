/*
 * Carries the code and message of the password reset reply.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

import java.io.Serializable;

/**
 * Reply of the password reset (retrievePassWord).
 */
public class BackPassWorldBean implements Serializable {
    private String code;
    private String message;
}
