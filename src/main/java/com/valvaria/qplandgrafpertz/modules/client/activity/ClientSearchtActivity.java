/*
 * Shows the user's past client search terms and hands a chosen keyword back to the caller as the
 * activity result. On start it puts the "keyword" extra into the text box, sets up the list and
 * the keyboard search action, and then fetches the history through RetrofitHelper. The request
 * runs on an IO thread and its result arrives on the main thread. historyList is shared with the
 * adapter, so each network callback changes that list in place and then calls
 * notifyDataSetChanged. Picking a history row and pressing the keyboard search key both return
 * "keyword" with RESULT_OK, while the clear button asks the server to delete the history.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.ClientHistoryResponseBean;
import com.valvaria.qplandgrafpertz.modules.bean.CustomerSearchHistoryListBean;
import com.valvaria.qplandgrafpertz.modules.bean.DelClientHistoryResponseBean;
import com.valvaria.qplandgrafpertz.modules.client.adapter.ClientSearchAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClientSearchtActivity extends BaseActivity {
    private static final String TAG = ClientSearchtActivity.class.getSimpleName();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.im_delect)
    ImageView imDelect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Passed to the adapter in initView; the load and delete callbacks clear or refill this same
     * list object and then notify the adapter, so it is never reassigned.
     */
    List<CustomerSearchHistoryListBean> historyList = new ArrayList<>();
    private ClientSearchAdapter adapter;
    private boolean isLoading;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_client;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户搜索");
        String keyWord = getIntent().getStringExtra("keyword");
        etName.setText(""+keyWord);
        // initView must run before loadSearchHistory, because the load callbacks call
        // adapter.notifyDataSetChanged and need the adapter to exist.
        initView();
        loadSearchHistory();
    }

    private void initView() {
        adapter = new ClientSearchAdapter(mContext, historyList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        // A row click returns that row's search text, looked up by position in historyList, as the
        // result.
        adapter.setOnItemClickListener(new ClientSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                CustomerSearchHistoryListBean customerSearchHistoryListBean = historyList.get(position);
                String keyWord = customerSearchHistoryListBean.getSearch();
                // getIntent() is reused as the result Intent, so every extra the caller sent goes
                // back with it, and "keyword" is overwritten by the new value.
                Intent intent = getIntent();
                intent.putExtra("keyword", keyWord);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH closes the screen; other editor actions fall through and
                // change nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //点击搜索按钮
                    // The trimmed text, which may be empty, is returned under the same "keyword"
                    // key that a history pick uses, so the caller handles both paths alike.
                    String keyWord = etName.getText().toString().trim();
                    Intent intent = getIntent();
                    intent.putExtra("keyword", keyWord);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Returning false means the event is not reported as consumed, so the editor's
                // default handling still runs.
                return false;
            }
        });
    }


    /**
     * 加载客戶历史记录
     */
    private void loadSearchHistory() {
        // With no connection it shows a toast and returns before startLoading, so no loading
        // indicator is left open.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_connect_error);
            return;
        }
        startLoading("");
        Observable<ClientHistoryResponseBean> clientList = RetrofitHelper.getBaseApis().getSustomHistoryList(null);
        // The request runs on Schedulers.io(). bindToLifecycle ties it to the activity so it ends
        // with the screen, and results come back on the main thread where the views and adapter
        // may be touched.
        clientList.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientHistoryResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "onSubscribe");
                    }

                    @Override
                    public void onNext(ClientHistoryResponseBean responsBean) {
                        isLoading = false;
                        // Every outcome, success, error code or failure, calls stopLoading to
                        // close the indicator opened by startLoading.
                        stopLoading();
                        if (responsBean != null) {
                            // "000000" is the success code. Any other code shows the server's
                            // message and leaves the current rows untouched.
                            if ("000000".equals(responsBean.getCode())) {
                                ClientHistoryResponseBean.DataBean data = responsBean.getData();
                                ClientHistoryResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<CustomerSearchHistoryListBean> customerSearchHistoryList = appInfo.getCustomerSearchHistoryList();
                                // A null list keeps the current rows, while a non-null list
                                // replaces them all; for example, 5 old rows and a 2-item reply
                                // leave 2 rows, and an empty reply leaves none.
                                if (customerSearchHistoryList != null) {
                                    historyList.clear();
                                    historyList.addAll(customerSearchHistoryList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }
                        } else {
                            // A null reply is routed through onError, so the user sees the same
                            // retry toast as for a network failure.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isLoading = false;
                        stopLoading();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empties only the text box; the history list and the server are not touched.
     */
    @OnClick(R.id.im_delect)
    public void deleteSearch() {
        etName.setText("");
    }

    /**
     * Clicking tv_continue clears all history on the server through deleteSearchHistory.
     */
    @OnClick(R.id.tv_continue)
    public void cleanAllHistory() {
        deleteSearchHistory();
    }

    // 删除搜索记录
    private void deleteSearchHistory() {
        // Uses the same connectivity check and Rx pattern as loadSearchHistory, but calls the
        // delete endpoint.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet_connect_error);
            return;
        }
        startLoading("");
        Observable<DelClientHistoryResponseBean> clientList = RetrofitHelper.getBaseApis().delSustomHistory(null);
        clientList.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelClientHistoryResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "onSubscribe");
                    }

                    @Override
                    public void onNext(DelClientHistoryResponseBean responsBean) {
                        stopLoading();
                        if (responsBean != null) {
                            if ("000000".equals(responsBean.getCode())) {
                                // On success the local list is emptied directly, with no refetch;
                                // an error code keeps the rows and shows the message.
                                historyList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }
                        } else {
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        isLoading = false;
                        stopLoading();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
