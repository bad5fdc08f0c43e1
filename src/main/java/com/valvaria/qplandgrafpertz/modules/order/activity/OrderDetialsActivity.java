/*
 * Shows one order's details and lets the user act on it: audit, reject, reverse an audit,
 * terminate, cancel, transfer, ship or edit its goods. On each resume, loadOrderDetails fetches
 * the order by the serial number passed in the intent. It fills orderBean, orderId and the shared
 * goodsList, then calls updateActionButtons to show only the buttons that fit the order status. A
 * button either opens another screen for a result (request codes 1000 and 2000) or sends a command
 * whose callback closes this screen when the server answers with code "000000". The flags
 * goodsEdited and addressChanged choose the payload of a business audit, and goodsUpdated stops
 * the reload that would otherwise overwrite goods just returned by the editor.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.GoodsDetialsListAdapter;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.AddGoodResponseBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.BusinessRemarksBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.LogsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderAuditDtoBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderDetailsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.UpdateOrderSubmitBean;
import com.valvaria.qplandgrafpertz.modules.order.transfer.activity.TransferOrderActivity;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderDetialsActivity extends BaseActivity {
    private static final String TAG = OrderDetialsActivity.class.getSimpleName();
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.good_totals)
    TextView good_totalsTV;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_youhui_money)
    TextView tvYouhuiMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_good_total_money)
    TextView good_total_moneyTV;
    @BindView(R.id.tv_orderSN)
    TextView tvOrderSN;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.tv_transationdate)
    TextView tvTransationdate;
    @BindView(R.id.tv_ordr_copy)
    TextView tvOrderCopy;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.tv_send_copy)
    TextView tvSendCopy;
    @BindView(R.id.tv_peisong_tel)
    TextView tvPeisongTel;
    @BindView(R.id.tv_ordernumber)
    TextView tvOrdernumber;
    @BindView(R.id.ll_logs)
    LinearLayout llLogs;
    @BindView(R.id.tv_logs)
    TextView logsTV;
    @BindView(R.id.shop_listview)
    ListView shopListview;
    @BindView(R.id.bottom_mask)
    LinearLayout bottom_mask;
    @BindView(R.id.ll_businessRemarks)
    LinearLayout llBusinessRemarks;


    @BindView(R.id.tv_zd)
    TextView tvZd;
    @BindView(R.id.tv_shtg)
    TextView tvShtg;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_fsh)
    TextView tvFsh;
    @BindView(R.id.tv_xgdd)
    TextView tvXgdd;
    @BindView(R.id.tv_qxdd)
    TextView tvQxdd;

    private GoodsDetialsListAdapter goodsAdapter;
    /**
     * Read from the "orderSn" intent extra; used to load the order and passed on to the gathering,
     * send-receive and timeline screens.
     */
    private String orderSn;
    /**
     * Set from the loaded order; it stays 0 until the first successful load, and most actions send
     * it as a string.
     */
    private int orderId;
    /**
     * Sent as customer_address_id in the audit payload, but only when addressChanged is true.
     */
    private int customerAddressId;
    private String buyerPhone;
    /**
     * Stays null until the first successful load; the remarks, audit and goods-edit handlers check
     * it before using it.
     */
    private OrderDetailsBean.DataBean.OrderBean orderBean;
    /**
     * Together with goodsEdited, picks one of four payload shapes when the business audit is
     * confirmed.
     */
    Boolean addressChanged = false;
    Boolean goodsEdited = false;
    /**
     * Set when the goods editor returns a result so that the next onResume skips one server reload
     * and keeps the edited goods.
     */
    boolean goodsUpdated = false;
    /**
     * Parsed from the loaded order's tax rate string, with an empty string giving 0.00.
     */
    private double taxRate;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "订单详情");
        // The serial number must be present before onResume runs, because the first load uses it.
        orderSn = getIntent().getStringExtra("orderSn");

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so when edited goods have just come back this
        // check skips the reload. A reload would replace them with the server's copy.
        if (!goodsUpdated) {
            loadOrderDetails(orderSn);
        }
        // Cleared each time, so only the single resume that follows an edit is skipped.
        goodsUpdated = false;
    }

    private void initView() {
        ClipboardManager cm;
        cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        // The adapter is given the goodsList instance itself, so later clear/addAll calls followed
        // by notifyDataSetChanged refresh the list view.
        goodsAdapter = new GoodsDetialsListAdapter(getContext(), goodsList, true);
        shopListview.setAdapter(goodsAdapter);
    }

    private void loadOrderDetails(String orderSn) {
        // Without a connection a toast appears and the screen keeps whatever it showed before.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.withoutNet);
            return;
        }
        Observable<OrderDetailsBean> baseListCall = RetrofitHelper.getBaseApis().getOrderDetials(orderSn);
        // The request runs on the IO scheduler, is tied to the activity lifecycle, and its result
        // is delivered on the main thread where the views are updated.
        baseListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderDetailsBean orderDetailsBean) {
                        if (orderDetailsBean != null) {
                            String code = orderDetailsBean.getCode();
                            String message = orderDetailsBean.getMessage();
                            Log.e(TAG, "onNext" + orderDetailsBean.getMessage());
                            // "000000" is the success code; for any other code the server's
                            // message is shown as a toast and no view changes.
                            if ("000000".equals(code)) {
                                OrderDetailsBean.DataBean data = orderDetailsBean.getData();
                                // A fresh server copy means the goods are no longer the locally
                                // edited ones.
                                goodsUpdated = false;
                                orderBean = data.getOrder();
                                int order_status = orderBean.getOrder_status();
                                String order_status_message = orderBean.getOrder_status_message();
                                String log = orderBean.getLog();
                                String store_title = orderBean.getStore_title();
                                orderId = orderBean.getId();
                                String buyer_name = orderBean.getBuyer_name();
                                buyerPhone = orderBean.getBuyer_phone();
                                String buyerAddress = orderBean.getBuyer_address();
                                List<OrderGoodsBean> orderGoods = orderBean.getOrderGoods();
                                // The goods are replaced only when the response holds at least one
                                // item; a null or empty list leaves the previous goods on screen.
                                if (orderGoods != null && orderGoods.size() > 0) {
                                    goodsList.clear();
                                    goodsList.addAll(orderGoods);
                                    goodsAdapter.notifyDataSetChanged();
                                }
                                // The "view all" link appears only with two or more items; for
                                // example, 3 items give "查看全部(商品共3件)".
                                if (goodsList.size() > 1) {
                                    good_totalsTV.setVisibility(View.VISIBLE);
                                    good_totalsTV.setText("查看全部(商品共" + goodsList.size() + "件)");
                                } else {
                                    good_totalsTV.setVisibility(View.GONE);
                                }
                                String goodsTotal = orderBean.getQuote_price_total();
                                good_total_moneyTV.setText(goodsTotal);
                                double freight_money = orderBean.getTransfer_money();
                                double peferential_amount = orderBean.getPeferential_amount();
                                // The double is concatenated directly, so 5 shows as "￥5.0".
                                tvYouhuiMoney.setText("￥" + peferential_amount);
                                String platName = orderBean.getPlatformName();
                                String order_sn = orderBean.getOrder_sn();
                                String create_time = orderBean.getCreate_time();
                                tvOrderSN.setText(TextUtils.isEmpty(order_sn) ? "" : order_sn);
                                tvOrdertime.setText(TextUtils.isEmpty(create_time) ? "" : create_time);
                                String taxrates = orderBean.getTaxrate();
                                // An empty tax rate string counts as 0.00.
                                taxRate = TextUtils.isEmpty(taxrates) ? 0.00 : Double.valueOf(taxrates);
                                // Concatenating with an empty string never gives an empty result,
                                // so the total label always gets the ￥ prefix.
                                String order_money = orderBean.getInprice_total() + "";
                                tvTotalMoney.setText(TextUtils.isEmpty(order_money) ? "" : ("￥" + order_money));
                                String iftaxes = orderBean.getIftaxes();
                                // "1" shows 是 and "2" shows 否; any other non-empty value leaves
                                // the invoice label as it was.
                                if (!TextUtils.isEmpty(iftaxes)) {
                                    if (iftaxes.equals("1")) {
                                        tvInvoice.setText("是");
                                    } else if (iftaxes.equals("2")) {
                                        tvInvoice.setText("否");
                                    }
                                }

                                String sendType = orderBean.getSend_type();
                                String phone = orderBean.getPhone();
                                String customSN = orderBean.getPs_order_sn();
                                String orderTime = orderBean.getSend_date();
                                // This label shows the order status message, or nothing when the
                                // message is empty.
                                tvPeisongTel.setText(TextUtils.isEmpty(order_status_message) ? "" : order_status_message);
                                tvOrdernumber.setText(TextUtils.isEmpty(orderBean.getSendCount()) ? "" : orderBean.getSendCount());
                                tvTransationdate.setText(TextUtils.isEmpty(orderTime) ? "" : orderTime);
                                List<LogsBean> logs = orderBean.getLogs();
                                // A null logs list counts as 0 entries.
                                logsTV.setText((logs == null ? 0 : logs.size()) + "");
                                // Runs last, once orderBean and orderId are set, because the
                                // buttons it shows act on them.
                                updateActionButtons(order_status);
                            } else {
                                ToastUtil.show(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs and shows a retry toast; the views keep their
                        // earlier content.
                        Log.e(TAG, "onError" + e.getMessage());
                        e.printStackTrace();
                        ToastUtil.show(getContext(), "请求失败请重试");

                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onCompleted");

                    }
                });
    }

    /**
     * Shared with goodsAdapter and the edit and totals code. It is always changed in place and
     * never reassigned, so the adapter keeps seeing the same list.
     */
    private ArrayList<OrderGoodsBean> goodsList = new ArrayList<>();

    /**
     * Sums quantity times pay price in double arithmetic: 2 × 10.5 plus 1 × 3.0 gives 24.0. An
     * empty list gives 0.
     */
    private double calculateGoodsTotal() {
        double total = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            OrderGoodsBean orderGoodsBean = goodsList.get(i);
            long numbers = orderGoodsBean.getGoods_num();
            double price = orderGoodsBean.getGoods_pay_price();
            total += numbers * price;
        }
        return total;
    }

    /**
     * Decimal version of the order total, used for the equality check in the audit.
     * BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 + 0.2 sums to exactly 0.3
     * here, while double arithmetic gives 0.30000000000000004.
     */
    private BigDecimal calculateOrderMoneyExact() {
        BigDecimal total = BigDecimal.ZERO;
        for (OrderGoodsBean g : goodsList) {
            total = total.add(BigDecimal.valueOf(g.getGoods_pay_price()).multiply(BigDecimal.valueOf(g.getGoods_num())));
        }
        // Goods total minus the preferential amount plus freight: 21.0 - 1.0 + 5.0 = 25.0.
        // orderBean must already be loaded.
        return total.subtract(BigDecimal.valueOf(orderBean.getPeferential_amount())).add(BigDecimal.valueOf(orderBean.getTransfer_money()));
    }

    /**
     * The three links pass on the serial number from the intent rather than the loaded order, so
     * they work before a load finishes.
     */
    @OnClick({R.id.tv_ordr_copy, R.id.tv_send_copy,R.id.ll_logs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordr_copy:
                Intent intent1 = new Intent(getContext(), LandscapeGatheringActivity.class);
                intent1.putExtra("orderSn", orderSn);
                startActivity(intent1);
                break;
            case R.id.tv_send_copy:
                Intent intent = new Intent(getContext(), LandscapeSendReceiveActivity.class);
                intent.putExtra("orderSn", orderSn);
                startActivity(intent);
                break;
            case R.id.ll_logs:
                Navigator.openTimeLine(getContext(),orderSn);

                break;

            default:
                break;

        }



    }

    @OnClick(R.id.good_totals)
    public void onMoreGoodClicked(View v) {
        Intent intent = new Intent(getContext(), OrderGoodsActivity.class);
        // The ArrayList travels as a Serializable extra, so the goods screen receives a copy of
        // the current, possibly edited, goods.
        intent.putExtra("good_data", goodsList);
        startActivity(intent);
    }

    @OnClick(R.id.ll_businessRemarks)
    public void onBusinessRemarksClicked(View v) {
        // Skipped until an order has loaded, since the remarks come from orderBean.
        if (orderBean == null) {
            return;
        }
        ArrayList<BusinessRemarksBean> businessRemarkList = orderBean.getBusinessRemarks();
        Intent intent = new Intent(getContext(), BusinessRemarkActivity.class);
        intent.putExtra("business_data", businessRemarkList);
        startActivity(intent);
    }

    // Shows only the action buttons that apply to the given order status
    private void updateActionButtons(int orderStatus) {
        // Every button is hidden first so that a reload with a new status leaves no buttons from
        // the old status; no status makes tvZz visible here.
        tvFsh.setVisibility(View.GONE);
        tvBh.setVisibility(View.GONE);
        tvQxdd.setVisibility(View.GONE);
        tvZd.setVisibility(View.GONE);
        tvXgdd.setVisibility(View.GONE);
        tvShtg.setVisibility(View.GONE);
        tvZz.setVisibility(View.GONE);
        tvFh.setVisibility(View.GONE);
        // Status 10 allows only cancelling.
        if (orderStatus == 10) {
            tvQxdd.setVisibility(View.VISIBLE);
        } else if (orderStatus == 14) {
            tvQxdd.setVisibility(View.VISIBLE);
            tvZd.setVisibility(View.VISIBLE);
            tvXgdd.setVisibility(View.VISIBLE);
            tvShtg.setVisibility(View.VISIBLE);
        } else if (orderStatus == 17) {
            tvQxdd.setVisibility(View.VISIBLE);
            tvFsh.setVisibility(View.VISIBLE);
            tvZd.setVisibility(View.VISIBLE);
            tvBh.setVisibility(View.VISIBLE);
            tvShtg.setVisibility(View.VISIBLE);
        } else if (orderStatus == 20) {
            tvFh.setVisibility(View.VISIBLE);
        } else if (orderStatus == 25) {
            tvFh.setVisibility(View.VISIBLE);
        } else if (orderStatus == 30) {
            bottom_mask.setVisibility(View.GONE);
        } else if (orderStatus == 50) {
            bottom_mask.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_fsh, R.id.tv_bh, R.id.tv_qxdd, R.id.tv_zd, R.id.tv_shtg, R.id.tv_zz, R.id.tv_fh, R.id.tv_xgdd})
    public void onViewClicke(View v) {
        switch (v.getId()) {

            case R.id.tv_shtg:
                // Like the business remarks, the audit needs the loaded order.
                if (orderBean == null) {
                    break;
                }
                // The text typed here becomes the business remark sent with either kind of audit.
                EditText et = new EditText(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("订单审核确认");
                builder.setMessage("确定通过审核订单？");
                builder.setView(et);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String businessRemark = et.getText().toString();
                        // The status is read when the user confirms. 14 builds a JSON body for
                        // submitBusinessReview; any other status sends a finance_audit_pass
                        // command with the remark as separate arguments.
                        if (orderBean.getOrder_status() == 14) {
                            UpdateOrderSubmitBean UpdateOrderSubmitBean = new UpdateOrderSubmitBean();
                            OrderAuditDtoBean orderAuditDto = new OrderAuditDtoBean();
                            orderAuditDto.setOrderId(orderId);
                            orderAuditDto.setAction("business_audit_pass");
                            orderAuditDto.setBusinessRemark(businessRemark);
                            UpdateOrderSubmitBean.setOrderAuditDto(orderAuditDto);

                            // With neither flag set, the order stays null, and because of
                            // serializeNulls below it is written as an explicit JSON null.
                            if (addressChanged == false && goodsEdited == false) {
                                UpdateOrderSubmitBean.setOrder(null);
                            } else if (addressChanged == true && goodsEdited == false) {
                                OrderBean order = new OrderBean();
                                order.setCustomer_address_id(customerAddressId + "");
                                UpdateOrderSubmitBean.setOrder(order);
                            } else if (addressChanged == false && goodsEdited == true) {
                                String payment_code = orderBean.getPayment_code();

                                OrderBean order = new OrderBean();
                                order.setTaxmoney(orderBean.getTaxmoney());
                                // calculateOrderMoney also rewrites the goods total label, so the
                                // screen shows the recomputed goods total even when the submission
                                // is later refused.
                                double updateGoodsTotal = calculateGoodsTotal();
                                double updatedOrderMoney = calculateOrderMoney();
                                // Offline-paid orders send the totals recomputed from the edited
                                // goods.
                                if ("offline".equals(payment_code)) {
                                    order.setOrder_money(updatedOrderMoney);
                                    order.setGoods_money(updateGoodsTotal);
                                } else {
                                    // For orders not paid "offline", edited goods must leave the
                                    // order total exactly as it was, compared in decimal. If the
                                    // totals differ, a toast shows both amounts and nothing is
                                    // submitted; the dialog still closes.
                                    Double order_money = orderBean.getOrder_money();
                                    if (calculateOrderMoneyExact().compareTo(BigDecimal.valueOf(order_money)) != 0) {
                                        ToastUtil.showShort(getContext(), "原订单金额：=" + order_money + "和现在订单金额=" + updatedOrderMoney + "不一致");
                                        return;
                                    }
                                    order.setOrder_money(order_money);
                                    order.setGoods_money(orderBean.getGoodsTotal());
                                }

                                // Each item sends its goods id, pay price and quantity, in the
                                // order of goodsList.
                                List<OrderGoodBean> orderGoodsList = new ArrayList<>();
                                for (int j = 0; j < goodsList.size(); j++) {
                                    OrderGoodsBean orderGoodsBean = goodsList.get(j);
                                    double goods_price = orderGoodsBean.getGoods_pay_price();
                                    long goods_num = orderGoodsBean.getGoods_num();
                                    String goodsId = orderGoodsBean.getGoods_id();
                                    // The quantity is narrowed from long to int.
                                    OrderGoodBean orderGoodBean = new OrderGoodBean(goodsId, goods_price, (int) goods_num);
                                    orderGoodsList.add(orderGoodBean);
                                }
                                order.setOrderGoods(orderGoodsList);
                                UpdateOrderSubmitBean.setOrder(order);
                            } else if (addressChanged == true && goodsEdited == true) {
                                OrderBean order = new OrderBean();
                                order.setCustomer_address_id(customerAddressId + "");
                                UpdateOrderSubmitBean.setOrder(order);

                                // Totals and the goods list follow the same offline and
                                // exact-match rules as the goods-only branch.
                                String payment_code = orderBean.getPayment_code();
                                order.setTaxmoney(orderBean.getTaxmoney());
                                double updateGoodsTotal = calculateGoodsTotal();
                                double updatedOrderMoney = calculateOrderMoney();
                                if ("offline".equals(payment_code)) {
                                    order.setOrder_money(updatedOrderMoney);
                                    order.setGoods_money(updateGoodsTotal);
                                } else {
                                    Double order_money = orderBean.getOrder_money();
                                    if (calculateOrderMoneyExact().compareTo(BigDecimal.valueOf(order_money)) != 0) {
                                        ToastUtil.showShort(getContext(), "原订单金额：=" + order_money + "和现在订单金额=" + updatedOrderMoney + "不一致");
                                        return;
                                    }
                                    order.setOrder_money(order_money);
                                    order.setGoods_money(orderBean.getGoodsTotal());
                                }

                                List<OrderGoodBean> orderGoodsList = new ArrayList<>();
                                for (int j = 0; j < goodsList.size(); j++) {
                                    OrderGoodsBean orderGoodsBean = goodsList.get(j);
                                    double goods_price = orderGoodsBean.getGoods_pay_price();
                                    long goods_num = orderGoodsBean.getGoods_num();
                                    String goodsId = orderGoodsBean.getGoods_id();
                                    OrderGoodBean orderGoodBean = new OrderGoodBean(goodsId, goods_price, (int) goods_num);
                                    orderGoodsList.add(orderGoodBean);
                                }
                                order.setOrderGoods(orderGoodsList);
                                UpdateOrderSubmitBean.setOrder(order);
                            }
                            // serializeNulls keeps null fields in the JSON instead of dropping
                            // them.
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .create();

                            String jsonData = gson.toJson(UpdateOrderSubmitBean);
                            submitBusinessReview(jsonData);
                        } else {
                            // The finance path builds a JSON body as well, but the request below
                            // sends only the id, the action and the remark.
                            UpdateOrderSubmitBean UpdateOrderSubmitBean = new UpdateOrderSubmitBean();
                            OrderAuditDtoBean orderAuditDto = new OrderAuditDtoBean();
                            orderAuditDto.setOrderId(orderId);
                            orderAuditDto.setAction("finance_audit_pass");
                            orderAuditDto.setBusinessRemark(businessRemark);
                            UpdateOrderSubmitBean.setOrderAuditDto(orderAuditDto);
                            Gson gson = new GsonBuilder()
                                    .serializeNulls()
                                    .create();

                            String jsonData = gson.toJson(UpdateOrderSubmitBean);
                            // Uses the same command call as terminate and reverse audit, and
                            // shares their callback, which closes the screen on success.
                            Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getOrderCommandActionForNet(orderId + "","finance_audit_pass",businessRemark);
                            newEnquiryListCall
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(financeAuditCallback);
                        }
                    }
                });
                // A null listener means Cancel only dismisses the dialog.
                builder.setNegativeButton("取消", null);
                builder.show();
                break;
            case R.id.tv_bh:
                Intent intentj = new Intent(getContext(), RejectActivity.class);
                intentj.putExtra("orderId", orderId + "");
                // Request code 1000: a RESULT_OK from the reject screen closes this screen in
                // onActivityResult.
                startActivityForResult(intentj, 1000);

                break;
            case R.id.tv_fsh:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("反审核确认");
                builder1.setMessage("确定反审核此订单？");
                builder1.setIcon(R.drawable.nav_delete_normal);
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The command goes out only after confirmation; dismissing the dialog
                        // sends nothing.
                        sendAntiAudit();
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alertDialog2 = builder1.create();
                alertDialog2.show();
                break;
            // Confirming sends the terminate command; updateActionButtons never makes this button
            // visible.
            case R.id.tv_zz:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle("终止确认");
                builder2.setMessage("确定终止此订单发货？");
                builder2.setIcon(R.drawable.nav_delete_normal);
                builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendTerminate();
                    }
                });
                builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                AlertDialog alertDialog3 = builder2.create();
                alertDialog3.show();
                break;
            // Cancelling takes a remark on another screen; a RESULT_OK under code 1000 then closes
            // this one.
            case R.id.tv_qxdd:
                Intent intent = new Intent(getContext(), CommRemarkActivity.class);
                intent.putExtra("orderId", orderId + "");
                startActivityForResult(intent, 1000);
                break;

            // Transfer also uses code 1000, so a successful transfer closes this screen.
            case R.id.tv_zd:
                Intent intent1 = new Intent(getContext(), TransferOrderActivity.class);
                intent1.putExtra("orderId", orderId + "");
                startActivityForResult(intent1, 1000);

                break;
            case R.id.tv_fh:
                Intent intent3 = new Intent(getContext(), OutboundShipmentsActivity.class);
                intent3.putExtra("orderType", 3);
                intent3.putExtra("orderId", orderId + "");
                // The loaded order itself is passed to the shipment screen, which receives null if
                // no load has finished.
                intent3.putExtra("dataSource", orderBean);
                startActivityForResult(intent3, 1000);
                break;
            case R.id.tv_xgdd:
                if (orderBean == null) {
                    break;
                }
                // The flag is set when the editor opens, not when it returns, so a later audit
                // treats the goods as edited even if the editor was left without a result.
                goodsEdited = true;
                Intent intents = new Intent(getContext(), UpdateOrderGoodsActivity.class);
                intents.putExtra("good_data", goodsList);
                intents.putExtra("is_Rate", orderBean.getIftaxes());
                intents.putExtra("Rate", orderBean.getTaxrate());
                // The editor receives the current goods and the order's tax flag and rate; its
                // result comes back under code 2000.
                startActivityForResult(intents, 2000);

                break;

            default:
                break;
        }
    }

    /**
     * Sends the terminate command with an empty remark; the result goes to financeAuditCallback,
     * which closes the screen on success.
     */
    private void sendTerminate() {

        Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getOrderCommandActionForNet(orderId + "", "terminate", "");
        newEnquiryListCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(financeAuditCallback);
    }

    /**
     * Sends the anti_audit command with an empty remark and the same shared callback.
     */
    private void sendAntiAudit() {
        Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().getOrderCommandActionForNet(orderId + "", "anti_audit", "");
        newEnquiryListCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(financeAuditCallback);
    }

    /**
     * Recomputes the order total from the current goods in double arithmetic: goods total minus
     * preferential amount plus freight. As a side effect it writes the goods total into its label.
     */
    private Double calculateOrderMoney() {
        double updateGoodsTotal = calculateGoodsTotal();
        good_total_moneyTV.setText(updateGoodsTotal + "");
        double freight_money = orderBean.getTransfer_money();
        double peferential_amount = orderBean.getPeferential_amount();
        // For example, 21.0 - 1.0 + 5.0 gives 25.0; decimal fractions such as 0.1 can add small
        // binary errors, which the exact check avoids.
        double order_money = updateGoodsTotal - peferential_amount + freight_money;
        return order_money;
    }

    private void submitBusinessReview(String jsonData) {
        // The JSON is sent as the raw request body with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonData);
        // Unlike the command calls, this chain is composed with bindToLifecycle.
        Observable<AddGoodResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().businessReviewForNet(body);
        newEnquiryListCall
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessReviewCallback);
    }

    /**
     * Handles the business-audit reply; the loading indicator is stopped on every outcome.
     */
    Observer<AddGoodResponseBean> businessReviewCallback = new Observer<AddGoodResponseBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(AddGoodResponseBean enquiryDetialsResponseBean) {
            stopLoading();
            if (enquiryDetialsResponseBean != null) {
                String code = enquiryDetialsResponseBean.getCode();
                String message = enquiryDetialsResponseBean.getMessage();
                // On success the server message is shown, and an event of type 2 is posted on the
                // default EventBus before this screen finishes.
                if ("000000".equals(code)) {
                    ToastUtil.showShort(getContext(), message);
                    EventBus.getDefault().post(new CreatOrderEvent("这是EventBus发送的消息到主页显示订单列表", 2));
                    OrderDetialsActivity.this.finish();
                } else {
                    // On failure only the server message is shown and the screen stays open, so
                    // the user can retry.
                    ToastUtil.showShort(getContext(), message);
                }
            }
        }

        // Network or parsing errors keep the screen open with a generic retry toast.
        @Override
        public void onError(Throwable e) {
            stopLoading();
            Log.e(TAG, "onError" + e.getMessage());
            e.printStackTrace();
            ToastUtil.show(getContext(), "请求失败请重试");
        }

        @Override
        public void onComplete() {
            stopLoading();
            Log.e(TAG, "onCompleted");
        }
    };
    /**
     * Works the same way as businessReviewCallback. The one instance is shared by the finance
     * audit, terminate and reverse-audit calls.
     */
    Observer<AddGoodResponseBean> financeAuditCallback = new Observer<AddGoodResponseBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(AddGoodResponseBean enquiryDetialsResponseBean) {
            stopLoading();
            if (enquiryDetialsResponseBean != null) {
                String code = enquiryDetialsResponseBean.getCode();
                String message = enquiryDetialsResponseBean.getMessage();
                if ("000000".equals(code)) {
                    ToastUtil.showShort(getContext(), message);
                    EventBus.getDefault().post(new CreatOrderEvent("这是EventBus发送的消息到主页显示订单列表", 2));
                    OrderDetialsActivity.this.finish();
                } else {
                    ToastUtil.showShort(getContext(), message);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            stopLoading();
            Log.e(TAG, "onError" + e.getMessage());
            e.printStackTrace();
            ToastUtil.show(getContext(), "请求失败请重试");
        }

        @Override
        public void onComplete() {
            stopLoading();
            Log.e(TAG, "onCompleted");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 covers reject, cancel, transfer and shipping; any successful result there
        // closes this screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // The editor returns the full new goods list under "good_data_new", and it replaces
            // the current list in place.
            List<OrderGoodsBean> list = (List<OrderGoodsBean>) data.getSerializableExtra("good_data_new");
            // Tells the onResume that follows this callback not to reload and overwrite the edited
            // goods.
            goodsUpdated = true;
            goodsList.clear();
            goodsList.addAll(list);
            goodsAdapter.notifyDataSetChanged();
            if (goodsList.size() > 1) {
                good_totalsTV.setVisibility(View.VISIBLE);
                good_totalsTV.setText("查看全部(商品共" + goodsList.size() + "件)");
            } else {
                good_totalsTV.setVisibility(View.GONE);
            }
            // The invoice label is refreshed by the same "1"/"2" rule the loader uses.
            String iftaxes = orderBean.getIftaxes();
            if (!TextUtils.isEmpty(iftaxes)) {
                if (iftaxes.equals("1")) {
                    tvInvoice.setText("是");
                } else if (iftaxes.equals("2")) {
                    tvInvoice.setText("否");
                }
            }
            // Totals are recomputed locally from the edited goods; for example, 3 × 4.0 with 2.0
            // preferential and no freight gives 10.0.
            double updateGoodsTotal = calculateGoodsTotal();
            good_total_moneyTV.setText(updateGoodsTotal + "");
            double freight_money = orderBean.getTransfer_money();
            double peferential_amount = orderBean.getPeferential_amount();
            double order_money = updateGoodsTotal - peferential_amount + freight_money;
            // The total label changes only for tax flag "1" (含税) or "2" (不含税); any other value
            // leaves the total shown by the last load.
            if ("1".equals(iftaxes)) {
                tvTotalMoney.setText("￥" + order_money + "(含税)");
            } else if ("2".equals(iftaxes)) {
                tvTotalMoney.setText("￥" + order_money + "(不含税)");
            }
        }
    }
}
