/*
 * Measures and deletes the app's cache, files and preference directories on disk. getFolderSize
 * walks a tree summing file lengths, and getFormatSize turns the byte count into a readable size.
 * The clean methods either empty a directory through deleteFilesByDirectory or remove it with its
 * contents through deleteDir. The external cache is touched only while external storage is
 * mounted.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理: sizes and deletes the app's caches and stored data.
 */
public class DataCleanManager {

    /**
     * Size of the internal and external caches, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getFolderSize returns 0 for a null or missing directory, so an absent external cache
        // adds nothing.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        // deleteDir removes the cache directories themselves along with their contents, whereas
        // cleanInternalCache and cleanExternalCache only empty them.
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 清除本应用SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     */
    public static void cleanSharedPreference(Context context) {
        SpUtil.clear(context);
        // The shared_prefs directory is found as a sibling of the files directory, in their common
        // parent. The preferences are cleared through SpUtil before the files are deleted.
        File dir = context.getFilesDir() == null ? null : new File(context.getFilesDir().getParentFile(), "shared_prefs");
        deleteFilesByDirectory(dir);
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     */
    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /**
     * 清除本应用所有的数据: the caches and the files; the login preferences stay.
     */
    public static void cleanApplicationData(Context context) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanFiles(context);
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    if (item.isDirectory()) {
                        deleteDir(item);
                    } else {
                        item.delete();
                    }
                }
            }
        }
    }

    /**
     * Deletes depth first, since a directory can be deleted only once it is empty. It stops at the
     * first child that cannot be deleted and returns false, leaving the remaining entries in
     * place.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file, so a file passed in directly contributes its own
        // length.
        if (fileList == null) {
            return file.length();
        }
        for (File item : fileList) {
            if (item.isDirectory()) {
                size += getFolderSize(item);
            } else {
                size += item.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Steps by 1024 and keeps two decimals, rounded half up. For example, 1310720 bytes is
        // 1280KB, which is at least 1, so it goes on to 1.25MB and returns "1.25MB". Anything
        // under 1024 bytes reads "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
