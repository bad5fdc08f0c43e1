/*
 * Loads images into ImageViews through Glide, and turns an uploaded file's attachId into its
 * download address. getURL and getReportURL share one rule.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading (Glide) and the download address of an uploaded picture.
 */
public class ImageLoaderUtil {

    /** Download address of an uploaded file by its attachId. */
    public static final String DOWNLOAD_URL = "https://www.shop.example/uplus//fileController.do?method=download&attachId=";

    /**
     * URL of an uploaded (report / goods) picture; a value that already is an address is kept.
     */
    public static String getReportURL(String attachId) {
        // Null or empty ids are returned unchanged, and a value starting with http (which also
        // covers https) is already an address.
        if (TextUtils.isEmpty(attachId) || attachId.startsWith("http")) {
            return attachId;
        }
        // The id is trimmed so that stray spaces do not end up in the query.
        return DOWNLOAD_URL + attachId.trim();
    }

    /**
     * URL of a picture by its id (brand logos).
     */
    public static String getURL(String picId) {
        return getReportURL(picId);
    }

    /**
     * Loads url into imageView, showing placeholder while loading and when it fails.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk. The
        // same placeholder also stands in when loading fails.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads the picture as it is (no placeholder, no transformation), e.g. for a zoomable view.
     */
    public static void loadNormal(Context context, ImageView imageView, String url) {
        // No cache strategy is set here, so Glide's default applies.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
