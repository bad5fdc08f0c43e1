/*
 * Lists the customers returned for the warehouse code passed in the "wareDM" extra.
 * initEventAndData reads that code and the "userPhone" and "user" extras, builds the adapter with
 * those two strings, and then starts loadCustomers. The request runs on an IO thread, is bound to
 * the lifecycle, and is observed on the main thread. Its rows are appended to customerList, the
 * list the adapter was built with, and then notifyDataSetChanged is called.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.Customer;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.client.adapter.ClientEmpolerAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询仓库的所有的客戶。
 */
public class CustomEmpolerActivity extends BaseActivity {
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    List<Customer> customerList = new ArrayList<>();
    private ClientEmpolerAdapter adapter;
    /**
     * These start as empty strings but are overwritten by getStringExtra, which yields null when
     * the extra is missing.
     */
    private String userPhone = "";
    private String user = "";
    @Override
    protected int getLayout() {
        return R.layout.activity_employer;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "员工列表");
        String wareDM = getIntent().getStringExtra("wareDM");
        userPhone = getIntent().getStringExtra("userPhone");
        user = getIntent().getStringExtra("user");
        // initView must run after userPhone and user are read, since the adapter is built with
        // them. It must also run before loadCustomers, so the adapter exists when results arrive.
        initView();
        loadCustomers(wareDM);
    }

    /**
     * id is passed unchanged to queryCustomerListBywareDM; it is null if the "wareDM" extra was
     * absent.
     */
    private void loadCustomers(String id){
        Observable<List<Customer>> updateCustomerLevelResponseBeanObservable = RetrofitHelper.getBaseApis().queryCustomerListBywareDM(id);
        updateCustomerLevelResponseBeanObservable.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程 处理请求结果
                .subscribe(new Observer<List<Customer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Customer> responsBean) {
                        if (responsBean != null) {
                            // A non-empty reply is appended after any existing rows rather than
                            // replacing them, while an empty list only shows a no-data toast.
                            if (responsBean.size()>0) {
                                customerList.addAll(responsBean);
                                adapter.notifyDataSetChanged();
                            }else {
                                ToastUtil.show(getContext(), "暂无查询到数据");
                            }

                        } else {
                            // A null reply reuses onError, so it produces the same failure toast.
                            onError(new Throwable("响应数据有误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        adapter = new ClientEmpolerAdapter(mContext, customerList,userPhone,user);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        // Row clicks are accepted but do nothing here; any per-row behaviour would have to live in
        // the adapter.
        adapter.setOnItemClickListener(new ClientEmpolerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }
}
