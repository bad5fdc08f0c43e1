/*
 * Parses int, long and double text after trimming, and turns every failure into zero.
 */
package com.valvaria.qplandgrafpertz.common.utils;

/**
 * Number parsing that gives 0 for an empty or malformed text.
 */
public class CHGUtils {

    /**
     * A null value throws inside the try and is caught like malformed text, so " 12 " gives 12
     * while null, "" or "1.5" give 0.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }
}
