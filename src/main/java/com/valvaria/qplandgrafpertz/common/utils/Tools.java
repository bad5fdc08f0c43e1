package com.valvaria.qplandgrafpertz.common.utils;

import android.os.Environment;

import com.valvaria.qplandgrafpertz.App;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File and time helpers of the log writer.
 */
public class Tools {

    /**
     * The app's folder on the external storage (its files folder when there is none).
     */
    public static String getSDDir() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && App.getAppContext() != null) {
            dir = App.getAppContext().getExternalFilesDir(null);
        }
        if (dir == null && App.getAppContext() != null) {
            dir = App.getAppContext().getFilesDir();
        }
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        return dir.getAbsolutePath();
    }

    public static String getCurrentTimeStr(String pattern) {
        return getTimeString(new Date(), pattern);
    }

    public static String getTimeString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
