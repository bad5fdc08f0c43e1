package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the background work service.
 */
public class StaticMethodTool {

    public static void starSer(Context context) {
        Intent intent = new Intent(context, WorkService.class);
        context.startService(intent);
    }
}
