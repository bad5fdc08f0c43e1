/*
 * Lists customers in pages of pageSize. A tap either opens the customer or, when the screen is
 * started as a picker, returns it. Pull-to-refresh resets pageNo to 1 and load-more increments it,
 * and both call loadCustomers. loadCustomers keeps one request in flight through the loading flag
 * and rolls pageNo back when a load-more page is not received, so the next load-more asks for that
 * page again. Page 1 replaces the rows and later pages append. A keyword from the search screen,
 * or a customer saved on the add screen, triggers a reload from page 1 through onActivityResult.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.ClientListResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.adapter.ClientListAdapter;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerListBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表: the company's customers (findCustomerList), paged, searched by keyword. Opened with
 * "mPageType" SELECTED_CLIENT it is a picker: a tap returns the customer as the "client" extra with
 * RESULT_OK. Otherwise a tap opens the customer's detail. New customers are added from here.
 */
public class ClientListActivity extends BaseActivity {

    /**
     * CLIENT_LIST is the default when the intent has no "mPageType". SELECTED_CLIENT turns a tap
     * into a returned result.
     */
    public enum PageType { CLIENT_LIST, SELECTED_CLIENT }

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 100;
    private static final int REQUEST_ADD_CLIENT = 200;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    private PageType pageType = PageType.CLIENT_LIST;
    private ClientListAdapter adapter;
    /**
     * The adapter holds this list; it is only changed in place.
     */
    private List<CustomerListBean> customerList = new ArrayList<>();
    /**
     * Counts from 1. It is the page to request, and after a load it names the last page received.
     */
    private int pageNo = 1;
    /**
     * Fixed page size. It is also the threshold that marks a short, final page.
     */
    private int pageSize = 10;
    /**
     * Sent with every request; it stays "" until a search result sets it.
     */
    private String keyword = "";
    /**
     * Set while a request is in flight and cleared in both onNext and onError.
     */
    private boolean loading = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_client_list;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra leaves the default, so a plain launch acts as a list.
        PageType type = (PageType) getIntent().getSerializableExtra("mPageType");
        if (type != null) {
            pageType = type;
        }
        setToolBar(toolbar, pageType == PageType.SELECTED_CLIENT ? "选择客户" : "客户列表");

        adapter = new ClientListAdapter(mContext, customerList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClientListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes customerList directly, which matches the rows because the
                // adapter was given this same list.
                CustomerListBean customer = customerList.get(position);
                if (pageType == PageType.SELECTED_CLIENT) {
                    // The launching intent is reused as the result, so its own extras, such as
                    // "mPageType", go back along with "client".
                    Intent intent = getIntent();
                    intent.putExtra("client", customer);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Navigator.openClientDetail(getContext(), customer.getId());
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so the reply replaces the rows.
                pageNo = 1;
                loadCustomers();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; loadCustomers gives the page back if it does not
                // arrive.
                pageNo++;
                loadCustomers();
            }
        });

        loadCustomers();
    }

    /**
     * Loads page pageNo for the keyword; page 1 replaces the list.
     */
    private void loadCustomers() {
        // When offline it stops any spinner and takes back a load-more's page: pageNo 3 after a
        // load-more drops back to 2.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_tip);
            endRefreshing();
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        if (loading) {
            // A load-more during a load sends nothing, so its page is taken back.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // Set before the request goes out, so a refresh or load-more fired meanwhile sends
        // nothing.
        loading = true;
        startLoading("");
        // bindToLifecycle ends the request with the activity, and observeOn brings the callbacks
        // below to the main thread.
        RetrofitHelper.getBaseApis().findCustomerList(pageNo, pageSize, keyword, "")
                .subscribeOn(Schedulers.io())
                .compose(this.<ClientListResponseBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientListResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ClientListResponseBean responseBean) {
                        // Cleared first, before the null check returns early, so a null reply does
                        // not block later loads.
                        loading = false;
                        stopLoading();
                        endRefreshing();
                        if (responseBean == null) {
                            return;
                        }
                        if ("000000".equals(responseBean.getCode())) {
                            // A success reply must carry non-null getData() and getAppInfo(). A
                            // null customer list is treated as an empty page.
                            List<CustomerListBean> list = responseBean.getData().getAppInfo().getCustomerList();
                            if (pageNo == 1) {
                                // Cleared only for page 1, so a refresh replaces the rows and a
                                // load-more appends to them.
                                customerList.clear();
                            }
                            if (list != null) {
                                customerList.addAll(list);
                            }
                            // A short page is the last one.
                            refreshLayout.setLoadmoreFinished(list == null || list.size() < pageSize);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failure code gives the page back: pageNo 4 returns to 3, so the
                            // next load-more asks for 4 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(getContext(), responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        stopLoading();
                        endRefreshing();
                        // Same rollback as a failure code; page 1 stays 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started. The null check
     * covers calls that come after the views are unbound.
     */
    private void endRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 搜索客户
     */
    @OnClick(R.id.tv_search)
    public void onSearchClicked() {
        // Passes the current keyword to the search screen; its answer comes back to
        // onActivityResult under REQUEST_SEARCH.
        Navigator.openClientSearchForResult(getContext(), keyword, REQUEST_SEARCH);
    }

    /**
     * 新增客户
     */
    @OnClick(R.id.tv_add)
    public void onAddClicked() {
        Navigator.openAddClientForResult(getContext(), REQUEST_ADD_CLIENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SEARCH && data != null) {
            // A missing or empty keyword becomes "", which is then sent as the search keyword.
            String key = data.getStringExtra("keyword");
            keyword = TextUtils.isEmpty(key) ? "" : key;
            tvSearch.setText(keyword);
            pageNo = 1;
            loadCustomers();
        } else if (requestCode == REQUEST_ADD_CLIENT) {
            // Reloads from page 1 so the new customer appears; the result's data is not read.
            pageNo = 1;
            loadCustomers();
        }
    }
}
