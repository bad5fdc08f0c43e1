/*
 * Tells whether a process named exactly like the given package is among the running app processes
 * that ActivityManager reports.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.List;

public class SystemUtils {

	public static boolean isAPPALive(Context mContext, String packageName) {
		boolean isAPPRunning = false;
		// 获取activity管理对象
		ActivityManager activityManager = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 获取所有正在运行的app
		List<RunningAppProcessInfo> appProcessInfoList = activityManager
				.getRunningAppProcesses();
		for (RunningAppProcessInfo appInfo : appProcessInfoList) {
			// The match is exact, so a secondary process such as "pkg:remote" does not count; the
			// loop stops at the first hit.
			if (packageName.equals(appInfo.processName)) {
				isAPPRunning = true;
				break;
			}
		}
		return isAPPRunning;
	}
}
