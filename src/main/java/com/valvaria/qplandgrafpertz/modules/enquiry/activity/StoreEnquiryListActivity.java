/*
 * Lists the enquiries for one customer, taken from the customerId extra, in a paged RecyclerView
 * with pull-to-refresh and load-more. initEventAndData wires the adapter to the shared enquiries
 * list and issues the first request. The refresh and load-more listeners adjust pageIndex and call
 * loadEnquiries. Its callbacks run on the main thread; they update the list, reset the loading
 * flag and stop the refresh indicators. pageIndex, loading and enquiries are state shared between
 * the listeners and the response handlers.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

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
import com.valvaria.qplandgrafpertz.common.adapter.MineEnquiryAdapter;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryMiniBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.NewEnquiryListRequestBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreEnquiryListActivity extends BaseActivity {

    private static final String TAG = StoreEnquiryListActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_recycler_view)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MineEnquiryAdapter adapter;
    private String customerId;


    /**
     * 当前页码
     */
    private int pageIndex = 1;
    /**
     * 每页大小
     */
    private int pageSize = 10;

    /**
     * The swipe listeners set this before a request, and onNext or onError clear it. A pull or
     * load-more during a pending request is ignored, so pageIndex cannot change twice for one
     * request.
     */
    private boolean loading = false;

    /**
     * The adapter holds this same list, so responses change it in place and then notify the
     * adapter.
     */
    private List<EnquiryMiniBean> enquiries = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_store_enquiry_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "在我商铺的询价单");
        customerId = getIntent().getStringExtra("customerId");
        adapter = new MineEnquiryAdapter(getContext(), enquiries);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mainRecyclerView.setLayoutManager(linearLayoutManager);
        mainRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mainRecyclerView.setAdapter(adapter);
        // The first page is requested before the listeners are attached, with pageIndex still 1
        // and loading left false.
        loadEnquiries();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                if (!loading) {
                    // Refresh restarts from page 1. The list is cleared only when that page's
                    // response succeeds, so a failed refresh keeps the old rows.
                    pageIndex = 1;
                    loading = true;
                    loadEnquiries();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore( RefreshLayout refreshlayout) {
                if (!loading) {
                    // Load-more advances the page before the response arrives, for example from 1
                    // to 2. The response handlers step it back on failure.
                    pageIndex++;
                    loading = true;
                    loadEnquiries();
                }
            }
        });

    }

    void loadEnquiries() {
        startLoading("");
        Observable<NewEnquiryListRequestBean> findOrdersByCompanyIdResponseBeanObservable =
                RetrofitHelper.getBaseApis().newfindAskForPriceList(0, pageIndex, pageSize,customerId);
        // The request runs on an I/O thread and its results are delivered on the main thread. The
        // subscription is tied to the activity's lifecycle through bindToLifecycle.
        findOrdersByCompanyIdResponseBeanObservable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewEnquiryListRequestBean>() {
                    @Override
                    public void onSubscribe( Disposable disposable) {

                    }

                    @Override
                    public void onNext( NewEnquiryListRequestBean newEnquiryListRequestBean) {
                        // Loading state is reset before the body is checked, so even an unusable
                        // response frees the swipe listeners.
                        stopLoading();
                        loading = false;
                        finishRefreshing();
                        if (null != newEnquiryListRequestBean) {
                            String code = newEnquiryListRequestBean.getCode();
                            String message = newEnquiryListRequestBean.getMessage();
                            // Only the code "000000" counts as success; any other code shows the
                            // server's message as a toast.
                            if ("000000".equals(code)) {
                                NewEnquiryListRequestBean.DataBean data = newEnquiryListRequestBean.getData();
                                NewEnquiryListRequestBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                if (null != appInfo) {
                                    List<EnquiryMiniBean> enquiryMiniBeanList = appInfo.getAskForPriceList();
                                    if (null != enquiryMiniBeanList) {
                                        // Page 1 replaces the rows and later pages append. For
                                        // example, a refresh returning 10 items followed by a
                                        // load-more returning 4 leaves 14 rows.
                                        if (pageIndex == 1) {
                                            enquiries.clear();
                                        }
                                        enquiries.addAll(enquiryMiniBeanList);
                                    }
                                    // Runs whenever appInfo is present, even if the page list
                                    // itself was null.
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.showShort(getContext(), message);
                                // Undoes the load-more increment, so the next attempt asks for the
                                // same page. Page 1 is never decremented.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError( Throwable throwable) {
                        stopLoading();
                        loading = false;
                        finishRefreshing();
                        Log.e(TAG, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                        // Same rollback as for a rejected response: a failed request for page 3
                        // leaves pageIndex at 2.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // stopLoading runs here as well, after onNext has already called it.
                        stopLoading();
                        Log.e(TAG, "onCompleted");
                    }
                });
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request.
     * setLoadmoreFinished(false) keeps load-more available. The null check covers a callback that
     * arrives after the views have been unbound.
     */
    private void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }
}
