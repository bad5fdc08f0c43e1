/*
 * Turns picture files and streams into bitmaps no larger than needed, then writes bitmaps back out
 * as JPEG files for upload. Both decoders make two BitmapFactory passes: a bounds-only pass fills
 * in the picture's size, calculateInSampleSize turns that into a power-of-two reduction, and a
 * second pass decodes at that reduction. savePicture and savePic both end in writeJpeg, and
 * savePic also records the written path in CommDatas.xmPicPath, which holds the picture to upload.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture decoding scaled down to a size, and saving as JPEG for upload.
 */
public class BitmapUtil {

    /**
     * Decodes the file, sampled down so that it is not much larger than reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight, so the full-size picture is never held in memory.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Same as decodeSampledBitmapFromFile for a stream, which is read once and closed.
     */
    public static Bitmap decodeSampledBitmapFromStream(InputStream in, int reqWidth, int reqHeight) {
        if (in == null) {
            return null;
        }
        // The stream is copied into memory first because each of the two decode passes must read
        // the data from its start, and a stream can be read only once.
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the factor while both halved sides still reach the request, so no side is
            // shrunk below it. For 4000x3000 with a 1000x750 request, the halves are 2000 and
            // 1500: factor 1 passes, 2 passes (1000 and 750), and 4 fails, so 4 is returned and
            // decoding gives 1000x750.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Saves the bitmap as a JPEG named name (a time-stamped name when empty) in the app's
     * picture folder and returns its path; null when there is no bitmap or it cannot be written.
     */
    public static String savePicture(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        // getExternalFilesDir gives null when app-specific external storage is unavailable, so the
        // picture falls back to a pictures folder in internal storage.
        File dir = context.getExternalFilesDir("pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (TextUtils.isEmpty(name)) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        File file = new File(dir, name);
        return writeJpeg(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * Saves the bitmap as the picture to upload: at path when it is a file path, else (a content
     * address) in the app's picture folder. The saved path is kept in CommDatas.xmPicPath.
     */
    public static void savePic(Context context, Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        String saved;
        // A path containing "://" is an address rather than a file, so the bitmap goes to a new
        // time-stamped file instead of over the source.
        if (!TextUtils.isEmpty(path) && !path.contains("://")) {
            File file = new File(path);
            saved = writeJpeg(bitmap, file) ? file.getAbsolutePath() : null;
        } else {
            saved = savePicture(context, bitmap, "");
        }
        // A failed write leaves the previously recorded upload path in place.
        if (saved != null) {
            CommDatas.xmPicPath = saved;
        }
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
