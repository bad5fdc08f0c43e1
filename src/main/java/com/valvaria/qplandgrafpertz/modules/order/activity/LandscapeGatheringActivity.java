/*
 * Shows the payment record of one order, with summary amounts in text fields and the individual
 * payments in a list with dividers. initEventAndData reads the order number from the orderSn extra
 * and builds the list around the paymentList field. It then calls loadPaymentRecord, which fetches
 * the record on an IO thread and fills the views on the main thread. The adapter and the reply
 * handler share paymentList, so the list on screen changes only after notifyDataSetChanged runs in
 * that handler.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.order.adapter.GatheringAdatper;
import com.valvaria.qplandgrafpertz.modules.order.bean.PaymentListBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.PaymentRecordResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LandscapeGatheringActivity extends BaseActivity {
    private final static String TAG = LandscapeGatheringActivity.class.getSimpleName();
    @BindView(R.id.tv_order_sn)
    TextView tvOrder_sn;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_rec_money)
    TextView tvRecMoney;
    @BindView(R.id.tv_no_rec_money)
    TextView tvNoRecMoney;
    @BindView(R.id.tv_youhui_money)
    TextView tvYouhuiMoney;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    private GatheringAdatper adapter;
    private String orderSn;
    /**
     * Shared with the adapter and filled only by a successful reply, with one blank bean placed in
     * front of the fetched payments.
     */
    List<PaymentListBean> paymentList = new ArrayList<>();

    @Override
    protected void setOrientation() {
        // Overridden to skip the base class orientation setting
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_landscape_gathering;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "收款记录");
        // Null when the caller passes no orderSn; it is passed unchecked to the payment record
        // call.
        orderSn = getIntent().getStringExtra("orderSn");
        // The list is set up first, so the adapter already exists when the reply handler notifies
        // it.
        initView();
        loadPaymentRecord();
    }
    private void initView() {
        adapter = new GatheringAdatper(getContext(), paymentList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加分割线
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
    }

    private void loadPaymentRecord() {
        // Without a connection a toast is shown and neither the request nor the loading state
        // starts, so the list stays empty.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.error_net_txt);
            return;
        }
        startLoading("");
        Observable<PaymentRecordResponseBean> login = RetrofitHelper.getBaseApis()
                .getOrderPaymentRecord(orderSn);
        // bindToLifecycle ties the request to the activity lifecycle, so the subscription ends
        // with the screen.
        login.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentRecordResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentRecordResponseBean areaStatisBean) {
                        // The loading state is cleared here and in onError; onComplete only logs.
                        stopLoading();
                        if (areaStatisBean != null) {
                            String code = areaStatisBean.getCode();
                            String msg = areaStatisBean.getMessage();
                            // Only code 000000 counts as success; any other code shows the server
                            // message and leaves the views as they are.
                            if ("000000".equals(code)) {
                                // The success path reads data, appInfo and paymentRecord without
                                // null checks, so the reply must carry all three.
                                PaymentRecordResponseBean.DataBean dataBean = areaStatisBean.getData();
                                PaymentRecordResponseBean.DataBean.AppInfoBean appInfoBean = dataBean.getAppInfo();
                                PaymentRecordResponseBean.DataBean.AppInfoBean.PaymentRecordBean paymentRecordBean = appInfoBean.getPaymentRecord();
                                String orderSn = paymentRecordBean.getOrderSn();
                                String goodsMoney = paymentRecordBean.getGoodsMoney();
                                String orderMoney = paymentRecordBean.getOrderMoney();
                                String receivedMoney = paymentRecordBean.getReceivedMoney();
                                String remainMoney = paymentRecordBean.getRemainMoney();
                                String peferentialAmount = paymentRecordBean.getPeferentialAmount();
                                String transferMoney = paymentRecordBean.getTransferMoney();
                                // Each value is prefixed with an empty string, so a null amount
                                // shows as the text null instead of failing.
                                tvOrder_sn.setText("" + orderSn);
                                // The order money field shows goodsMoney, and the pay money field
                                // shows orderMoney.
                                tvOrderMoney.setText("" + goodsMoney);
                                tvPayMoney.setText("" + orderMoney);
                                tvRecMoney.setText("" + receivedMoney);
                                tvNoRecMoney.setText("" + remainMoney);
                                tvYouhuiMoney.setText("" + peferentialAmount);
                                tvYunfei.setText("" + transferMoney);
                                List<PaymentListBean> listTemp = paymentRecordBean.getPaymentList();
                                // With no payment list in the reply, nothing is added and the list
                                // stays as it was.
                                if (listTemp != null) {
                                    PaymentListBean bean = new PaymentListBean();
                                    // An empty bean goes in at index 0 ahead of the fetched
                                    // payments, so three payments from the server give four
                                    // entries.
                                    paymentList.add(0, bean);
                                    paymentList.addAll(listTemp);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(getContext(), msg);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the loading state is cleared and a retry toast is shown; the
                        // list and the amounts keep their earlier values.
                        stopLoading();
                        Log.e(TAG, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated view fields of this activity to views found in its window, once
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
