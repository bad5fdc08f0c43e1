/*
 * Shows one customer's record, read-only. initEventAndData takes the long "id" extra and calls
 * loadClient. loadClient checks the network, shows a loading indicator and fetches the record on
 * an io thread. bindToLifecycle ties the request to the activity, and the reply is handled on the
 * main thread. Only code "000000" counts as success, and it hands the record to showClient, which
 * fills every text view and loads the first picture; any other code shows the server's message and
 * leaves the views as laid out. Tapping the mobile number hands it to the dialer.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.FindCustomerByIdResponseBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户详情: one customer, by the long "id" extra (findCustomerById). The mobile opens the dialer.
 */
public class ClientDetialNewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_main_icon)
    ImageView mainIv;
    @BindView(R.id.tv_customer_title)
    TextView customerTitleTv;
    @BindView(R.id.tv_platform_name)
    TextView platformNameTv;
    @BindView(R.id.tv_level_name)
    TextView levelNameTv;
    @BindView(R.id.tv_relationship)
    TextView relationTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_line_name)
    TextView lineNameTv;
    @BindView(R.id.tv_source)
    TextView sourceTv;
    @BindView(R.id.tv_payment_days)
    TextView paymentDaysTv;
    @BindView(R.id.tv_payment)
    TextView paymentTv;
    @BindView(R.id.tv_service_type)
    TextView serviceTypeTv;
    @BindView(R.id.tv_taxes)
    TextView taxesTv;
    @BindView(R.id.tv_audit_status)
    TextView auditStatusTv;
    @BindView(R.id.tv_remark)
    TextView remarkTv;

    /**
     * Set once from the intent; 0 when the extra is missing, and then 0 is what the request sends.
     */
    private long customerId;
    /**
     * The loaded record; null until the first reply.
     */
    private FindCustomerByIdResponseBean.DataBean.AppInfoBean clientInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_client_detial_new;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户详情");
        customerId = getIntent().getLongExtra("id", 0);
        loadClient();
    }

    /**
     * When offline it only shows a toast and returns before startLoading, so no indicator is left
     * showing. Each call sends a fresh request.
     */
    private void loadClient() {
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_tip);
            return;
        }
        startLoading("");
        // bindToLifecycle comes before observeOn, so the reply is dropped once the activity's
        // lifecycle ends the stream, and the callbacks below run on the main thread where views
        // may be touched.
        RetrofitHelper.getBaseApis().findCustomerById(customerId)
                .subscribeOn(Schedulers.io())
                .compose(this.<FindCustomerByIdResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCustomerByIdResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FindCustomerByIdResponseBean responseBean) {
                        // The indicator is stopped before any branch, so the success path and both
                        // failure paths leave it hidden.
                        stopLoading();
                        if (responseBean == null) {
                            // A null body is routed through onError, which stops the indicator a
                            // second time and shows the generic retry toast instead of a server
                            // message.
                            onError(new Throwable("响应数据有误"));
                            return;
                        }
                        if ("000000".equals(responseBean.getCode())) {
                            // getData() and getAppInfo() are read without null checks, so a
                            // success reply must carry both.
                            clientInfo = responseBean.getData().getAppInfo();
                            showClient(clientInfo);
                        } else {
                            ToastUtil.show(getContext(), responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps null or "" to "", so setText never receives null; any other string passes through
     * unchanged.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Called only with a record from a success reply. Most fields go through text(), while the
     * payment-days, service-type and audit codes are mapped to labels.
     */
    private void showClient(FindCustomerByIdResponseBean.DataBean.AppInfoBean info) {
        customerTitleTv.setText(text(info.getCustomerTitle()));
        platformNameTv.setText(text(info.getPlatformName()));
        levelNameTv.setText(text(info.getLevelName()));
        relationTv.setText(text(info.getRelation()));
        mobileTv.setText(text(info.getMobile()));
        // Area and address are joined with no separator: area "A" and address "B" show "AB", and a
        // missing part adds "".
        addressTv.setText(text(info.getArea()) + text(info.getAddress()));
        lineNameTv.setText(text(info.getLineName()));
        sourceTv.setText(text(info.getSource()));
        // The codes are shown as the add/edit screen shows them.
        paymentDaysTv.setText("1".equals(info.getPaymentDaysType()) ? "单月" : "双月");
        paymentTv.setText(text(info.getPayment_name()));
        // Likewise only "1" shows 正常配送; every other value, null included, shows 远途配送.
        serviceTypeTv.setText("1".equals(info.getService_type()) ? "正常配送" : "远途配送");
        taxesTv.setText(text(info.getIf_taxes()));
        // Codes other than "0", "1" and "2", and null, set empty text, so no stale label is kept.
        String auditStatus = info.getAudit_status();
        if ("0".equals(auditStatus)) {
            auditStatusTv.setText("待审核");
        } else if ("1".equals(auditStatus)) {
            auditStatusTv.setText("审核通过");
        } else if ("2".equals(auditStatus)) {
            auditStatusTv.setText("审核不通过");
        } else {
            auditStatusTv.setText("");
        }
        remarkTv.setText(text(info.getRemark()));
        // The first of the comma-separated picture ids is shown.
        String picIds = info.getMtPicUrl();
        if (!TextUtils.isEmpty(picIds)) {
            // "a,b" gives split[0] "a", and a string with no comma gives itself. "," splits to an
            // empty array, which is why the length is checked.
            String[] split = picIds.split(",");
            if (split.length >= 1) {
                // getReportURL turns the id into the address Glide loads. With no ids, the image
                // keeps whatever the layout sets.
                Glide.with(this).load(ImageLoaderUtil.getReportURL(split[0])).into(mainIv);
            }
        }
    }

    /**
     * ACTION_DIAL only fills in the number, so no call permission is needed.
     */
    @OnClick(R.id.tv_mobile)
    public void onMobileClicked() {
        // Reads the displayed text, so it dials what showClient put there. Before a success reply
        // the view holds the layout's text, and an empty view dials nothing.
        String mobile = mobileTv.getText().toString();
        if (!TextUtils.isEmpty(mobile)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }
    }
}
