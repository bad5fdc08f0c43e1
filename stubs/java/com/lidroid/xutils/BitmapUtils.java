// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/** Loads images into views through Glide. */
public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /**
     * Glide does the loading and caching here; xUtils' BitmapUtils uses its own memory and disk
     * caches.
     */
    public void display(ImageView container, String uri, BitmapDisplayConfig displayConfig) {
        RequestBuilder<Drawable> request = Glide.with(context).load(uri);
        if (displayConfig != null) {
            if (displayConfig.getLoadFailedDrawable() != null) {
                request = request.error(displayConfig.getLoadFailedDrawable());
            }
            if (displayConfig.isShowOriginal()) {
                request = request.override(Target.SIZE_ORIGINAL);
            }
        }
        request.into(container);
    }
}
