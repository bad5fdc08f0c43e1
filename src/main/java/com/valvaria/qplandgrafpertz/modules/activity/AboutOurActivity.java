/*
 * Shows an about screen with a titled toolbar, the app's version name read through AppInfo, and a
 * website line that opens in WebViewActivity2 when tapped. The toolbar views are filled in by the
 * ButterKnife binding class. The website and version text views are looked up directly in
 * initView.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;

public class AboutOurActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private TextView websiteTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "关于我们");
        initView();
    }

    private void initView() {
        websiteTv = findViewById(R.id.tv_our_website);
        websiteTv.setOnClickListener(this);
        findViewById(R.id.tv_phone);
        TextView tvversionss = findViewById(R.id.tv_versionss);
        // The label is a fixed prefix followed by the version name that AppInfo reports for this
        // app's own package name.
        tvversionss.setText("版本号:" + AppInfo.getAppVersionName(this, getPackageName()));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_our_website) {
            Intent intent = new Intent(this, WebViewActivity2.class);
            // The website view's displayed text, trimmed, is sent as the "url" extra, so the
            // layout must show a loadable address there. The title extra gives the web page screen
            // its heading.
            intent.putExtra("url", websiteTv.getText().toString().trim());
            intent.putExtra("titleName", "官网");
            startActivity(intent);
        }
    }
}
