/*
 * Shows a paged, searchable list of dispute records for one customer, whose id comes from the "id"
 * extra. loadData requests one page using pageNo, pageSize, an optional date range string and a
 * keyword; page 1 replaces the list and later pages are appended. Pull-to-refresh, load-more and
 * the search button share the loading flag to avoid starting a second request while one is
 * running. pageNo is stepped back when a later page fails. Dates chosen in the DatePickerDialog
 * only reach the request once the search button commits them into startDate and endDate.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.CustomerDisputeList;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.adapter.ClientZhengyiAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.valvaria.qplandgrafpertz.R;

public class ZhengYiShiJianActivity extends BaseActivity {

    @BindView(2131297832)
    Toolbar toolbar;
    @BindView(2131297440)
    RecyclerView mRecycleView;

    @BindView(2131298185)
    TextView tv_start_date;
    @BindView(2131297980)
    TextView tv_end_date;
    @BindView(2131298146)
    EditText tv_search;
    @BindView(R.id.search_button)
    TextView tv_search_button;
    @BindView(2131297445)
    SmartRefreshLayout refreshLayout;
    private ClientZhengyiAdapter clientAdapter;
    List<CustomerDisputeList.Data.Rows> disputeRows = new ArrayList<>();
    /**
     * Set to true by the refresh, load-more and search handlers and cleared on every response
     * path. The first load in initEventAndData does not set it.
     */
    private boolean loading = false;
    /**
     * Pages are 1-based. totalPages starts at 1, so load-more does nothing until a response has
     * set the real count.
     */
    private long pageNo = 1L;
    private long pageSize = 10L;
    private long totalPages = 1L;
    /**
     * Committed filters: they change only on a search click, and loadData writes them back into
     * the input views.
     */
    private String keyword = "";
    private long customerId = 0;
    private String startDate = "";
    private String endDate = "";

    @Override
    protected int getLayout() {
        return 2131493014;
    }

    @Override
    protected void initEventAndData() {
        // Falls back to 0 when the caller supplied no "id" extra.
        customerId = getIntent().getLongExtra("id",0);
        setToolBar(toolbar, "争议事件");
        initView();
        loadData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!loading) {
                    pageNo = 1L;
                    loading = true;
                    loadData();
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!loading) {
                    // With total 25 and pageSize 10, totalPages is 3, so pages 2 and 3 load. A
                    // further pull only stops the indicator through endRefreshing.
                    if (pageNo < totalPages) {
                        pageNo++;
                        loading = true;
                        loadData();
                    } else {
                        endRefreshing();
                    }
                }
            }
        });
        tv_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loading) {
                    loading = true;
                    pageNo = 1L;
                    // The range is committed only when both date fields are non-empty. If only one
                    // is set, the previous startDate and endDate stay in force.
                    if (tv_start_date.getText().toString().length()>0&&tv_end_date.getText().toString().length()>0){
                        startDate = tv_start_date.getText().toString();
                        endDate = tv_end_date.getText().toString();
                    }
                    keyword = tv_search.getText().toString();
                    loadData();
                }
            }
        });

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(1);
            }
        });

        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(2);
            }
        });
    }

    private void loadData() {

        // Offline, the request is skipped and the flag and indicators are reset here, because no
        // observer callback will do it.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, 2131755393);
            loading = false;
            endRefreshing();
            return;
        }
        // Uncommitted edits, such as a single picked date, are overwritten with the last searched
        // values on every load, including refresh and load-more.
        tv_search.setText(keyword);
        tv_search.setSelection(keyword.length());
        tv_start_date.setText(startDate);
        tv_end_date.setText(endDate);
        startLoading("");
        String times = "";
        // The range is sent only when both ends are set, as the start and end joined by the
        // separator character; otherwise an empty string is sent.
        if (startDate.length()>0&&endDate.length()>0){
            times = startDate+"至"+endDate;
        }
        Observable<CustomerDisputeList> clientList = RetrofitHelper.getBaseApis().findCustomerDisputeList(customerId,pageNo,pageSize,times,keyword);
        clientList.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDisputeList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(CustomerDisputeList responsBean) {
                        loading = false;
                        stopLoading();
                        if (responsBean != null) {
                            if ("000000".equals(responsBean.getCode())){
                                // Worked example for the formula below: total 25 and pageSize 10
                                // give (25 + 9) / 10 = 3, and total 0 gives 0 pages.
                                CustomerDisputeList.Data data = responsBean.getData();
                                // round up so that a partly filled last page can still be loaded
                                totalPages = (data.getTotal() + pageSize - 1) / pageSize;
                                // A first-page response replaces the rows, for example after a
                                // refresh or a new search. Any other page is appended after the
                                // existing rows.
                                if (pageNo == 1L){
                                    disputeRows.clear();
                                }
                                disputeRows.addAll(data.getRows());
                                clientAdapter.notifyDataSetChanged();
                            }else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                                // On a non-success code the counter steps back, so the next
                                // load-more asks for the same page again.
                                if (pageNo > 1L) {
                                    pageNo--;
                                }
                            }
                        } else {
                            // A null response takes the error path, which shows the generic
                            // failure toast and rolls back pageNo.
                            onError(new Throwable("响应数据有误"));
                            endRefreshing();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        loading = false;
                        stopLoading();
                        ToastUtil.show(getContext(), "请求失败请重试");
                        // Rolls back the increment from onLoadmore. Page 1 is never decremented,
                        // so pageNo stays at least 1.
                        if (pageNo > 1L) {
                            pageNo--;
                        }
                        endRefreshing();
                    }

                    @Override
                    public void onComplete() {
                        // The success and non-success-code paths of onNext do not stop the
                        // indicators; that happens here when the stream completes.
                        loading = false;
                        endRefreshing();
                    }
                });
    }
    /**
     * Stops both the refresh and load-more indicators and resets the load-more finished state, so
     * another load-more can fire. The null check covers the field being cleared by unbind.
     */
    private void endRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * position 1 writes the start date field and any other value writes the end field. The dialog
     * opens on the current date.
     */
    private void showDatePicker(int position) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day_beginning = calendar.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker month is 0-based, so month 2 and day 5 become "03" and "05", giving
                // text like year-03-05.
                String monthNo = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
                String dayNo = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                String strDate = year + "-" + monthNo + "-" + dayNo;
                if (position==1){
                    tv_start_date.setText(strDate);
                }else {
                    tv_end_date .setText(strDate);
                }
            }
        }, year, month, day_beginning);
        dialog.show();
    }

    /**
     * The adapter is built over disputeRows, which onNext clears or extends before calling
     * notifyDataSetChanged. Row clicks currently do nothing.
     */
    private void initView() {
        clientAdapter = new ClientZhengyiAdapter(mContext,disputeRows);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(clientAdapter);
        clientAdapter.setOnItemClickListener(new ClientZhengyiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

}
