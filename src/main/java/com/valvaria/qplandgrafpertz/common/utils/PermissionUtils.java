/*
 * Asks the PackageManager whether a named permission is granted to the calling app's own package.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    /**
     * 判断是否有某项权限
     *
     * @param ctx
     * @param string_permission 权限
     * @return
     */
    public static boolean getArrayList(Context ctx, String string_permission) {
        PackageManager pm = ctx.getPackageManager();
        // Any result other than PERMISSION_GRANTED, such as denied, gives false.
        boolean flag = (PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission(string_permission, ctx.getPackageName()));
        if (flag) {
            return true;
        } else {
            return false;
        }
    }
}
