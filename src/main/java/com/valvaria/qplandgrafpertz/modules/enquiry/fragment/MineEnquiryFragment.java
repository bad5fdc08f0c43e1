/*
 * Shows a paged list of enquiries for one status, filled from a network call and reloaded by
 * pull-to-refresh, load-more or filter callbacks. initView2 wires the list and refresh listeners,
 * reads the status argument, then runs the first load. refreshData and the load-more listener
 * reset or advance pageNum and set isLoading before they call loadEnquiries. loadEnquiries sends
 * the status, filter fields and page to the server and, on the main thread, replaces the list when
 * pageNum is 1 and appends to it otherwise. Each outcome clears isLoading and ends the refresh
 * animations, and each failure steps pageNum back so the same page is asked for again.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.adapter.MineEnquiryAdapter;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.callback2.RefreshListener;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryMiniBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.NewEnquiryListRequestBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineEnquiryFragment extends BaseFragment implements RefreshListener {
    @BindView(R.id.rc_enquiry)
    RecyclerView rcEnquiry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Status sent with every request; it stays "0" unless initView2 reads another value from the
     * enquiry_statue argument.
     */
    private String enquiryStatus = "0";
    /**
     * Page index starting at 1; a value of 1 makes the next successful reply replace enquiryList
     * instead of appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Blocks overlapping requests: refreshData and load-more do nothing while it is true, and
     * every request outcome sets it back to false.
     */
    private boolean isLoading = false;

    private MineEnquiryAdapter adapter;
    /**
     * Handed to the adapter in initView and changed in place (cleared or appended) before
     * notifyDataSetChanged; item clicks also index into it by position.
     */
    List<EnquiryMiniBean> enquiryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enquiry;
    }

    @Override
    protected void initView2() {
        // Views and listeners are set up before the first load so that the reply has an adapter to
        // notify.
        initView();
        // Requires arguments to be set on the fragment, since getArguments() returning null would
        // throw here.
        enquiryStatus = getArguments().getString("enquiry_statue", "0");
        loadEnquiries();
    }


    private void initView() {
        rcEnquiry.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MineEnquiryAdapter(getContext(), enquiryList);
        rcEnquiry.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page only advances while idle; e.g. pageNum 2 becomes 3, and a failed
                // request steps it back to 2.
                if (!isLoading) {
                    pageNum++;
                    isLoading = true;
                    loadEnquiries();
                }
            }
        });
    }

    private void refreshData() {
        if (!isLoading) {
            // Going back to page 1 makes the reply clear the list before adding rows, so only the
            // fresh first page is shown.
            pageNum = 1;
            isLoading = true;
            loadEnquiries();
        }
    }

    private void finishRefresh() {
        // The null check covers replies that arrive after unbind has cleared the bound views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Re-enables load-more, then stops both animations, whichever gesture started the
            // request.
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    private MineEnquiryAdapter.MyItemClickListener itemClickListener = new MineEnquiryAdapter.MyItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes enquiryList directly, so it must match the adapter's row order.
            String id = enquiryList.get(position).getId();
            String key_id = enquiryList.get(position).getKey_id();
            Navigator.openOfferDetailWithId(getContext(), key_id, id);
        }
    };

    /**
     * Filter values sent with every request; onDataReady sets them, refresh() blanks all but
     * platformId, and they are null until one of these runs.
     */
    String customer;
    String carModel;
    String carNum;
    String askStartTime;
    String askEndTime;
    String platformId;

    @Override
    public void onDataReady(String platfrom_id, String customer, String carModel, String carNum, String askStarTime, String askEndTime) {
        this.platformId = platfrom_id;
        this.customer = customer;
        this.carModel = carModel;
        this.carNum = carNum;
        this.askStartTime = askStarTime;
        this.askEndTime = askEndTime;
        refreshData();
    }

    @Override
    public void refresh() {
        this.customer = "";
        this.carModel = "";
        this.carNum = "";
        this.askStartTime = "";
        this.askEndTime = "";
        refreshData();
    }

    private void loadEnquiries() { //个人
        // Offline: undo any page advance and end the refresh UI without calling the server.
        if (!AppInfo.checkInternet(App.getInstance())) {
            ToastUtil.show(App.getInstance(), R.string.network_weak);
            if (pageNum > 1) {
                pageNum--;
            }
            isLoading = false;
            finishRefresh();
            return;
        }
        showProgressDialog("");
        Observable<NewEnquiryListRequestBean> newEnquiryListCall = RetrofitHelper.getBaseApis().newEnquiryList(enquiryStatus, customer, carModel, carNum, askStartTime, askEndTime, pageNum + "", pageSize + "", platformId);
        // The request runs on an IO thread, its result is handled on the main thread, and
        // bindToLifecycle ties the stream to the fragment's lifecycle.
        newEnquiryListCall.subscribeOn(Schedulers.io()).compose(MineEnquiryFragment.this.<NewEnquiryListRequestBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewEnquiryListRequestBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(NewEnquiryListRequestBean newEnquiryListRequestBean) {
                // Idle state and UI are restored before the code check, so this also happens for
                // error codes.
                dismissProgressDialog();
                finishRefresh();
                isLoading = false;
                if (newEnquiryListRequestBean != null) {
                    String code = newEnquiryListRequestBean.getCode();
                    String message = newEnquiryListRequestBean.getMessage();
                    // Only "000000" counts as success; a null list leaves enquiryList unchanged
                    // but the adapter is still notified.
                    if ("000000".equals(code)) {
                        NewEnquiryListRequestBean.DataBean data = newEnquiryListRequestBean.getData();
                        NewEnquiryListRequestBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                        List<EnquiryMiniBean> enquiryMiniBeanList = appInfo.getAskForPriceList();
                        if (enquiryMiniBeanList != null) {
                            // Example: after a refresh pageNum is 1, so the old rows are cleared
                            // and 10 new ones added; page 2 then appends 10 more, making 20.
                            if (1 == pageNum) {
                                enquiryList.clear();
                            }
                            enquiryList.addAll(enquiryMiniBeanList);
                        }
                        adapter.notifyDataSetChanged();//数据有变化从新刷新
                    } else {
                        // Server-side failure: undo the page advance and show the server's
                        // message.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtil.showShort(getContext(), message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                finishRefresh();
                dismissProgressDialog();
                isLoading = false;
                // Same rollback as the other failure paths, e.g. a failed page 3 returns pageNum
                // to 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                Log.e("MineEnquiryFragment", "onError" + e.getMessage());
                e.printStackTrace();
                ToastUtil.show(getContext(), "请求失败请重试");
            }

            @Override
            public void onComplete() {
                Log.e("MineEnquiryFragment", "onCompleted");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here; every other item goes to the superclass.
        int id = item.getItemId();
        switch (id) {
            // 监听返回键
            case android.R.id.home:
                MineEnquiryFragment.this.getContext().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
