/*
 * Hosts an OrderFragment in the container view and closes itself when a
 * ReturnOrderDetailActivity.RefreshEvent is posted on EventBus. The orderString intent extra is
 * passed to the fragment as an argument only when it is non-empty. The EventBus registration in
 * initEventAndData is paired with unregistration in onDestroy.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.ReturnOrderDetailActivity;
import com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initEventAndData() {
        //初始化fragment
        OrderFragment orderFagment = new OrderFragment();
        // A null or empty extra leaves the fragment with no arguments at all.
        String orderString = getIntent().getStringExtra("orderString");
        // fragment信息传递
        if (!TextUtils.isEmpty(orderString)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderString", orderString);
            orderFagment.setArguments(bundle);
        }
        //添加fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, orderFagment);
        // commit schedules the transaction, so the fragment attaches to the container afterwards,
        // not at this line.
        ft.commit();
        //注册eventBus
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 订单状态更新监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ReturnOrderDetailActivity.RefreshEvent message) {
        // Any RefreshEvent closes this screen, whatever its content. The handler runs on the main
        // thread.
        finish();
    }
}
