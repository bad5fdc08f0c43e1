/*
 * Shows one image, loaded with Glide from the "remotepath" extra, in a zoomable PhotoView; the
 * back view closes the screen.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;

public class ShowImageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        String remotepath = intent.getStringExtra("remotepath");
        PhotoView photoView = (PhotoView) findViewById(R.id.show_image);
        View back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((RequestBuilder) Glide.with(getContext()).load(remotepath).dontAnimate()).into(photoView);
    }
}
