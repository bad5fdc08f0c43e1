package com.hyphenate.easeui.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the old EaseUI module's dialog helper (the module's source is not in this project):
 * makes the builder of a plain alert dialog.
 */
public class DialogUtils {

    /** An AlertDialog.Builder for context; cancelable says whether back / an outside touch closes the dialog. */
    public static AlertDialog.Builder getAlertDialog(Context context, boolean cancelable) {
        return new AlertDialog.Builder(context).setCancelable(cancelable);
    }
}
