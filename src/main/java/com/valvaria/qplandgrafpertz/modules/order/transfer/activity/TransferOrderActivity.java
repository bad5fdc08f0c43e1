/*
 * Lets the user pick an employee from a paged, searchable list and hand over the order named by
 * the "orderId" intent extra to that employee. initEventAndData wires the search box,
 * pull-to-refresh and load-more gestures to loadEmployees. loadEmployees reads the shared fields
 * keyword, page and pageSize, then either replaces the employees list (page 1) or appends to it;
 * the adapter displays that same list. Tapping a row opens a confirmation dialog, and confirming
 * calls transferOrder2. On the success code, transferOrder2 returns RESULT_OK to the caller and
 * finishes the activity.
 */
package com.valvaria.qplandgrafpertz.modules.order.transfer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ListEmployeeDataBean;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.SourceResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.transfer.adapter.EmployeeListAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransferOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.mainRv)
    RecyclerView mainRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once from the launching intent and passed unchanged to every transfer request; it is
     * null if the extra was not supplied.
     */
    String orderId;

    /**
     * Request state shared by all loads: page is 1-based and is moved before a request is sent. It
     * is moved back when the request fails, so it always names the last page asked for.
     */
    String keyword = "";
    int page = 1;
    int pageSize = 20;
    /**
     * The same list object is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged is how rows change; reassigning the field would detach it from
     * the adapter.
     */
    List<ListEmployeeDataBean.ListEmployeeBean> employees = new ArrayList<>();
    EmployeeListAdapter adapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_transfer_order;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "转单");
        orderId = getIntent().getStringExtra("orderId");

        // Shows the search box already expanded so the user can type at once.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // keyword is not set here; it relies on onQueryTextChange having stored the latest
                // text before the submit arrives.
                page = 1;
                loadEmployees();
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke updates keyword, but a request is only sent on submit or when
                // the box is emptied, so typing alone does not reload.
                keyword = newText;
                // Clearing the search text reloads the full list
                if(newText.length() == 0){
                    page = 1;
                    loadEmployees();
                }

                return true;
            }
        });

        mainRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new EmployeeListAdapter(getContext(), employees);
        adapter.setOnItemClickListener(itemClickListener);
        mainRv.setAdapter(adapter);
        mainRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response clear the list instead of appending to
                // it.
                page = 1;
                loadEmployees();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, loadEmployees steps it
                // back. For example, a failed load of page 3 leaves page at 2, so the next
                // load-more asks for page 3 again.
                page++;
                loadEmployees();
            }
        });

        // First load, with an empty keyword and page 1.
        loadEmployees();
    }

    EmployeeListAdapter.OnItemClickListener itemClickListener = new EmployeeListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position is an index into employees, read from the tag the adapter stored when it
            // bound the row.
            ListEmployeeDataBean.ListEmployeeBean bean = employees.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(TransferOrderActivity.this);
            builder.setTitle("转单确认");
            builder.setMessage("确定要转单给：" + bean.getEmployee_name() + "？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The employee chosen when the dialog was built is captured here, so later
                    // list reloads do not change who receives the order.
                    transferOrder2(orderId, bean.getEmployee_id());
                }
            });
            // The empty handler means Cancel only dismisses the dialog.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            searchView.clearFocus();
            builder.create().show();
        }
    };

    /**
     * Shows a loading indicator and sends the transfer. stopLoading is called from onNext, onError
     * and onComplete, so the indicator is hidden however the request ends.
     */
    void transferOrder2(String orderId, String employeeId){
        startLoading("");
        Observable<SourceResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().transferOrder(orderId, employeeId);
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SourceResponseBean sourceResponseBean) {
                        stopLoading();

                        // A null response only stops the loading indicator, with no toast and no
                        // result.
                        if(null != sourceResponseBean){
                            String code = sourceResponseBean.getCode();
                            String message = sourceResponseBean.getMessage();
                            // The code treats "000000" as success. It hands the launching intent
                            // back unchanged as result data and closes the screen. Any other code
                            // shows the server message and stays open.
                            if("000000".equals(code)){
                                ToastUtil.showShort(getContext(), message);
                                Intent intent = getIntent();
                                TransferOrderActivity.this.setResult(RESULT_OK, intent);
                                TransferOrderActivity.this.finish();
                            }else{
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        stopLoading();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                    }
                });

    }

    /**
     * Fetches the current page for the current keyword; both values are read when the call is
     * built, so changes made afterwards apply only to the next load.
     */
    void loadEmployees(){
        Observable<JavaHttpResponse<ListEmployeeDataBean>> listEmployeeObservable = RetrofitHelper.getBaseApis()
                .listEmployee(keyword, String.valueOf(page), String.valueOf(pageSize));

        listEmployeeObservable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<ListEmployeeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JavaHttpResponse<ListEmployeeDataBean> listEmployeeDataBeanJavaHttpResponse) {
                        String code = listEmployeeDataBeanJavaHttpResponse.getCode();
                        String message = listEmployeeDataBeanJavaHttpResponse.getMessage();

                        // Both indicators are finished because this method serves refresh and
                        // load-more alike, and only one of them is active.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();

                        if("000000".equals(code)){
                            ListEmployeeDataBean data = listEmployeeDataBeanJavaHttpResponse.getData();
                            List<ListEmployeeDataBean.ListEmployeeBean> employeeBeanList = data.getListEmployee();
                            // Page 1 replaces the list, which covers first load, refresh, a new
                            // search and a cleared search; any later page appends.
                            if(page == 1){
                                employees.clear();
                            }
                            employees.addAll(employeeBeanList);
                            adapter.notifyDataSetChanged();

                            // A short page means there is nothing more to load
                            if(employeeBeanList.size() < pageSize){
                                // With pageSize 20, a page of 7 rows turns load-more off. A full
                                // page of 20 leaves it on even when nothing follows; the next page
                                // then returns fewer rows and switches it off.
                                refreshLayout.setEnableLoadmore(false);
                            }else{
                                refreshLayout.setEnableLoadmore(true);
                            }

                        }else{
                            // A server-side failure rolls the page back so the next load-more
                            // retries the same page; page never drops below 1.
                            if(page > 1) page--;
                            ToastUtil.show(getContext(), message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parse failures get the same page rollback as a server error
                        // code.
                        if(page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });

    }

}
