/*
 * Resolves a picture Uri to a readable file path. It tries, in turn, the Uri's own path, the media
 * store's DATA column and, last, a copy of the content in the cache directory.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture helpers.
 */
public class ImageUtils {

    /**
     * A file path for the picture at uri: the file itself for a file address, the media store
     * path when it has one, else a copy in the app's cache.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is taken to be a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        String path = cursor.getString(index);
                        // The DATA column can be missing or empty, or can name a file that is not
                        // there, so only an existing file is returned.
                        if (path != null && new File(path).exists()) {
                            return path;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // This is reached when the query found no usable path or threw, and the copy is then
            // written from the content stream instead.
            return copyToCache(context, uri);
        }
        // Other schemes, such as http, come back as the Uri text rather than a file path.
        return uri.toString();
    }

    private static String copyToCache(Context context, Uri uri) {
        // The copy lives in the cache directory, which the system or DataCleanManager may empty,
        // so the returned path does not last.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
