package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served here): told of a
 * single tap anywhere on a PhotoView, with the tap's position in the view.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
