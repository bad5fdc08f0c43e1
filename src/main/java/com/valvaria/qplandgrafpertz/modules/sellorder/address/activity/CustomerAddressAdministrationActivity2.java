/*
 * Lists the logistics (third-party express) companies and lets the user pick one, delete a
 * non-default one after confirming, edit one, or add a new one. The isReturn Intent extra sets
 * returnMode, which decides how the adapter draws its rows and which request loadExpresses sends:
 * an OkGo POST in return mode, otherwise a Retrofit call. Each resume and each pull-down refills
 * expressList in place; the adapter renders that same list instance. A delete stores the tapped
 * row in selectedPosition and asks for confirmation in a dialog. The row is removed only when the
 * server answers "000000".
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.address.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.retrofit.response.JavaHttpResponse;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter.CustomerAddressAdapter2;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.ThirdExpressBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @des $ 物流公司管理
 */

public class CustomerAddressAdministrationActivity2 extends BaseActivity {

    @BindView(R.id.ryv_orderlist)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    public enum PULL_TYPE { PULL_UP, PULL_DOWN, NORMAL
    }

    private PULL_TYPE refreshType;

    private CustomerAddressAdapter2 adapter;

    /**
     * Row of the delete in flight. onDeleteClick writes it before the dialog opens, and the
     * success callback in deleteExpress reads it.
     */
    int selectedPosition = -1;

    /**
     * Shared by reference with the adapter, so it is only changed in place and each change is
     * followed by a notify call.
     */
    List<ThirdExpressBean.ThirdExpressData.ThirdExpressListItem> expressList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Read once from the isReturn extra and false when that extra is absent. It is passed to the
     * adapter and also selects the request in loadExpresses.
     */
    private boolean returnMode;

    @Override
    protected int getLayout() {
        return 2131492966;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "物流公司");

