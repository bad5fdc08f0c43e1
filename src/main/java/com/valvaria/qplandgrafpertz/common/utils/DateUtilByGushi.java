/*
 * Converts between Date and "yyyy-MM-dd" text, and builds Calendars for the date-range pickers;
 * the private parse method serves the text-to-date direction.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions of the date-range pickers.
 */
public class DateUtilByGushi {

    public static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * "yyyy-MM-dd" → Date; null when the text does not parse.
     */
    public static Date strToDate2(String str) {
        return parse(str, PATTERN_DATE);
    }

    /**
     * Date → "yyyy-MM-dd".
     */
    public static String dateToString2(Date date) {
        // A new SimpleDateFormat is made per call because the class keeps parse state and cannot
        // be shared between threads. The fixed locale keeps the output the same on any device.
        return new SimpleDateFormat(PATTERN_DATE, Locale.CHINA).format(date);
    }

    /**
     * A Calendar set to date (now when date is null).
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    private static Date parse(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            // Parsing is lenient, so an out-of-range day rolls into the next month rather than
            // failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
