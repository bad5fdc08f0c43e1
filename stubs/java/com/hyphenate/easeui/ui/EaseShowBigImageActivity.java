package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Stand-in for the old EaseUI module's big-image screen (the module's source is not in this
 * project): shows one image full screen, zoomable, and closes on a tap. The image is the extra
 * "uri" (a Uri of a local image) or else "remotepath" (a URL or path, as a String), loaded with
 * Glide; "default_image" (a drawable id) is shown while it loads and when it fails.
 */
public class EaseShowBigImageActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoView image = new PhotoView(this);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        image.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });

        Uri uri = getIntent().getParcelableExtra("uri");
        String remotePath = getIntent().getStringExtra("remotepath");
        int defaultImage = getIntent().getIntExtra("default_image", 0);
        Object source = uri != null ? uri : remotePath;
        if (defaultImage != 0) {
            Glide.with(this).load(source).placeholder(defaultImage).error(defaultImage).into(image);
        } else {
            Glide.with(this).load(source).into(image);
        }
    }
}