        getIntent().getLongExtra("wmsCustomerId", -1);

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

//UI样式控制
        layoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        // returnMode must be read before the adapter is built, because the adapter receives it at
        // construction.
        returnMode = getIntent().getBooleanExtra("isReturn", false);
        adapter = new CustomerAddressAdapter2(getContext(),expressList, returnMode);
        mRecycleView.setAdapter(adapter);
        adapter.setListener(itemListener);
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also shows any changes once EditAddressActivity2 returns.
        loadExpresses();
    }

    //删除物流
    private void deleteExpress(String address_id){
        // Without a connection only a toast is shown. startLoading is skipped, so there is nothing
        // to stop.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), 2131755390);
            return;
        }
        startLoading("");
        Observable<JavaHttpResponse<Object>> deleteCustomerAddressObservable = RetrofitHelper.getBaseApis().deleteWmsThirdExpress(address_id);
        // The request runs on an IO thread, and the callbacks run on the main thread because they
        // change expressList and the adapter.
        deleteCustomerAddressObservable
                .subscribeOn(Schedulers.io())
                .compose(this.<JavaHttpResponse<Object>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JavaHttpResponse<Object> bean) {
                        stopLoading();
                        String code = bean.getCode();
                        if ("000000".equals(code)) {

                            // Removes the row chosen in onDeleteClick. For example, with four
                            // companies and row 2 deleted, expressList drops to three and row 2 is
                            // animated out.
                            expressList.remove(selectedPosition);
                            adapter.notifyItemRemoved(selectedPosition);
                            // The full rebind that follows redraws every visible row against the
                            // shortened list, so the rows after the removed one show at their new
                            // positions.
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showShort(getContext(),"请求失败, 请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row stays in place and no message is shown.
                        stopLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    CustomerAddressAdapter2.ThirdExpressActionListener itemListener = new CustomerAddressAdapter2.ThirdExpressActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            ThirdExpressBean.ThirdExpressData.ThirdExpressListItem bean = expressList.get(position);

            Intent intent = new Intent();
            intent.putExtra("item", bean);
            // A pick returns the company as the "item" extra with result code 100 rather than
            // RESULT_OK, so the caller has to test for 100.
            setResult(100, intent);
            finish();
        }

        @Override
        public void onDeleteClick(View view, int position) {
            selectedPosition = position;
            // Kept final so that the dialog's button sends the id of the row that was actually
            // tapped.
            final ThirdExpressBean.ThirdExpressData.ThirdExpressListItem item = expressList.get(position);
            String is_default = item.getIs_default();
            // Only the string "1" marks the default company, which cannot be deleted. Any other
            // value leads to a confirmation dialog.
            if(is_default.equals("1")){
                ToastUtil.showShort(getContext(),"默认物流不能删除！");
            }else{
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomerAddressAdministrationActivity2.this);
                alertDialog.setTitle("提示");
                alertDialog.setMessage("确定删除此物流信息?");
                alertDialog.setIcon(2131623975);
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // The server request starts only after the user confirms.
                    public void onClick(DialogInterface dialog, int which) {
                        deleteExpress(item.getId());
                    }
                });
                // The empty handler still closes the dialog, because AlertDialog buttons dismiss
                // it by default. selectedPosition keeps the cancelled row's index.
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = alertDialog.create();
                dialog.show();
            }
        }

        @Override
        public void onEditClick(View view, int position) {
            // Opens EditAddressActivity2 with the row under the "xxx" extra and request code 100.
            // The list is refreshed by onResume when the editor returns.
            Intent intent = new Intent(CustomerAddressAdministrationActivity2.this, EditAddressActivity2.class);
            ThirdExpressBean.ThirdExpressData.ThirdExpressListItem item = expressList.get(position);
            intent.putExtra("xxx", item);
            startActivityForResult(intent,100);
        }
    };
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Hides the swipe spinner at once, and loadExpresses shows its own loading indicator
            // instead.
            refreshType = PULL_TYPE.PULL_DOWN;
            swipeRefresh.setRefreshing(false);
            loadExpresses();
        }
    };

    private void loadExpresses() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), 2131755390);
            return;
        }
        startLoading("");

        // Return mode posts to companyAddressListUrl with page 1 and a page size of 999, plus
        // platform, company and token values read through SpUtil. It then returns, so the Retrofit
        // request below is not also sent.
        if(returnMode){
            OkGo.<ThirdExpressBean>post(ApiUrls.companyAddressListUrl)
                    .params("pageNo", 1)
                    .params("pageSize", 999)
                    .params("platformId", SpUtil.getString(BaseActivity.getActivity(), Constant.PLATFORMID,""))
                    .params("companyId", SpUtil.getString(BaseActivity.getActivity(), Constant.COMPANYID,""))
                    .params("token",  SpUtil.getString(BaseActivity.getActivity(), Constant.ACCESSTOKEN,""))
                    .execute(new JsonCallback<ThirdExpressBean>() {


                        // No status code is checked on this path. The reply's rows replace the
                        // list, and an empty rows list leaves the list empty after the clear.
                        @Override
                        public void onSuccess(Response<ThirdExpressBean> response) {
                            stopLoading();
                            expressList.clear();
                            List<ThirdExpressBean.ThirdExpressData.ThirdExpressListItem> bean = response.body().getRows();
                            if(bean.size()>0) expressList.addAll(bean);
                            adapter.notifyDataSetChanged();

                        }

                        // A failed request only hides the loading indicator, and the earlier rows
                        // stay.
                        @Override
                        public void onError(Response<ThirdExpressBean> response) {
                            stopLoading();
                        }
                    });
            return;
        }

        // Only page 1, with a page size of 100, is requested on this path.
        Observable<JavaHttpResponse<ThirdExpressBean.ThirdExpressData>> addressAndAvailableBalAboutCustomerObservable = RetrofitHelper.getBaseApis().getFindThirdExpress(1,100,"");
        addressAndAvailableBalAboutCustomerObservable
                .subscribeOn(Schedulers.io())
                .compose(this.<JavaHttpResponse<ThirdExpressBean.ThirdExpressData>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JavaHttpResponse<ThirdExpressBean.ThirdExpressData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JavaHttpResponse<ThirdExpressBean.ThirdExpressData> bean) {
                        // The indicators are cleared first, so they disappear even when the reply
                        // is null or its code is not "000000". In those cases the list keeps its
                        // rows.
                        swipeRefresh.setRefreshing(false);
                        stopLoading();
                        if(bean!=null) {
                            String code = bean.getCode();

                            if ("000000".equals(code)) {
                                // The list is cleared before the size check, so a successful reply
                                // with no companies empties the screen.
                                expressList.clear();
                                ThirdExpressBean.ThirdExpressData data = bean.getData();
                                if(data.getThirdExpressList().size()>0) {
                                    expressList.addAll(data.getThirdExpressList());
                                }
                                adapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        e.printStackTrace();
                        stopLoading();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @OnClick(R.id.btn_can_cle_res)
    public void btn_addAdress(){
        // Adds a company by opening EditAddressActivity2 without an item extra, using the same
        // request code 100 as edit.
        Intent intent = new Intent(this, EditAddressActivity2.class);
        startActivityForResult(intent,100);
    }

}
