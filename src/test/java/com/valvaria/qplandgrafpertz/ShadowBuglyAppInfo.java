/*
 * Robolectric replaces the named class's static method of the same signature with this one. Every
 * call then answers with the package name, whatever pid is passed in.
 */
package com.valvaria.qplandgrafpertz;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part (robolectric.properties names this shadow): Bugly learns its process's name from
 * /proc/&lt;pid&gt;/cmdline, which on a device holds the app's process name (its package).
 * Robolectric's process (pid 0) has no such file, so Bugly would take the process for another one
 * and leave its update module (Beta) unstarted.
 */
@Implements(className = "com.tencent.bugly.crashreport.common.info.AppInfo", isInAndroidSdk = false)
public class ShadowBuglyAppInfo {

    @Implementation
    public static String a(Context context, int pid) {
        return context.getPackageName();
    }
}
