/*
 * Full-screen viewer that loads the image whose address arrives in the strphotouri extra into a
 * zoomable PhotoView, and closes when the back icon is tapped.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

public class ShowPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.photoView)
    PhotoView photoView;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_phone;
    }

    @Override
    protected void initEventAndData() {

        // A missing extra yields null, which is passed unchanged to the image loader.
        String url = getIntent().getStringExtra("strphotouri");
        ImageLoaderUtil.loadNormal(mContext, photoView, url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        // Closes the viewer without setting any result for the caller.
        finish();

    }
}
