/*
 * Converts dp to pixels with the screen density, rounding a positive result to the nearest pixel.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;

/**
 * Size conversions of the date picker.
 */
public class DateUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
