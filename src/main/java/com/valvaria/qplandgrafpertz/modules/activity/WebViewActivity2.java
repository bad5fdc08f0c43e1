/*
 * Reads the launching intent's extras once in initEventAndData, sets the toolbar title, then loads
 * the given URL into the layout's WebView, with downloads optionally handed to another app.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;

/**
 * Shows the page at the "url" extra. "titleName" is the toolbar title. With "office" the URL is a
 * document the WebView cannot show, so its download is handed to the system viewer.
 */
public class WebViewActivity2 extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initEventAndData() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("titleName");
        // A missing or empty title extra becomes an empty string, so the toolbar is never given
        // null.
        setToolBar(toolbar, TextUtils.isEmpty(title) ? "" : title);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // opening a browser.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("office", false)) {
            // Without the office flag no download listener is set, so download links do nothing
            // here.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
