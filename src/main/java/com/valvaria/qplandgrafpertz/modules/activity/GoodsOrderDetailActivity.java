/*
 * Shows one transport order, looked up by the "order_sn" intent extra. initEventAndData sets the
 * toolbar, starts the Retrofit request and sets up the log list. When the reply is usable,
 * responseCallback fills the sender, receiver, route and fee views through showOrderDetail;
 * otherwise it shows a toast. Views are bound through ButterKnife fields, and both print buttons
 * route to onViewClicked.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.LogsAdapter;
import com.valvaria.qplandgrafpertz.common.entity.GoodsOrderDetailResponseBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsOrderDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_send_factory_name)
    TextView tvSendFactoryName;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_mobile)
    TextView tvSendMobile;
    @BindView(R.id.tv_send_adress)
    TextView tvSendAdress;
    @BindView(R.id.tv_receive_factory_name)
    TextView tvReceiveFactoryName;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_mobile)
    TextView tvReceiveMobile;
    @BindView(R.id.tv_receive_adress)
    TextView tvReceiveAdress;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_payby)
    TextView tvPayby;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.lin_name)
    TextView linName;
    @BindView(R.id.lin_sn_name)
    TextView linSnName;
    @BindView(R.id.tv_good_acount)
    TextView tvGoodAcount;
    @BindView(R.id.tv_transport_charge)
    TextView tvTransportCharge;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.rc_logs)
    RecyclerView rcLogs;
    @BindView(R.id.tv_print_note)
    TextView tvPrintNote;
    @BindView(R.id.tv_print_bar_code)
    TextView tvPrintBarCode;

    /**
     * Backing list of logsAdapter. showOrderDetail replaces its contents in place, so the adapter
     * keeps pointing at the same list.
     */
    private List<String> logs = new ArrayList<>();
    private LogsAdapter logsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbarTitle, "货单详情");
        String orderSn = getIntent().getStringExtra("order_sn");
        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread. As a result, the adapter created below is in place before showOrderDetail can
        // run.
        loadOrderDetail(orderSn);
        rcLogs.setLayoutManager(new LinearLayoutManager(this));
        logsAdapter = new LogsAdapter(getContext(), logs);
        rcLogs.setAdapter(logsAdapter);
    }

    private void loadOrderDetail(String orderSn) {
        // Started before the call; both callback branches call stopLoading first.
        startLoading("");
        Call<GoodsOrderDetailResponseBean> detailCall = RetrofitHelper.getBaseApis().getTmsOrderInfo(orderSn);
        detailCall.enqueue(responseCallback);
    }

    Callback<GoodsOrderDetailResponseBean> responseCallback = new Callback<GoodsOrderDetailResponseBean>() {
        @Override
        public void onResponse(Call<GoodsOrderDetailResponseBean> call, Response<GoodsOrderDetailResponseBean> response) {
            stopLoading();
            GoodsOrderDetailResponseBean orderDetail = response.body();
            // Only a non-null body whose code is exactly "000000" counts as success. An HTTP error
            // (which leaves body() null), a missing body or any other code all end in the same
            // toast.
            if (orderDetail != null
                    && "000000".equals(orderDetail.getCode())) {
                showOrderDetail(orderDetail.getResult());
            } else {
                ToastUtil.show(GoodsOrderDetailActivity.this, "请求数据有误");
            }

        }

        @Override
        public void onFailure(Call<GoodsOrderDetailResponseBean> call, Throwable t) {
            // Reached when no response exists at all, for example a connection failure or a body
            // that cannot be converted.
            stopLoading();
            ToastUtil.show(GoodsOrderDetailActivity.this, "网络请求出错！");
        }
    };

    private void showOrderDetail(GoodsOrderDetailResponseBean.ResultBean result) {
        tvSendFactoryName.setText(result.getConsignerCompany());
        tvSendName.setText(result.getConsigner());
        tvSendMobile.setText(result.getConsignerMobile());
        tvSendAdress.setText(result.getConsignerAddress());
        tvReceiveFactoryName.setText(result.getReceiveCompany());
        tvReceiveName.setText(result.getReceivePerson());
        tvReceiveMobile.setText(result.getReceiveTelephone());
        tvReceiveAdress.setText(result.getReceiveAddress());
        tvOrderSn.setText(result.getOrderSn());
        tvPayby.setText(result.getTrPayer());
        // collectionPayment and feeGoodsCount are appended to "" so that setText receives a string
        // whatever the getters return.
        tvPayment.setText(result.getCollectionPayment() + "");
        linName.setText(result.getLineName());
        linSnName.setText(result.getLineSnName());
        tvGoodAcount.setText(result.getFeeGoodsCount() + "");
        tvTransportCharge.setText(result.getTransportCharge());
        tvInsurance.setText(result.getInsurance());
        // Clearing first means each reply replaces the shown log lines rather than adding to them;
        // addAll needs getLogs() to return a non-null list.
        logs.clear();
        logs.addAll(result.getLogs());
        logsAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_print_note, R.id.tv_print_bar_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_print_note:
                break;
            case R.id.tv_print_bar_code:
                break;
        }
    }
}
