/*
 * Shows a paged list of orders for one customer id taken from the launching intent, filling a
 * RecyclerView from a list that the adapter reads. The first page is requested during setup.
 * Pull-to-refresh resets to page 1 and load-more advances the page, and both go through the same
 * network method. The refreshing flag keeps gestures from starting overlapping requests, and a
 * failed request steps the page counter back so the next load-more asks for the same page again.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.adapter.OrderRcAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListResponseBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 在我的商铺的订单列表
 */
public class ShopOrderListActivity extends BaseActivity {
    public static final String TAG = ShopOrderListActivity.class.getSimpleName();
    /**
     * Intent extra key whose string value becomes customerId, the first argument of every
     * order-list request.
     */
    public static final String INTENTER_KEY_CUSTOMERID = "customerId";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_recycler_view)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private String customerId;

    /**
     * Handed to the adapter at setup; it is cleared and appended in place, never reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    List<OrderListBean> mOrderList = new ArrayList<>();
    private OrderRcAdapter mineEnquiryAdapter;
    /**
     * Holds the last page requested: load-more pre-increments it and a failed request steps it
     * back.
     */
    private int pageNo = 1; //查询页码 从1开始
    private int pageSize = 20;
    /**
     * Set before a refresh or load-more request and cleared in onComplete or onError; while it is
     * true, further pull or load gestures are ignored.
     */
    private boolean refreshing = false;

    @Override
    protected int getLayout() {
        return R.layout.shop_order_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "在我商铺的订单列表");
        customerId = getIntent().getStringExtra(INTENTER_KEY_CUSTOMERID);

        // The adapter gets the same list instance that the response handler later fills.
        mineEnquiryAdapter = new OrderRcAdapter(getContext(), mOrderList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mainRecyclerView.setLayoutManager(linearLayoutManager);
        mainRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mainRecyclerView.setAdapter(mineEnquiryAdapter);
               //进入自动刷新
        findOrOrdersByCompanyIdForNet(pageNo);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!refreshing) {
                    pageNo = 1;
                    refreshing = true;
                    findOrOrdersByCompanyIdForNet(pageNo);
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!refreshing) {
                    refreshing = true;
                    // The pre-increment stores the new page in the field before sending it: from
                    // 2, the field becomes 3 and page 3 is requested.
                    findOrOrdersByCompanyIdForNet(++pageNo);
                }
            }
        });
    }

    //获取在我商铺的订单列表
    void findOrOrdersByCompanyIdForNet(int pageNo) {
        // The pageNo parameter shadows the field, so the callbacks below read the page actually
        // requested and write the field only through ShopOrderListActivity.this; the second
        // argument is fixed at 0.
        Observable<OrderListResponseBean> findOrdersByCompanyIdResponseBeanObservable
                = RetrofitHelper.getBaseApis().newfindOrdersList(customerId,0,pageNo, pageSize);
        // The call runs on the io scheduler and results arrive on the main thread, where the list
        // and adapter are changed; the lifecycle composition ties the subscription to this
        // activity.
        findOrdersByCompanyIdResponseBeanObservable.subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(OrderListResponseBean orderListResponseBean) {
                        stopLoading();
                        if (orderListResponseBean != null) {
                            String code = orderListResponseBean.getCode();
                            String message = orderListResponseBean.getMessage();
                            // Only the code "000000" counts as success; any other code shows the
                            // server message as a toast.
                            if ("000000".equals(code)) {
                                OrderListResponseBean.DataBean data = orderListResponseBean.getData();
                                OrderListResponseBean.DataBean.AppInfoBean appInfoBean = data.getAppInfo();
                                List<OrderListBean> orderList = appInfoBean.getOrderList();
                                if (orderList != null) {
                                    // Page 1 replaces the list and later pages append to it; a
                                    // null order list leaves the contents unchanged, though the
                                    // adapter is still notified.
                                    if (pageNo == 1) {
                                        mOrderList.clear();
                                    }
                                    mOrderList.addAll(orderList);
                                }

                                mineEnquiryAdapter.notifyDataSetChanged();

                            } else {
                                // A rejected page is rolled back: if page 3 fails, the field
                                // becomes 2 and the next load-more requests page 3 again; page 1
                                // is never decremented.
                                if (pageNo > 1) {
                                    ShopOrderListActivity.this.pageNo = pageNo - 1;
                                }
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        refreshing = false;
                        // Same rollback as a rejected response, so a network failure on page 3
                        // leaves the field at 2.
                        if (pageNo > 1) {
                            ShopOrderListActivity.this.pageNo = pageNo - 1;
                        }
                        stopLoading();
                        Log.e(TAG, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        // Clears the flag once the stream ends without error; the error path
                        // clears it in onError instead.
                        refreshing = false;
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

}
