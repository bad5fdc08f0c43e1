/*
 * Shows an enquiry's details and quotes in two tabs, loading them from one of two server
 * endpoints. initEventAndData reads isPlatform, the enquiry id and a status from the launching
 * Intent, then calls loadPlatformEnquiry or loadEnquiry. On a zero response code either one hands
 * its data to setupTabs, which builds both fragments around a shared argument bundle. For platform
 * enquiries in status "2", a menu item opens a follow-up screen for a result. Its closing result
 * ends this screen, and any other result is passed on to the quote fragment.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.TabLayoutAdater;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GenericEntity;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.PlatformEnquiryBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.OfferDetailFragment;
import com.valvaria.qplandgrafpertz.modules.enquiry.fragment.PartDetailFragment;
import com.valvaria.qplandgrafpertz.modules.report.bean.EnquiryDataBean;

import java.util.ArrayList;
import java.util.List;

public class OfferDeitalActivity extends BaseActivity {

    @BindView(2131297185) TabLayout mainTl;
    @BindView(2131297186)    ViewPager mainVp;
    @BindView(2131297832)
    Toolbar toolbar;

    private OfferDetailFragment offerFragment;
    List<Fragment> fragments = new ArrayList<>();//fragment集合
    List<String> titles = new ArrayList<>();//标题集合
    TabLayoutAdater pagerAdapter;
    /**
     * Read from the Intent with false as the default, so callers that omit it, such as the
     * notification screen, get the non-platform request and bundle.
     */
    private boolean isPlatform;
    private String enquiryId;
    /**
     * False until setupTabs runs on the platform path, then true only when the quote anomaly flag
     * equals "0". It is forwarded to the follow-up screen, so a menu tap before the data arrives
     * sends false.
     */
    private boolean isNormal;
    private String status;

    @Override
    protected int getLayout() {
        return 2131493275;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"报价信息");
        Intent intent = getIntent();
        isPlatform = intent.getBooleanExtra("isPlatform", false);
        enquiryId = intent.getStringExtra("key_enquiry_id");
        status = intent.getStringExtra("status");
        if(isPlatform) {
            loadPlatformEnquiry();
        } else {
            loadEnquiry();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only for platform enquiries whose status extra equals "2".
        // TextUtils.equals tolerates a missing status, which simply leaves the menu out.
        if(isPlatform && TextUtils.equals(status,"2")) {
            getMenuInflater().inflate(2131558415, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == 2131296349) {
            Intent intent = new Intent();
            intent.setClass(this,ChangePriceHighTipActivity.class);
            intent.putExtra("keyId",enquiryId);
            intent.putExtra("isNormal",isNormal);
            // Request code 2234 ties this launch to the check in onActivityResult.
            startActivityForResult(intent,2234);
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadEnquiry() {
        startLoading("加载中");
        // Sends the platform id, company id and token from stored preferences, each defaulting to
        // empty, plus the enquiry id as keyId.
        Request request = OkGo.get(ApiUrls.askForPriceByKeyUrl);
        request.params("platformId", SpUtil.getString(this, Constant.PLATFORMID, ""))
                .params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""))
                .params("token", SpUtil.getString(this, Constant.ACCESSTOKEN, ""))
                .params("keyId",enquiryId, new boolean[0]);
        ((GetRequest) request).execute(new JsonCallback<GenericEntity<EnquiryDataBean>>() {
            @Override
            public void onSuccess(Response<GenericEntity<EnquiryDataBean>> response) {
                // A code of 0 means success; any other code shows the server's message in a toast.
                // The loading indicator stops after either outcome is handled.
                int status = response.body().getCode();
                if (status == 0) {
                    EnquiryDataBean enquiryDataBean = response.body().getData();
                    setupTabs(enquiryDataBean,null);
                } else {
                    ToastUtil.show(OfferDeitalActivity.this, response.body().getMessage());
                }
                stopLoading();
            }

            @Override
            public void onError(Response<GenericEntity<EnquiryDataBean>> response) {
                ToastUtil.show(OfferDeitalActivity.this, "请求失败");
                stopLoading();
            }
        });
    }

    /**
     * Uses exactly one argument, chosen by isPlatform. The platform path needs a non-null
     * PlatformEnquiryBean with its nested result, because isNormal is derived from it. Titles and
     * fragments are appended, so each call adds two pages.
     */
    private void setupTabs(EnquiryDataBean data, PlatformEnquiryBean platformEnquiryBean) {
        titles.add("基本信息");
        titles.add("报价详情");

        Bundle bundle = new Bundle();
        if (isPlatform) {
            // Both fragments receive this same Bundle, so they see the same data object and
            // isPlatform flag.
            bundle.putSerializable("bundle", platformEnquiryBean);
            bundle.putBoolean("isPlatform",true);
            isNormal = TextUtils.equals(platformEnquiryBean.getResult().getWmsAskForPrice().getQuoteAnomalFlag(),"0");
        } else {
            bundle.putSerializable("bundle", data);
            bundle.putBoolean("isPlatform",false);
        }
        PartDetailFragment mainFragment = new PartDetailFragment();
        mainFragment.setArguments(bundle);
        fragments.add(mainFragment);
        offerFragment = new OfferDetailFragment();
        offerFragment.setArguments(bundle);
        fragments.add(offerFragment);
        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(pagerAdapter);
        // A limit equal to the page count, 2 here, keeps both fragments alive instead of
        // recreating them when the user swipes.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainTl.setupWithViewPager(mainVp);
        mainVp.setCurrentItem(0);
    }

    private void loadPlatformEnquiry() {
        startLoading("加载中");
        Request request = OkGo.get(ApiUrls.askForPriceDetailUrl);
        request.params("platformId", SpUtil.getString(this, Constant.PLATFORMID, ""))
                .params("companyId", SpUtil.getString(this, Constant.COMPANYID, ""))
                .params("token", SpUtil.getString(this, Constant.ACCESSTOKEN, ""))
                .params("id",enquiryId, new boolean[0]);
        ((GetRequest) request).execute(new JsonCallback<GenericEntity<PlatformEnquiryBean>>() {
            @Override
            public void onSuccess(Response<GenericEntity<PlatformEnquiryBean>> response) {
                // Here the indicator stops before the code is checked, unlike in loadEnquiry, but
                // both paths end with it hidden.
                stopLoading();
                if (response.body().getCode() == 0) {
                    PlatformEnquiryBean enquiryDataBean = response.body().getData();
                    setupTabs(null,enquiryDataBean);
                } else {
                    ToastUtil.show(OfferDeitalActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<GenericEntity<PlatformEnquiryBean>> response) {
                ToastUtil.show(OfferDeitalActivity.this, "请求失败");
                stopLoading();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 3234 from the follow-up screen closes this screen and skips forwarding. Every
        // other combination, including other request codes, goes on to the quote fragment.
        if(requestCode == 2234 && resultCode == 3234) {
            finish();
            return;
        }
        // offerFragment is assigned only in setupTabs, so before the enquiry has loaded there is
        // nothing to forward to.
        if (offerFragment != null) {
            offerFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
