package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenSizeUtil {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
