/*
 * Creates an AlertDialog.Builder themed with the platform's light or dark alert style; callers add
 * the title, message and buttons and then show it.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 对话框: a builder for the app's alert dialogs, in the light or the dark device theme.
 */
public class DialogUtils {

    public static AlertDialog.Builder getAlertDialog(Context context, boolean isLight) {
        return new AlertDialog.Builder(context, isLight
                ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Dialog_Alert);
    }
}
