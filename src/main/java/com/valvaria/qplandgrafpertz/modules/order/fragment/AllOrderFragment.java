/*
 * Shows a paged, pull-to-refresh list of orders in one of two modes picked by the "isReturn"
 * argument: return orders fetched with OkGo into a CommonAdapter over returnList, or regular
 * orders fetched with Retrofit and RxJava into an OrderRcAdapter over orderList. initView2 reads
 * the filters, builds the list and its listeners, then makes the first fetch. pageNo and isLoading
 * are shared by refresh, load-more and every response callback. A page-1 response replaces the
 * rows and a later page appends them, while a failure steps pageNo back so the next load-more asks
 * for the same page again.
 */
package com.valvaria.qplandgrafpertz.modules.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.easeui.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.navigation.Navigator;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.OnRecyclerItemClickListener;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.adapter.OrderRcAdapter;
import com.valvaria.qplandgrafpertz.modules.api.ApiUrls;
import com.valvaria.qplandgrafpertz.modules.api.JsonCallback;
import com.valvaria.qplandgrafpertz.modules.order.activity.ReturnOrderDetailActivity;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.ReturnListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment{

    /**
     * Only the regular-order query sends receivePerson; it is read from SpUtil in initView2.
     */
    String receivePerson;
    String keyword = "";
    /**
     * In return mode the value "0" selects the unfiltered query, and any other value is sent as
     * the status filter.
     */
    String orderStatus;
    String createTime;
    @BindView(R.id.rc_enquiry)
    RecyclerView rcEnquiry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Cleared and appended in place but never reassigned, with notifyDataSetChanged called after
     * each change; item click positions index into it.
     */
    List<OrderListBean> orderList = new ArrayList<>();
    /**
     * 1-based page to request next; load-more raises it before fetching, and failures lower it
     * again, but never below 1.
     */
    private int pageNo = 1;
    /**
     * Only the regular-order request uses this; the return-order request sends a fixed 10.
     */
    private int pageSize = 10;
    String orderType;
    private String sortField;
    /**
     * Set by refreshOrders and load-more, and cleared in every response and error path, so a
     * second pull cannot start while one is in flight.
     */
    private boolean isLoading = false;
    private OrderRcAdapter adapter;
    private com.zhy.adapter.recyclerview.CommonAdapter<ReturnListBean.RowsBean> returnAdapter;
    /**
     * Opens the details of the tapped regular order, found by its orderSn.
     */
    private OrderRcAdapter.OrderItemClickListener itemClickListener = new OrderRcAdapter.OrderItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            OrderListBean orderListBean = orderList.get(position);
            String orderSn = orderListBean.getOrderSn();
            Navigator.openOrderDetails(getContext(),orderSn);
        }
    };
    /**
     * Read once in initView2; it picks the adapter, the backing list and the network path.
     */
    private boolean returnMode = false;
    private List<ReturnListBean.RowsBean> returnList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView2() {
        // A missing arguments Bundle throws NullPointerException here, so the fragment must be
        // created with arguments.
        Bundle arguments = getArguments();
        orderStatus = arguments.getString("order_statue", "");
        receivePerson = SpUtil.getString(getContext(), "receivePersion","");
        returnMode = arguments.getBoolean("isReturn");
        // In return mode keyword stays "" and createTime stays null until setKeyword or
        // setCreateTime is called.
        if(!returnMode){
            keyword = SpUtil.getString(getContext(), "orderSn","");
            createTime = SpUtil.getString(getContext(), "times","");
        }

        // initView must run first, because the fetch callbacks notify adapters that it creates.
        initView();
        fetchOrders();


    }

    /**
     * Public counterpart of pull-to-refresh: it reloads from page 1 and is ignored while a request
     * is running.
     */
    public void refresh() {
        refreshOrders();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        rcEnquiry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if(returnMode){
            returnAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<ReturnListBean.RowsBean>(getActivity(), R.layout.item_order_return, returnList) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ReturnListBean.RowsBean returnListBean, int position) {
                    holder.setText(R.id.tv_order_sn_hint, "退货单号:");
                    holder.setText(R.id.tv_type_hint, "退货类型:");
                    holder.setText(R.id.tv_app_money_hint, "申请退款金额:");
                    holder.setText(R.id.tv_order_sn, returnListBean.getOrder_return_sn());
                    holder.setText(R.id.tv_customer, "退货客户: " + returnListBean.getBuyer_name());
                    holder.setText(R.id.tv_app_money, returnListBean.getComp_apply_money()+"");
                    holder.setText(R.id.tv_create_time, returnListBean.getCreate_time());
                    holder.getView(R.id.tv_new_status).setVisibility(View.GONE);
                    String stautsStr = returnListBean.getOrder_status();
                    // An empty status becomes "0" and shows the cancelled label. A code with no
                    // case, such as "7", keeps the unknown label, and a non-numeric string makes
                    // parseInt throw NumberFormatException.
                    if (TextUtils.isEmpty(stautsStr)) stautsStr = "0";
                    String state = "未知";
                    switch (Integer.parseInt(stautsStr)) {
                        case 0:
                            state = "取消";
                            break;
                        case 5:
                            state = "提交订单";
                            break;
                        case 10:
                            state = "平台销售待审核";
                            break;
                        case 12:
                            state = "待供应商退货确认";
                            break;
                        case 15:
                            state = "等待用户退货";
                            break;
                        case 20:
                            state = "待供应商签收";
                            break;
                        case 25:
                            state = "平台待采购审核";
                            break;
                        case 30:
                            state = "平台待销售退款审核";
                            break;
                        case 40:
                            state = "平台待财务确认";
                            break;
                        case 50:
                            state = "已完成";
                            break;
                        case 60:
                            state = "已关闭";
                            break;
                    }
                    holder.setText(R.id.tv_status, state);
                    String return_type = returnListBean.getReturn_type();
                    String type = "";
                    // A switch on a null return_type throws NullPointerException, and an unlisted
                    // code leaves the type text empty.
                    switch (return_type) {
                        case "1":
                            type = "申请退货退款";
                            break;
                        case "2":
                            type = "仅退款";
                            break;
                        case "3":
                            type = "申请换货";
                            break;
                        case "4":
                            type = "快速退货";
                            break;
                        case "5":
                            type = "仅退货";
                            break;
                    }
                    holder.setText(R.id.tv_type, type);
                }
            };
            rcEnquiry.setAdapter(returnAdapter);
            // A row tap passes that row's id as "orderId" to ReturnOrderDetailActivity; a long
            // press does nothing.
            rcEnquiry.addOnItemTouchListener(new OnRecyclerItemClickListener(rcEnquiry) {
                @Override
                public void onItemLongClick(final RecyclerView.ViewHolder vh) {
                }
                @Override
                public void onItemClick(final RecyclerView.ViewHolder vh, int position) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ReturnOrderDetailActivity.class);
                    intent.putExtra("orderId", returnList.get(position).getId());
                    startActivity(intent);
                }
            });

        }else {
            adapter = new OrderRcAdapter(getContext(), orderList);
            rcEnquiry.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }

        // A pull-down always restarts from page 1 through refreshOrders.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshOrders();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // If a request is already running, the load-more is dropped; its spinner then
                // stops only when that request's callback calls finishRefresh.
                if (!isLoading) {
                    pageNo++;
                    isLoading = true;
                    fetchOrders();
                }
            }
        });
    }

    private void refreshOrders() {
        if (isLoading) return;
        pageNo = 1;
        isLoading = true;
        fetchOrders();
    }

    /**
     * Called from every response path. It stops both spinners and re-enables load-more, and it
     * skips the work when the binding has already cleared refreshLayout.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            refreshLayout.finishLoadmore();
        }
    }

    // Return orders are loaded through OkGo, regular orders through Retrofit
    private void fetchOrders() {
        if(returnMode){
            String status;
            String baseUrl ;
            String caller;
            // For example, orderStatus "0" calls queryOrderReturn on orderUrl with an empty
            // status, while "10" calls queryOrderReturnByState on orderSecondaryUrl with status
            // "10".
            if(TextUtils.equals("0",orderStatus)){
                status = "";
                baseUrl = ApiUrls.orderUrl;
                caller = "queryOrderReturn";
            }else {
                status = orderStatus;
                baseUrl = ApiUrls.orderSecondaryUrl;
                caller = "queryOrderReturnByState";
            }

            // Each header is read from SpUtil and sent as an empty string when it was never
            // stored.
            GetRequest getRequest = (GetRequest) OkGo.<ReturnListBean>get(baseUrl)
                    .params("pageNo", pageNo)
                    .params("pageSize", 10)
                    .params("keyWord",keyword)
                    .params("createTime",createTime)
                    .params("id","sortname")
                    .params("desc","sortorder")
                    .params("method",caller)
                    .params("status",status)
                    .headers("platformId", SpUtil.getString(getActivity(), Constant.PLATFORMID, ""))
                    .headers("companyId", SpUtil.getString(getActivity(), Constant.COMPANYID, ""))
                    .headers("token", SpUtil.getString(getActivity(), Constant.ACCESSTOKEN, ""));
            getRequest.execute(new JsonCallback<ReturnListBean>(){
                // This callback ends the loading state and the refresh animation, and steps pageNo
                // back after a failed later page. The list is left untouched.
                @Override
                public void onError(Response<ReturnListBean> response) {

                    isLoading = false;
                    if (pageNo > 1) pageNo--;
                    finishRefresh();
                }

                @Override
                public void onSuccess(Response<ReturnListBean> response) {
                    finishRefresh();
                    isLoading = false;
                    ReturnListBean body = response.body();
                    // "000000" marks success: page 1 replaces the rows and later pages append. Any
                    // other code leaves the list as it is and steps back a later page.
                    if(body.getCode().equals("000000")){
                        if (pageNo == 1) returnList.clear();
                        returnList.addAll(body.getRows());
                        if (returnAdapter != null) returnAdapter.notifyDataSetChanged();
                    } else if (pageNo > 1) {
                        pageNo--;
                    }
                }
            });
            // Returning here keeps the Retrofit path below from also running for return orders.
            return;
        }


        // When offline, the same state reset as a failed request runs, so the user can retry the
        // same page.
        if (!AppInfo.checkInternet(App.getInstance())) {
            ToastUtil.show(App.getInstance(), R.string.none_net_error_hint);
            isLoading = false;
            if (pageNo > 1) pageNo--;
            finishRefresh();
            return;
        }
        Observable<OrderListResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().findOrdersList(orderType,
                sortField,
                receivePerson,
                keyword,
                orderStatus,
                createTime,
                pageNo + "",
                pageSize + "");

        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // adapter and views may be touched.
        newEnquiryListCall
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderListResponseBean newEnquiryListRequestBean) {
                        finishRefresh();
                        isLoading = false;
                        // A null body only ends the loading state; rows and pageNo stay as they
                        // were.
                        if (null != newEnquiryListRequestBean) {
                            String code = newEnquiryListRequestBean.getCode();
                            String message = newEnquiryListRequestBean.getMessage();
                            if ("000000".equals(code)) {
                                OrderListResponseBean.DataBean data = newEnquiryListRequestBean.getData();
                                OrderListResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                List<OrderListBean> dataList = appInfo.getOrderList();
                                // A successful response with a null list keeps the old rows, even
                                // on page 1.
                                if (dataList != null) {
                                    if (pageNo == 1) orderList.clear();
                                    orderList.addAll(dataList);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNo > 1) pageNo--;
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A page that failed is stepped back here, so the next load-more asks for
                        // it again.
                        finishRefresh();
                        isLoading = false;
                        if (pageNo > 1) pageNo--;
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

    /**
     * Re-queries with the new keyword from page 1, so its rows replace those shown.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
        pageNo = 1;
        fetchOrders();
    }

    /**
     * Like setKeyword, it restarts from page 1 without checking or setting isLoading, so it can
     * overlap a running request.
     */
    public void setCreateTime(String createTime){
        this.createTime = createTime;
        pageNo = 1;
        fetchOrders();
    }
}
