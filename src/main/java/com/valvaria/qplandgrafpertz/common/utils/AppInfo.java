/*
 * Reads device and app state through Android system services: whether a network is connected, an
 * installed package's version name, and display metrics for screen width and dp-to-pixel
 * conversion. Every method is static and reads the platform afresh on each call.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/**
 * Device and app facts: network availability, version name, screen size.
 */
public class AppInfo {

    /**
     * 检查网络是否可用
     */
    public static boolean checkInternet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline just like a network that is present but not yet connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 获取版本名; "" when the package is not installed.
     */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
