/*
 * Shows a paged list of area statistics from the statistics API in a RecyclerView. Pull-to-refresh
 * and search both go through refresh, which restarts at page 1, while load-more moves pageNum
 * forward; both paths then call loadData, which builds the request from the stored type and time
 * range. isLoading is set before each request and cleared on every outcome, so only one request
 * runs at a time. Each failure path moves pageNum back so the failed page is requested again.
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
import com.valvaria.qplandgrafpertz.modules.enquiry.adapter.AreaStatisAdatper;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.AreaDataBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.AreaStatisBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AreaStatisFragment extends BaseFragment {
    private static final String logTag = AreaStatisFragment.class.getSimpleName();
    private AreaStatisAdatper adapter;
    /**
     * One-based page index sent with each request; a response to page 1 rebuilds the list instead
     * of appending to it.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page; after pages 1 and 2 each return 10 rows the list holds 21 items,
     * counting the placeholder row.
     */
    private int pageSize = 10;
    /**
     * Set when a request starts and cleared by its response, its error or the offline check;
     * refresh and load-more do nothing while it is true.
     */
    private boolean isLoading = false;
    /**
     * The list handed to the adapter in initView; onNext changes this list in place and then calls
     * notifyDataSetChanged.
     */
    List<AreaDataBean> dataList = new ArrayList<>();
    /**
     * Until search is called, requests go out with type "1" and therefore with no time range.
     */
    String type = "1";
    String startTime;
    String endTime;
    /**
     * Assigned by AreaStatisFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enquiry_statistics_fragment;
    }

    @Override
    protected void initView2() {
        initView();
    }

    /**
     * Must run after the views are bound, since it dereferences mRecycleView and refreshLayout.
     */
    private void initView() {
        adapter = new AreaStatisAdatper(getContext(), dataList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Only advances the page when no request is running, so repeated gestures cannot
                // skip a page; with page 2 shown, an accepted gesture asks for page 3.
                if (!isLoading) {
                    pageNum++;
                    isLoading = true;
                    loadData();
                }
            }
        });
    }

    /**
     * If a request is still running, refresh ignores the call, but the stored filter is still used
     * by the next request. Example: search(-1, s, e) stores "-1", so the next request sends s and
     * e with no type.
     */
    public void search(int type, String startTime, String endTime) {
        this.type = type + "";
        this.startTime = startTime;
        this.endTime = endTime;
        refresh();
    }

    private void refresh() {
        if (!isLoading) {
            pageNum = 1;
            isLoading = true;
            loadData();
        }
    }

    /**
     * Stops both indicators and marks load-more as not finished so the gesture stays available;
     * the null check covers views that have already been unbound.
     */
    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Requests page pageNum; callers set isLoading first, and every exit path clears it again.
     */
    private void loadData() {
        if (!AppInfo.checkInternet(App.getAppContext())) {
            ToastUtil.show(App.getAppContext(), R.string.network);
            finishLoading();
            isLoading = false;
            // Only a load-more increment is undone, because page 1 comes from refresh. Example:
            // going offline while moving from page 2 to page 3 leaves pageNum at 2.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        // type "-1" sends only the time range, any other type sends only the type
        String requestType = type;
        String requestStartTime = startTime;
        String requestEndTime = endTime;
        if ("-1".equals(requestType)) {
            requestType = null;
        } else {
            requestStartTime = null;
            requestEndTime = null;
        }
        Observable<AreaStatisBean> observable = RetrofitHelper.getStatisticsCenterApis().findAreaPageList(requestType, pageNum + "", pageSize + "", requestStartTime, requestEndTime);
        // Runs the request on the IO scheduler, composes it with the base class's bindToLifecycle,
        // and delivers results on the main thread, where the callbacks touch views and the list.
        observable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaStatisBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(AreaStatisBean couponBean) {
                        // Indicators and isLoading are reset before the response is inspected, so
                        // the next gesture can start a request whatever the code says.
                        finishLoading();
                        isLoading = false;
                        if (couponBean != null) {
                            String code = couponBean.getCode();
                            String message = couponBean.getMessage();
                            if ("000000".equals(code)) {
                                AreaStatisBean.DataBeanX data = couponBean.getData();
                                AreaStatisBean.DataBeanX.AskForPriceListBean askForPriceList = data.getAskForPriceList();
                                List<AreaDataBean> tempList = askForPriceList.getData();
                                if (tempList != null) {
                                    // If the returned list is null, dataList stays as it was, but
                                    // the adapter is still notified.
                                    if (pageNum == 1) {
                                        dataList.clear();
                                        // the first row is an empty placeholder item
                                        AreaDataBean areaDataBean = new AreaDataBean();
                                        dataList.add(areaDataBean);
                                    }
                                    dataList.addAll(tempList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // A rejected load-more page is rolled back the same way as an
                                // offline one.
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastUtil.showShort(getContext(), message);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Follows the offline path: stop the indicators, release isLoading and
                        // roll back a load-more page, then log the error and show a failure toast.
                        finishLoading();
                        isLoading = false;
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Log.e(logTag, "onError" + throwable.getMessage());
                        throwable.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(logTag, "onCompleted");
                    }
                });
    }


}
