/*
 * Shows one notice in a WebView. It posts the notice id taken from the intent to the notice-detail
 * endpoint with the shared request headers. On a code 0 reply it renders the returned HTML and
 * replaces the placeholder toolbar title with the notice title. A failed request leaves the page
 * blank under the placeholder title.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.NoticeBean;
import com.valvaria.qplandgrafpertz.common.utils.ParamsAddSystemInfo;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "公告详情");

        // Lets the page load plain http resources even though its base URL is https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        loadNoticeDetail();
    }

    private void loadNoticeDetail() {
        PostRequest<GenericEntity<NoticeBean>> request = OkGo.post(ApiUrls.NOTICE_DETAIL);
        request.headers(ParamsAddSystemInfo.getHeaders(this));
        // The id is read with getStringExtra, so the caller must put it as a String of digits; a
        // missing or non-numeric value makes parseInt throw.
        request.params("id",Integer.parseInt(getIntent().getStringExtra("id")), new boolean[0]);
        request.execute(new JsonCallback<GenericEntity<NoticeBean>>() {
            @Override
            public void onSuccess(Response<GenericEntity<NoticeBean>> response) {
                if(response.body().getCode() == 0){
                    NoticeBean.NoticeDetailBean bean = response.body().getData().getNotice();
                    // The base URL is what relative links and images in the HTML resolve against.
                    webView.loadDataWithBaseURL("https://www.mall.example",bean.getContent(), "text/html", "UTF-8", "");
                    setToolBar(toolbar,bean.getTitle());
                }
            }

            @Override
            public void onError(Response<GenericEntity<NoticeBean>> response) {

            }
        });
    }
}
