/*
 * Lets the user pick a customer level that is loaded from the server for one platform, then hands
 * the choice back. initEventAndData reads the platform id, prepares the list and adapter, then
 * calls findCustomerLevelList. A successful response replaces levelList on the main thread and
 * refreshes the adapter. Tapping a row returns that CustomerLevelListBean under
 * "client_Lelvel_data" with RESULT_OK.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.adapter.SelectedLevelAdapter;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerLevelListBean;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerLevelListResponsBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClientLevleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_department)
    RecyclerView mRecycleView;
    private SelectedLevelAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_client_level;
    }


    /**
     * The default is empty. It is replaced by the intent extra, which is null if the caller did
     * not send one.
     */
    private String platformId = "";

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "客户级别");
        // The extra key is spelled "platfrom_id"; the caller must use that exact key.
        platformId = getIntent().getStringExtra("platfrom_id");

        // The adapter is created before the request starts, so onNext can always call
        // adapter.notifyDataSetChanged.
        initView();
        loadCustomerLevels();

    }

    private void initView() {
        adapter = new SelectedLevelAdapter(mContext, levelList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectedLevelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes levelList, the same list the adapter displays.
                CustomerLevelListBean areadBean = levelList.get(position);
                Intent intent = getIntent();
                intent.putExtra("client_Lelvel_data", areadBean);
                // The launching intent is reused, so the caller's extras
                // come back too.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Shared with the adapter. It is replaced in place by onNext and read by the click listener.
     */
    List<CustomerLevelListBean> levelList = new ArrayList<>();

    public void loadCustomerLevels() {
        // When offline, a toast is shown, no request is made and the list stays as it was, empty
        // on first load.
        if (!AppInfo.checkInternet(mContext)) {
            ToastUtil.show(mContext, R.string.network_error);
            return;
        }

        Observable<CustomerLevelListResponsBean> customerLevelListObservable =
                RetrofitHelper.getBaseApis().findCustomerLevelList(platformId);

        // The request runs on the IO scheduler. observeOn then moves the callbacks to the main
        // thread, so onNext may touch the adapter and show toasts.
        customerLevelListObservable.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerLevelListResponsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CustomerLevelListResponsBean responsBean) {
                        if (responsBean != null) {
                            // "000000" is the success code. Any other code shows the server's own
                            // message and leaves the list unchanged.
                            if ("000000".equals(responsBean.getCode())) {
                                CustomerLevelListResponsBean.DataBean data = responsBean.getData();
                                CustomerLevelListResponsBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<CustomerLevelListBean> customerLevelList = appInfo.getCustomerLevelList();

                                // A null level list leaves the current rows as they are instead of
                                // clearing them.
                                if (customerLevelList != null) {
                                    levelList.clear();
                                    levelList.addAll(customerLevelList);
                                    adapter.notifyDataSetChanged();
                                }
                                
                            } else {
                                ToastUtil.show(getContext(), responsBean.getMessage());
                            }
                        } else {
                            // A null response is routed into this observer's own onError so the
                            // user sees the same retry toast. The message text is only printed to
                            // the stack trace.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure ends in the same generic retry toast. Details go only to
                        // the stack trace.
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
