/*
 * Shows a paged list of staff statistics loaded from RetrofitHelper's statistics API on an Rx
 * stream. Nothing is fetched at setup: a pull-to-refresh or applyFilter starts page 1, and
 * load-more asks for the next page, each skipped while loadingMore is set. applyFilter stores
 * either a period type or, for type -1, a custom start and end time, and every later page reuses
 * that filter. No network, a failed request or a non-success code rolls pageNo back so the same
 * page can be requested again.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.util.Log;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.adapter.StaffStatisAdatper;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.StaffDataBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.StaffStatisBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StaffStatisFragment extends BaseFragment {

    private static final String TAG = StaffStatisFragment.class.getSimpleName();

    @BindView(R.id.rv_staff_statis)
    RecyclerView mRecycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private StaffStatisAdatper adapter;

    /**
     * One-based page index. Load-more raises it first, and each failure path lowers it again for
     * pages after the first.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean loadingMore = false;

    /**
     * The adapter's backing list. On page 1 it starts with an empty StaffDataBean placed ahead of
     * the server rows.
     */
    List<StaffDataBean> staffList = new ArrayList<>();
    //-1：自定义
    String statisType = "1";
    //自定义开始时间
    String startTime;
    //自定义结束时间
    String endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_statis;
    }

    @Override
    protected void initView2() {
        initView();
    }

    private void initView() {

        // The adapter holds staffList itself, so loadStaffList edits the list in place and then
        // notifies.
        adapter = new StaffStatisAdatper(getContext(), staffList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Ignored while a request is running, so the page cannot advance twice for one
                // response.
                if (!loadingMore) {
                    pageNo++;
                    loadingMore = true;
                    loadStaffList();
                }
            }
        });
    }

    /**
     * 请求过滤数据
     * @param type     -1：自定义
     * @param startTime 自定义开始时间
     * @param endTime    自定义结束时间
     */
    public void applyFilter(int type, String startTime, String endTime) {
        // An int of -1 becomes "-1", the custom-range marker that loadStaffList checks.
        this.statisType = type + "" ;
        this.startTime = startTime;
        this.endTime = endTime;
        // If a request is already running, refreshData does nothing, so the new filter is only
        // used by the next request.
        refreshData();
    }

    private void refreshData() {
        if (!loadingMore) {
            pageNo = 1;
            loadingMore = true;
            loadStaffList();
        }
    }

    private void finishRefreshing() {

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }


    private void loadStaffList() {
        // Without a connection no request is made, but the refresh state, lock and page are reset
        // as if one had failed.
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.please_check_network);
            finishRefreshing();
            loadingMore = false;
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }

        // the filter fields stay untouched so that later pages use the same filter
        String type = statisType;
        String start = startTime;
        String end = endTime;
        // Example: type -1 sends a null type with both times, while type 1 sends "1" with null
        // times, whatever start and end hold.
        if ("-1".equals(type)) {
            type = null;
        }else {
            start = null;
            end = null;
        }

        // Page number and page size are sent as strings.
        Observable<StaffStatisBean> observable = RetrofitHelper.getStatisticsCenterApis()
                .findStaffPageList(type,pageNo+"",pageSize+"",start,end);

        // The subscription is tied to the fragment lifecycle through bindToLifecycle.
        observable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StaffStatisBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StaffStatisBean bean) {
                        // The lock and refresh animation are reset before the body is examined,
                        // even when the bean is null.
                        finishRefreshing();
                        loadingMore = false;

                        if (bean != null) {
                            String code = bean.getCode();
                            String message = bean.getMessage();

                            // "000000" is the only code treated as success.
                            if ("000000".equals(code)) {
                                StaffStatisBean.DataBeanX dataBeanX = bean.getData();
                                StaffStatisBean.DataBeanX.AskForPriceListBean askForPriceListBean = dataBeanX.getAskForPriceList();
                                List<StaffDataBean> tmpList = askForPriceListBean.getData();

                                // A null data list leaves staffList untouched, so page 1 then
                                // keeps the old rows, but the adapter is still notified.
                                if (tmpList != null) {
                                    if (pageNo == 1) {
                                        staffList.clear();
                                        StaffDataBean firstVob = new StaffDataBean();
                                        staffList.add(firstVob);
                                    }
                                    staffList.addAll(tmpList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // A non-success code undoes the page bump and shows the server's
                                // message.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefreshing();
                        loadingMore = false;
                        // Transport or parse errors undo the page bump and show a generic retry
                        // message.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for a completed request; it only logs.
                        Log.e(TAG, "onCompleted");
                    }
                });
    }
}
