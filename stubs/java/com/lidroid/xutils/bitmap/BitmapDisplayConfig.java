// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the members this app calls, handing on to OkHttp (and Glide for images).
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

/**
 * Only two settings here; xUtils' config also has a loading drawable, a maximum size and an
 * animation.
 */
public class BitmapDisplayConfig {

    private Drawable loadFailedDrawable;
    private boolean showOriginal;

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }

    public void setLoadFailedDrawable(Drawable loadFailedDrawable) {
        this.loadFailedDrawable = loadFailedDrawable;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    /** true shows the image at its own size instead of scaled down to the view. */
    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }
}
