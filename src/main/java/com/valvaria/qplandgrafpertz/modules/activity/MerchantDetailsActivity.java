/*
 * Loads one merchant by id and shows it. initEventAndData reads the id and calls loadMerchant,
 * which checks the network, shows the loading view and requests findCustomerById on an io thread.
 * The reply is delivered on the main thread and bound to the activity lifecycle. showMerchant
 * fills the text views and stores the mobile number that btn_phone dials, while btn_collect only
 * writes a local preference keyed by the id.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.FindCustomerByIdResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商户详情: one merchant (customer) looked up by the long "customerId" extra, with its contact
 * data, a call button and a collect button.
 */
public class MerchantDetailsActivity extends BaseActivity {
    private static final String TAG = MerchantDetailsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_logo)
    TextView tv_logo;
    @BindView(R.id.tv_customer_title)
    TextView customerTitleTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_relation)
    TextView relationTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_level_name)
    TextView levelNameTv;
    @BindView(R.id.tv_mobile1)
    TextView mobile1Tv;
    @BindView(R.id.tv_remark)
    TextView remarkTv;

    private long customerId;
    /**
     * The merchant's mobile number once loaded; the call button dials it.
     */
    private String mobile;

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_details;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "商户详情");
        // Defaults to 0 when the extra is missing, and that id is still requested.
        customerId = getIntent().getLongExtra("customerId", 0);
        loadMerchant();
    }

    private void loadMerchant() {
        // Without a connection nothing is requested and no loading view appears, so the screen
        // stays empty.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.no_internet);
            return;
        }
        startLoading("");
        Observable<FindCustomerByIdResponseBean> observable = RetrofitHelper.getBaseApis().findCustomerById(customerId);
        // bindToLifecycle ties the subscription to this activity's lifecycle, and observeOn moves
        // the callbacks to the main thread, where the views are touched.
        observable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCustomerByIdResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FindCustomerByIdResponseBean responseBean) {
                        // Loading is hidden before the code is checked, so every reply hides it
                        // whether or not it succeeded; a null reply is then ignored.
                        stopLoading();
                        if (responseBean != null) {
                            // "000000" is the success code; any other code shows the server
                            // message.
                            if ("000000".equals(responseBean.getCode())) {
                                // Reads data and its app info on a success code; showMerchant
                                // itself returns early on a null app info.
                                showMerchant(responseBean.getData().getAppInfo());
                            } else {
                                ToastUtil.showShort(getContext(), responseBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end here: the loading view is hidden and a
                        // retry message is shown, with no automatic retry.
                        stopLoading();
                        Log.e(TAG, "onError" + e.getMessage());
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showMerchant(FindCustomerByIdResponseBean.DataBean.AppInfoBean merchant) {
        if (merchant == null) {
            return;
        }
        String title = merchant.getCustomerTitle();
        // A null or empty title blanks both the name and the logo; otherwise a title "ABC", for
        // example, shows "ABC" and the logo "A".
        customerTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        // The round logo shows the first character of the merchant's name.
        tv_logo.setText(TextUtils.isEmpty(title) ? "" : title.substring(0, 1));
        addressTv.setText(merchant.getAddress());
        relationTv.setText(merchant.getRelation());
        // Stored even when null or empty, which btn_phone then treats as having no number.
        mobile = merchant.getMobile();
        mobileTv.setText(mobile);
        levelNameTv.setText(merchant.getLevelName());
        mobile1Tv.setText(merchant.getMobile1());
        remarkTv.setText(merchant.getRemark());
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Opens the dialer on the merchant's mobile number; nothing happens before it has loaded.
     */
    @OnClick(R.id.btn_phone)
    public void btn_phone() {
        // The same toast covers both a merchant that has not loaded yet and one without a number.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(this, "暂无联系电话");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    /**
     * Marks this merchant as collected on this device.
     */
    @OnClick(R.id.btn_collect)
    public void btn_collect() {
        // customerId 42, for example, stores "1" under "collect_merchant_42". Nothing is sent to
        // the server, and collecting twice just rewrites the same key.
        SpUtil.putString(this, "collect_merchant_" + customerId, "1");
        ToastUtil.show(this, "已收藏");
    }
}
