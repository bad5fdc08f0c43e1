/*
 * Shows a paged, searchable list of either customers (show_type 1 or 2) or logistics stations
 * (show_type 3, also the default). It returns the tapped row as a Serializable "bean" extra with
 * RESULT_OK. The shared fields pageNo, query and items drive every request: submitting a search or
 * pulling to refresh resets pageNo to 1, loading more increments it, and loadData sends the
 * request through queryCustomers2 or queryLogistics according to showType. Both response callbacks
 * end the refresh indicators and pass the rows to showCustomers or showLogistics, which rebuild or
 * extend items and notify the adapter. The add view opens AddClientNewActivity.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.SelectedListAdapter;
import com.valvaria.qplandgrafpertz.common.entity.ClientListBean;
import com.valvaria.qplandgrafpertz.common.entity.SelectedListAdapterBean;
import com.valvaria.qplandgrafpertz.common.entity.SelectedLogisticsBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.activity.AddClientNewActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectedListActivity extends BaseActivity {
    @BindView(R.id.rc_selected)
    RecyclerView rcSelected;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * 1-based page index sent with each request; showCustomers and showLogistics read it to decide
     * whether to replace or append.
     */
    private int pageNo = 1;
    /**
     * Page length sent as the string "10".
     */
    private int pageSize = 10;
    private List<SelectedListAdapterBean> items = new ArrayList<>();
    private SelectedListAdapter adapter;
    /**
     * Last submitted search text. Refresh and load-more reuse it, so paging stays within the
     * current search.
     */
    private String query = "";

    private int showType;
    private String stationId;
    private boolean loading;
    /**
     * Only the customers request is kept, for cancelling in onDestroy.
     */
    private Call<ClientListBean> customersCall;

    @Override
    protected int getLayout() {
        return R.layout.activity_selected_list;
    }

    @Override
    protected void initEventAndData() {
        // Any value other than 1, 2 or 3 sets no toolbar title and makes loadData send no request.
        showType = getIntent().getIntExtra("show_type", 3);
        stationId = getIntent().getStringExtra("station_id");

        setupToolbar();
        setupList();
        setupSearch();

        loadData("");
    }

    private void loadData(String query) {
        // When offline, no request is made and the refresh indicator is finished here.
        if (!AppInfo.checkInternet(this)) {
            // Rolls back the increment made by load-more, e.g. pageNo 3 returns to 2, so the next
            // attempt asks for the same page again.
            if (pageNo > 1) {
                pageNo--;
            }
            finishRefresh();
            ToastUtil.show(this, R.string.common_network_error);
            return;
        }

        // Types 1 and 2 both use the customers query filtered by stationId; type 3 queries
        // logistics.
        if (showType == 1 || showType == 2) {
            queryCustomers2(stationId, query, pageNo, pageSize);
        } else if (showType == 3) {
            queryLogistics(query, pageNo, pageSize);
        }
    }

    private void setupToolbar() {
        if (showType == 1 || showType == 2) {
            setToolBar(toolbar, toolbarTitle, "选择客户");
            tvAdd.setVisibility(View.VISIBLE);
        } else if (showType == 3) {
            setToolBar(toolbar, toolbarTitle, "选择物流");
            tvAdd.setVisibility(View.GONE);
        }
    }

    // 通过 android:id/search_src_text 设置搜索框字体大小
    private void setupSearch() {
        // Looks up, by name, the framework id of SearchView's inner text field, so its size can be
        // set to 14sp.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchView.setSubmitButtonEnabled(true);//显示确定按钮
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Offline the search is not started, so the list and its page stay as they are.
                if (!AppInfo.checkInternet(SelectedListActivity.this)) {
                    ToastUtil.show(SelectedListActivity.this, R.string.common_network_error);
                    return false;
                }
                // The query is stored before loading so later refresh and load-more pages use the
                // same filter.
                SelectedListActivity.this.query = query;
                // With page 1 the show methods replace the list instead of appending to it.
                pageNo = 1;
                loadData(SelectedListActivity.this.query);
                // Returning false leaves the default submit handling to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit does.
                return false;
            }
        });
    }

    private void setupList() {
        rcSelected.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectedListAdapter(this, items);
        adapter.setOnItemClickListener(itemClickListener);
        rcSelected.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and empties the list before the request goes out.
                // Offline it only ends, so the list and its page stay as they are.
                if (!AppInfo.checkInternet(SelectedListActivity.this)) {
                    finishRefresh();
                    ToastUtil.show(SelectedListActivity.this, R.string.common_network_error);
                    return;
                }
                pageNo = 1;
                loading = true;
                if (items != null && items.size() > 0) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                loadData(query);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // showCustomers and showLogistics clear the list only for page 1, so later
                // pages are appended.
                pageNo++;
                loading = true;
                loadData(query);
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators, whichever one started the request, and makes
     * load-more available again. Every response and failure path calls this.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }


    private void queryCustomers2(String stationId, String query, int pageNo, int pageSize) {
        // Page numbers travel as strings, e.g. page 2 with size 10 becomes "2" and "10".
        customersCall = RetrofitHelper.getBaseApis()
                .queryCustomers(stationId, query, pageNo + "", pageSize + "");
        customersCall.enqueue(customersCallback);
    }

    private Callback<ClientListBean> customersCallback = new Callback<ClientListBean>() {
        @Override
        public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
            finishRefresh();

            ClientListBean result = response.body();
            // A null body or any code other than "000000" shows a toast and leaves the list
            // unchanged.
            if (result != null && "000000".equals(result.getCode())) {
                List<ClientListBean.ResultBean> resultBeens = result.getResult();
                showCustomers(resultBeens);
            } else {
                ToastUtil.show(SelectedListActivity.this, "请求数据有误");
            }
        }

        @Override
        public void onFailure(Call<ClientListBean> call, Throwable throwable) {
            finishRefresh();
            ToastUtil.show(SelectedListActivity.this, "网络请求出错！");
        }
    };

    private void showCustomers(List<ClientListBean.ResultBean> resultBeens) {
        // Page 1 replaces the list, so an empty first page empties it. Later pages append, and an
        // empty later page adds nothing.
        if (pageNo == 1) {
            items.clear();
        }
        SelectedListAdapterBean adapterBean;
        for (ClientListBean.ResultBean item : resultBeens) {
            adapterBean = new SelectedListAdapterBean(item);
            items.add(adapterBean);
        }
        adapter.notifyDataSetChanged();
    }

    private void queryLogistics(String query, int pageNo, int pageSize) {
        // The company id comes from stored preferences and defaults to "" when absent.
        String companyId = SpUtil.getString(this, Constant.COMPANYID, "");
        Call<SelectedLogisticsBean> logisticsCall = RetrofitHelper.getBaseApis()
                .getServiceStation(companyId, query, pageNo + "", pageSize + "");
        logisticsCall.enqueue(logisticsCallback);
    }

    Callback<SelectedLogisticsBean> logisticsCallback = new Callback<SelectedLogisticsBean>() {
        @Override
        public void onResponse(Call<SelectedLogisticsBean> call, Response<SelectedLogisticsBean> response) {
            finishRefresh();

            SelectedLogisticsBean result = response.body();
            // Same success test as the customers callback: a null body or any code other than
            // "000000" only shows a toast.
            if (result != null && "000000".equals(result.getCode())) {
                List<SelectedLogisticsBean.ResultBean> resultBeens = result.getResult();
                showLogistics(resultBeens);
            } else {
                ToastUtil.show(SelectedListActivity.this, "请求数据有误");
            }
        }

        @Override
        public void onFailure(Call<SelectedLogisticsBean> call, Throwable throwable) {
            finishRefresh();
            ToastUtil.show(SelectedListActivity.this, "网络请求出错！");
        }
    };

    private void showLogistics(List<SelectedLogisticsBean.ResultBean> resultBeens) {
        // Same replace-or-append rule as showCustomers, with logistics rows wrapped in the same
        // adapter bean type.
        if (pageNo == 1) {
            items.clear();
        }
        SelectedListAdapterBean adapterBean;
        for (SelectedLogisticsBean.ResultBean item : resultBeens) {
            adapterBean = new SelectedListAdapterBean(item);
            items.add(adapterBean);
        }
        adapter.notifyDataSetChanged();
    }

    private SelectedListAdapter.OnItemClickListener itemClickListener = new SelectedListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            // pos indexes items directly, so it matches the adapter's rows only while both use
            // this list.
            SelectedListAdapterBean model = items.get(pos);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", model);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        //添加客户
        Intent intent = new Intent();
        // Started with startActivity rather than for a result.
        intent.setClass(this, AddClientNewActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Null when only logistics was queried; cancelling stops a pending customers request as
        // the screen closes.
        if (customersCall != null) {
            customersCall.cancel();
        }

        super.onDestroy();
    }
}
