/*
 * Drives a sales-order form: the user picks a client, goods, a delivery address, a payment method,
 * an invoice choice and a receive date, and types freight, a discount and a remark. Results come
 * back through onActivityResult under request codes 100 (client), 200 (goods) and 2001 (address),
 * and two Retrofit calls load the tax rate at start and the client's balance and default address
 * after a client is picked. Totals pass between methods as text: calculateGoodsTotal writes the
 * goods sum to etGoodTotalMoney, the invoice handler writes tax to etSuiMoney, and
 * refreshOrderTotal parses both back to fill orderTotalMoneyTv, so calculateGoodsTotal must run
 * before refreshOrderTotal. onSubmitClicked reads those texts and the selected goods into a
 * CreatOrderSubmitBean, posts it as JSON, and on a "000000" code finishes the screen and posts an
 * EventBus event.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.DateUtilByGushi;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.client.bean.CustomerListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.adapter.SellOrderAdapter;
import com.valvaria.qplandgrafpertz.modules.sellorder.address.bean.AddressListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.ClientInforReponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.CreatOrderResponseBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.CreatOrderSubmitBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.TaxrateResposeBean;
import com.valvaria.qplandgrafpertz.navigation.Navigator;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 销售开单
 */

public class SellOrderActivity extends BaseActivity {

    /**
     * Log tag used by the submit observer and the date picker.
     */
    private static final String TAG = SellOrderActivity.class.getSimpleName();
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_add_good)
    TextView tvAddGood;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvPayment)
    TextView tvPayment;

    @BindView(R.id.etRemark)
    EditText etRemark;


    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Tapping this layout starts client selection through onclientDefultlicked.
     */
    @BindView(R.id.ll_select_client_defult)
    LinearLayout llSelectClientDefult;       //请选择客户默认显示
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    private SellOrderAdapter sellOrderAdapter;
    /**
     * The same list object is handed to SellOrderAdapter and to the goods picker. onActivityResult
     * clears and refills it in place rather than assigning a new list, onDelete removes from it,
     * and onSubmitClicked turns each entry into an order line.
     */
    private ArrayList<SelectedGoodsListBean> selectedGoods = new ArrayList<>();

    @BindView(R.id.rl_client)   //客户信息
            RelativeLayout rlClient;

    @BindView(R.id.tv_shop_name)    //门店名字
            TextView tvShopName;

    @BindView(R.id.tv_client_name)  //客户名字
            TextView tvClientName;
    @BindView(R.id.tv_client_mobile)    //客户电话
            TextView tvClientMobile;
    @BindView(R.id.tv_client_adress)    //客户地址
            TextView tvClientAdress;

    @BindView(R.id.tv_availablebal)
    TextView tvAvailablebal;    //可用额度
    @BindView(R.id.etCarriage)
    EditText etCarriage;        //运费
    @BindView(R.id.LLshuifei)
    LinearLayout LLshuifei;    //税费布局 （隐藏与显示）

    @BindView(R.id.etSuiMoney)
    TextView etSuiMoney;      //税费钱数
    @BindView(R.id.etYouhui)
    EditText etYouhui;      //优惠金额
    @BindView(R.id.etGoodTotalMoney)
    TextView etGoodTotalMoney;        //商品总价
    @BindView(R.id.orderTotalMoneyTv)
    TextView orderTotalMoneyTv;       //订单总价

    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.ll_ragular_bus)
    LinearLayout llRagularBus;

    @BindView(R.id.rl_payment) //付款方式
            RelativeLayout rlPayment;

    /**
     * Zero means no client is chosen yet, and onSubmitClicked refuses to submit while it is zero.
     */
    private long buyerId = 0;   //选择客户id
    /**
     * Stays 0 until loadClientInfo finds a default address or an address is picked under request
     * 2001. It is sent as is, so an order for a client with no address carries 0.
     */
    private long customerAddressId = 0;   //选择地址id;
    /**
     * "1" selects the tax-inclusive getPrice of each good and keeps the tax in the order total.
     * "2" selects getSellPrice and subtracts etSuiMoney from the total. These are the only two
     * values the code assigns.
     */
    private String taxFlag;

    /**
     * Held as a percentage and divided by 100 wherever it is used, so a server value of 13 becomes
     * 0.13. It stays 0.0 until loadTaxRate succeeds.
     */
    private double taxRate = 0.0;
    /**
     * One of alipay, wxpay or blanknote. Only blanknote shows the available-balance line.
     */
    private String paymentCode;  //付款方式

    @BindView(R.id.receiveTimeTv)
    TextView receiveTimeTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_sell_order;
    }

    /**
     * Sets the defaults first: taxFlag "2" to match the invoice text, and blanknote payment. It
     * then wires the goods list, writes today's date as the receive time, attaches the money
     * watcher, and requests the tax rate last.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "销售开单");
        tvInvoice.setText("不开发票");
        taxFlag = "2";
        LLshuifei.setVisibility(View.VISIBLE);
        paymentCode = "blanknote";
        tvPayment.setText("挂账");

        //商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL));

        sellOrderAdapter = new SellOrderAdapter(mContext, selectedGoods);
        mRecycleView.setAdapter(sellOrderAdapter);
        sellOrderAdapter.setItemListener(goodsItemListener);
        // A price edited in a row changes the goods total. calculateGoodsTotal must run first
        // because refreshOrderTotal reads the goods total from its text view, not from the list.
        sellOrderAdapter.setPriceListener(new SellOrderAdapter.PriceChangeListener() {
            @Override
            public void onPriceChanged(View v, int position) {
                calculateGoodsTotal();
                refreshOrderTotal();
            }
        });

        Calendar calendar = Calendar.getInstance();//获取日期对象
        Date curDate = calendar.getTime();   //获取当前日期
        // The pattern zero-pads month and day. Dates written later by the date picker are not
        // padded, so the format of the receive time depends on whether the user changed it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String curDateStr = sdf.format(curDate);
        receiveTimeTv.setText(curDateStr);

        // Both fields share one watcher, so every keystroke in freight or discount recomputes the
        // order total.
        etCarriage.addTextChangedListener(moneyTextWatcher);    //运费
        etYouhui.addTextChangedListener(moneyTextWatcher);      //优惠金额

        loadTaxRate();

    }

    /**
     * Sums unit price times goods_num over selectedGoods, taking getPrice when taxFlag is "1" and
     * getSellPrice when it is "2". An empty price counts as 0, while a non-numeric one makes
     * Double.valueOf throw NumberFormatException. For example, prices "10.5"×2 and "3"×1 give
     * 24.0, shown as "￥24.0". The sum is not rounded here.
     */
    private double calculateGoodsTotal() {
        double goodtotalPrice = 0.0;
        for (int i = 0; i < selectedGoods.size(); i++) {
            SelectedGoodsListBean selectedGoodsListBean = selectedGoods.get(i);
            int goods_num = selectedGoodsListBean.getGoods_num();
            if ("1".equals(taxFlag)) {
                String price = selectedGoodsListBean.getPrice();
                Double prices = 0.0;
                if (!TextUtils.isEmpty(price)) {
                    prices = Double.valueOf(price);
                }
                goodtotalPrice = goodtotalPrice + prices * goods_num;
            } else if ("2".equals(taxFlag)) {
                String price = selectedGoodsListBean.getSellPrice();
                Double prices = 0.0;
                if (!TextUtils.isEmpty(price)) {
                    prices = Double.valueOf(price);
                }
                goodtotalPrice = goodtotalPrice + prices * goods_num;
            }
        }
        // Every caller in this class ignores the return value. The total reaches refreshOrderTotal
        // and the invoice handler only through this text, which they parse after stripping the
        // "￥".
        etGoodTotalMoney.setText("￥" + goodtotalPrice);
        return goodtotalPrice;
    }


    @OnClick({R.id.tv_add_good, R.id.tv_scan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_good) {
            // Passes the current list so the picker can start from it. The result comes back under
            // request code 200.
            Navigator.openSelectedGoods(getContext(), selectedGoods, null, 55, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches only on requestCode. In every case a null data intent leaves all state
        // unchanged.
        switch (requestCode) {
            case 100:

                if (data != null) {
                    CustomerListBean clientBean = (CustomerListBean) data.getSerializableExtra("client");
                    if (clientBean != null) {

                        // Makes the client panel visible. Its click handler opens the address
                        // picker for this buyerId.
                        rlClient.setVisibility(View.VISIBLE);
                        buyerId = clientBean.getId();
                        //门店名字
                        String storeName = clientBean.getStoreName();
                        //客户名字
                        String relation = clientBean.getRelation();
                        //电话
                        String mobile = clientBean.getMobile();

                        tvShopName.setText(TextUtils.isEmpty(storeName) ? "" : storeName);
                        tvClientName.setText(TextUtils.isEmpty(relation) ? "" : relation);
                        tvClientMobile.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
                        // Fetches the credit balance and the default address, which sets
                        // customerAddressId until another address is picked.
                        loadClientInfo(buyerId);
                    }
                }


                break;
            case 200:
                if (data != null) {

                    ArrayList<SelectedGoodsListBean> tempGoodList = (ArrayList<SelectedGoodsListBean>) data
                            .getSerializableExtra("goodListData");

                    // Clearing first makes the returned list replace the order rather than append
                    // to it. A null or empty result empties the order.
                    selectedGoods.clear();
                    if (tempGoodList != null && tempGoodList.size() > 0) {
                        selectedGoods.addAll(tempGoodList);
                    }


                    // When no invoice is chosen, each good's sellPrice is derived from its price
                    // as price × (1 − taxRate/100). For example, price "100" at rate 13 gives 100
                    // × 0.87 = 87.0, stored as "87.0". sellPrice is only derived here, at the
                    // moment goods come back from the picker.
                    if ("1".equals(taxFlag)) {
                        //不做处理
                    } else if ("2".equals(taxFlag)) {
                        //不开票   含税价格变成不含税
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            SelectedGoodsListBean selectedGoodsListBean = selectedGoods.get(i);
                            String prices = selectedGoodsListBean.getPrice();
                            double price = 0;
                            if (!TextUtils.isEmpty(prices)) {
                                price = Double.valueOf(prices);
                            }
                            double v = taxRate / 100;
                            double noShuiPrice = price * (1 - v);
                            selectedGoodsListBean.setSellPrice(noShuiPrice + "");
                        }
                    }
                    // The adapter receives the rate as a fraction (0.13 for 13), matching how this
                    // class uses it.
                    sellOrderAdapter.setTaxInfo(taxFlag, taxRate / 100);
                    sellOrderAdapter.notifyDataSetChanged();

                    // Goods total before order total, for the same text-passing reason as in the
                    // price listener.
                    calculateGoodsTotal();
                    refreshOrderTotal();
                }
                break;
            case 2001:
                if (data != null) {
                    AddressListBean addressBean = (AddressListBean) data.getParcelableExtra("addressBean");
                    if (addressBean != null) {
                        String relation = addressBean.getRelation();    //收货人姓名(联系人)
                        String mobile = addressBean.getMobile();        //手机号
                        String address = addressBean.getAddress();      //地址:详细地址
                        // The picked address replaces the default one from loadClientInfo, so
                        // onSubmitClicked sends the address that is shown.
                        customerAddressId = addressBean.getId();
                        tvClientName.setText(relation);
                        tvClientMobile.setText(mobile);
                        tvClientAdress.setText(address);
                    }
                }

                break;
        }

    }

    /**
     * 选择客户
     */
    @OnClick(R.id.ll_select_client_defult)
    public void onclientDefultlicked() {
        // The chosen client returns under request code 100 as the Serializable extra "client".
        Navigator.openSelectClientForResult(getContext(), 100);
    }

    @OnClick(R.id.rl_client)
    public void onViewClicked() {
        // The picked address returns under request code 2001 as the Parcelable extra
        // "addressBean".
        Navigator.openCustomerAddressForResult(getContext(), buyerId, 2001);
    }

    /**
     * 请求客户信息       余额和默认地址
     */
    private void loadClientInfo(long wmsCustomerId) {
        startLoading("");
        Observable<ClientInforReponseBean> goodsListCall = RetrofitHelper.getBaseApis()
                .getClientInform(wmsCustomerId);
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientInforReponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientInforReponseBean goodListCallBean) {
                        stopLoading();
                        if (goodListCallBean != null) {
                            String code = goodListCallBean.getCode();
                            String message = goodListCallBean.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                ClientInforReponseBean.DataBean data = goodListCallBean.getData();
                                ClientInforReponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                double availablebal = appInfo.getAvailablebal();
                                // A balance of -1 is shown as the unlimited text in black. Any
                                // other value is shown with its amount in red.
                                if (availablebal != -1) {
                                    availableBalanceText = "可用额度：" + availablebal;
                                    tvAvailablebal.setTextColor(Color.RED);
                                } else {
                                    availableBalanceText = "不限额";
                                    tvAvailablebal.setTextColor(Color.BLACK);
                                }

                                // The text is always saved in availableBalanceText but only shown
                                // for blanknote payment, so onPaymentClicked can reveal it later
                                // without a new request.
                                if ("blanknote".equals(paymentCode)) {
                                    tvAvailablebal.setText(availableBalanceText);
                                    tvAvailablebal.setVisibility(View.VISIBLE);
                                } else {
                                    tvAvailablebal.setVisibility(View.GONE);
                                    tvAvailablebal.setText("");
                                }

                                /*************默认显示地址************/
                                List<ClientInforReponseBean.DataBean.AppInfoBean.AddressListBean> addressList = appInfo
                                        .getAddressList();
                                // The first address in the list is taken as the default. An empty
                                // or null list clears the address and id.
                                if (addressList != null && addressList.size() >= 1) {
                                    String address = addressList.get(0).getAddress();
                                    customerAddressId = addressList.get(0).getId();
                                    tvClientAdress.setText(TextUtils.isEmpty(address) ? "" : address);
                                } else {
                                    customerAddressId = 0;
                                    tvClientAdress.setText("");
                                }

                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        stopLoading();
                    }
                });
    }

    /**
     * 选择支付方式
     */
    @OnClick(R.id.rl_payment)
    public void onPaymentClicked() {
        // The array index maps to the code in onClick: 0 is alipay, 1 is wxpay and 2 is blanknote.
        // Reordering the items without changing the branches would send the wrong payment_code.
        final String[] items = new String[]{"支付宝", "微信", "挂账"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tvPayment.setText(items[which]);
                if (which == 0) {//支付宝   支付方式 alipay 支付宝  wxpay 微信支付 blanknote 挂账
                    paymentCode = "alipay";
                    // The saved balance text is rewritten in every branch, so it is current
                    // whenever blanknote makes it visible.
                    tvAvailablebal.setText(availableBalanceText);
                    tvAvailablebal.setVisibility(View.GONE);
                } else if (which == 1) {//微信
                    paymentCode = "wxpay";
                    tvAvailablebal.setText(availableBalanceText);
                    tvAvailablebal.setVisibility(View.GONE);
                } else if (which == 2) {//挂账
                    paymentCode = "blanknote";
                    tvAvailablebal.setText(availableBalanceText);
                    tvAvailablebal.setVisibility(View.VISIBLE);
                }

            }
        });
        builder.show();

    }

    /**
     * 发票
     */
    @OnClick(R.id.ll_ragular_bus)
    public void oninvoiceClicked() {
        // Index 0 sets taxFlag "1" (invoice) and index 1 sets taxFlag "2" (no invoice).
        final String[] items = new String[]{"开发票", "不开发票"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tvInvoice.setText(items[which]);
                if (which == 0) {//开发票
                    taxFlag = "1";
                    // The adapter gets the new flag before redrawing, so rows can show the price
                    // that matches the mode.
                    sellOrderAdapter.setTaxInfo(taxFlag, taxRate / 100);
                    sellOrderAdapter.notifyDataSetChanged();

                    LLshuifei.setVisibility(View.VISIBLE);
                    // Recomputes the goods total with the tax-inclusive getPrice before the tax is
                    // derived from it.
                    calculateGoodsTotal();
                    String goodTotalPrices = etGoodTotalMoney.getText().toString();
                    if (goodTotalPrices.startsWith("￥")) {
                        goodTotalPrices = goodTotalPrices.replace("￥", "");
                    }
                    Double goodTotalPrice = TextUtils.isEmpty(goodTotalPrices) ? 0.0 : Double.valueOf
                            (goodTotalPrices);

                    double v = taxRate / 100;
                    // Backs the tax out of a tax-inclusive total, so 113 / 1.13 = 100 and the tax
                    // is 113 − 100 = 13. The total comes from etGoodTotalMoney, which this
                    // handler rewrites with calculateGoodsTotal first.
                    Double goodTotalPriceNoShui = goodTotalPrice / (1 + v);
                    Double shuiFei = goodTotalPrice - goodTotalPriceNoShui;

                    // Rounds the tax half-up to two places. For example, a total of 100 at 13%
                    // gives 100 − 88.4956… = 11.5044…, which becomes 11.5.
                    double shuiFeid = new BigDecimal(shuiFei).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    // Written as text so refreshOrderTotal and onSubmitClicked can read it back.
                    // With taxFlag "1", refreshOrderTotal leaves this amount inside the total.
                    etSuiMoney.setText("" + shuiFeid);
                    refreshOrderTotal();
                } else if (which == 1) {//不开发票
                    // Switching to no invoice does not rerun calculateGoodsTotal, so
                    // etGoodTotalMoney keeps whatever sum was last written.
                    taxFlag = "2";
                    sellOrderAdapter.setTaxInfo(taxFlag, taxRate / 100);
                    sellOrderAdapter.notifyDataSetChanged();
                    LLshuifei.setVisibility(View.GONE);
                    // A tax of "0" means the subtraction in refreshOrderTotal for taxFlag "2"
                    // takes nothing off.
                    etSuiMoney.setText("0");
                    refreshOrderTotal();
                }

            }
        });
        builder.show();

    }


    /**
     * Only afterTextChanged acts, so the total is recomputed once per edit of freight or discount.
     */
    TextWatcher moneyTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshOrderTotal();
        }
    };


    /**
     * 刷新 订单总价  = 商品 + 运费 - 优惠（不开发票时再减税费）
     */
    private void refreshOrderTotal() {
        Double OrderTotalMoney = 0.0;   //计算总价
        /*****************商品总价********************/
        String goodTotalPrices = etGoodTotalMoney.getText().toString();
        // Strips the "￥" that calculateGoodsTotal prepends. replace removes every occurrence, not
        // just the leading one.
        if (goodTotalPrices.startsWith("￥")) {
            goodTotalPrices = goodTotalPrices.replace("￥", "");
        }
        Double goodTotalPriceDou = TextUtils.isEmpty(goodTotalPrices) ? 0.0 : Double.valueOf(goodTotalPrices);

        /******************运费************************/
        String carriage = etCarriage.getText().toString();
        // A lone "." is treated as 0, so starting to type a decimal does not throw. Partial input
        // such as "1." already parses to 1.0.
        Double carriageDou = TextUtils.isEmpty(carriage) || ".".equals(carriage) ? 0.0 : Double.valueOf(carriage);
        /******************优惠************************/
        String youhui = etYouhui.getText().toString();
        Double youhuiDou = TextUtils.isEmpty(youhui) || ".".equals(youhui) ? 0.0 : Double.valueOf(youhui);
        /*******************税费***********************/
        String shuiFei = etSuiMoney.getText().toString();
        // Only code writes etSuiMoney ("0" or a rounded number), so this field gets no "." guard.
        Double shuiFeiDou = TextUtils.isEmpty(shuiFei) ? 0.0 : Double.valueOf(shuiFei);



        OrderTotalMoney = OrderTotalMoney + goodTotalPriceDou + carriageDou - youhuiDou;
        if ("1".equals(taxFlag)) {
            //开发票不减少税费  因为商品价格设置的就是含税价格
        } else if ("2".equals(taxFlag)) {
            //不开发票 减少税费
            OrderTotalMoney = OrderTotalMoney - shuiFeiDou;
        }


        // A discount larger than goods plus freight yields 0, not a negative order total.
        if (OrderTotalMoney < 0) {
            OrderTotalMoney = 0.0;
        }

        // new BigDecimal(double) takes the exact binary value of the double before rounding
        // half-up to two decimals.
        double orderTotalMoney = new BigDecimal(OrderTotalMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        orderTotalMoneyTv.setText("￥" + orderTotalMoney);
    }

    /**
     * 提交订单
     */
    @OnClick(R.id.tvSubmit)
    public void onSubmitClicked() {
        /****选择客户*****/
        if (buyerId == 0) {
            //请选择客户
            ToastUtil.showShort(getContext(), "请选择客户");
            return;
        }

        /*******运费************/
        String transfer_money = etCarriage.getText().toString();
        String taxmoney = etSuiMoney.getText().toString();
        String youHuiMoney = etYouhui.getText().toString();
        /****订单金额******/
        String orderTotal = orderTotalMoneyTv.getText().toString();
        if (orderTotal.startsWith("￥")) {
            orderTotal = orderTotal.replace("￥", "");
        }
        String remark = etRemark.getText().toString();

        CreatOrderSubmitBean creatOrderSubmitBean = new CreatOrderSubmitBean();
        /*******客户id********/
        creatOrderSubmitBean.setBuyer_id(buyerId);

        /*************地址id**************/
        creatOrderSubmitBean.setCustomer_address_id(customerAddressId);

        /*******运费************/
        creatOrderSubmitBean.setTransfer_money(transfer_money);
        /***********税费************/
        creatOrderSubmitBean.setTaxmoney(taxmoney);
        /****支付方式*****/
        creatOrderSubmitBean.setPayment_code(paymentCode);
        /********发票*****/
        creatOrderSubmitBean.setIftaxes(taxFlag);
        /****订单金额****/
        creatOrderSubmitBean.setOrder_money(orderTotal);
        /****优惠金额****/
        creatOrderSubmitBean.setPeferential_amount(youHuiMoney);
        /********备注********/
        creatOrderSubmitBean.setBack(remark);


        /***********商品信息********/
        List<CreatOrderSubmitBean.OrderGoodsBean> orderGoods = new ArrayList<>();
        for (int i = 0; i < selectedGoods.size(); i++) {
            SelectedGoodsListBean selectedGoodsListBean = selectedGoods.get(i);
            CreatOrderSubmitBean.OrderGoodsBean orderGoodsBean = new CreatOrderSubmitBean.OrderGoodsBean();
            orderGoodsBean.setGoods_id(selectedGoodsListBean.getId());

            String sellPrice = selectedGoodsListBean.getSellPrice();
            String Price = selectedGoodsListBean.getPrice();
            //不开票 sellPrice 不含税价格   开发票  Price 含税价格
            if ("1".equals(taxFlag)) {
                orderGoodsBean.setGoods_price(TextUtils.isEmpty(Price) ? 0.0 : Double.valueOf(Price));
            } else if ("2".equals(taxFlag)) {
                orderGoodsBean.setGoods_price(TextUtils.isEmpty(sellPrice) ? 0.0 : Double.valueOf(sellPrice));
            }
            orderGoodsBean.setGoods_num(selectedGoodsListBean.getGoods_num());
            orderGoodsBean.setBack(selectedGoodsListBean.getRemark());
            orderGoods.add(orderGoodsBean);
        }
        creatOrderSubmitBean.setOrderGoods(orderGoods);


        String receiveTimeStr = receiveTimeTv.getText().toString();
        // With an empty text view the receive time is never set, and serializeNulls then writes it
        // as JSON null.
        if (!TextUtils.isEmpty(receiveTimeStr)){
            creatOrderSubmitBean.setReceiveTime(receiveTimeStr);
        }

        // serializeNulls makes Gson write every unset field as null instead of omitting it.
        Gson gson = new GsonBuilder().serializeNulls().create();
        //下单
        String jsonData = gson.toJson(creatOrderSubmitBean);

        postOrder(jsonData);
    }


    /**
     * Wraps the JSON in a request body with a JSON UTF-8 media type, calls the sell-order endpoint
     * on the io scheduler, and passes the reply to submitObserver on the main thread.
     */
    private void postOrder(String data) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Observable<CreatOrderResponseBean> newEnquiryListCall = RetrofitHelper.getBaseApis().sellOrderForNet(body);
        newEnquiryListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle() )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(submitObserver);
    }

    /**
     * Kept as a field and reused for every submit. Each callback stops the loading indicator. A
     * "000000" code closes the screen, and any other code only toasts the server message.
     */
    Observer<CreatOrderResponseBean> submitObserver = new Observer<CreatOrderResponseBean>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(CreatOrderResponseBean enquiryDetialsResponseBean) {
            stopLoading();
            if (enquiryDetialsResponseBean != null) {
                String code = enquiryDetialsResponseBean.getCode();
                String message = enquiryDetialsResponseBean.getMessage();
                if ("000000".equals(code)) {
                    CreatOrderResponseBean.DataBean data = enquiryDetialsResponseBean.getData();
                    CreatOrderResponseBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                    long orderId = appInfo.getOrderId();
                    String orderSn = appInfo.getOrderSn();
                    // The activity finishes before the event is posted and the success message is
                    // shown.
                    finish();
                    // Posts a CreatOrderEvent with type 1 on the default EventBus for any
                    // subscriber to the created order.
                    EventBus.getDefault().post(new CreatOrderEvent("这是EventBus发送的消息到主页显示订单列表", 1));
                    ToastUtil.showShort(getContext(), message);
                } else {
                    ToastUtil.showShort(getContext(), message);
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            stopLoading();
            // Network or parse failures are logged and shown as a generic retry toast. No form
            // state changes.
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
     * Opens the picker at the date currently shown, with today as the earliest allowed date and no
     * upper limit. DateUtilByGushi.strToDate2 must parse both the padded initial text and the
     * unpadded text the picker writes.
     */
    @OnClick(R.id.receiveTimeRl)
    public void onReceiveTimeLlClicked() {
        Calendar calendar = Calendar.getInstance();//获取日期对象
        long timeInMillis = calendar.getTimeInMillis();     //当前时间
        String dateStr = receiveTimeTv.getText().toString();

        Date startDate = DateUtilByGushi.strToDate2(dateStr);

        showDatePicker(receiveTimeTv, startDate, Long.valueOf(timeInMillis), null);
    }

    /**
     * @param textView 显示所选日期的控件
     * @param init     初始日期
     * @param min      日期的最小值
     * @param max      日期的最大值
     */
    public void showDatePicker(final TextView textView, Date init, Long min, Long max) {
        // Seeds year, month and day from init. Calendar.MONTH is zero-based, which matches what
        // DatePickerDialog expects, so no adjustment is needed here.
        Calendar calendar = Calendar.getInstance(); //得到日历实例，主要是为了下面的获取时间
        //月份从0开始，所以要获取当前月的话，请+1
        calendar.setTime(init);
        int year;
        int month;
        int day;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);

        Log.w(TAG, "pickDate:  year = " + year + " month = " + month + " day = " + day);
        // The dialog gets no date-set listener. The positive button set below does the writing
        // instead.
        final DatePickerDialog mDialog = new DatePickerDialog(this, null, year, month, day);

        final DatePicker datePicker = mDialog.getDatePicker();
        if (min != null) {
            datePicker.setMinDate(min);
        }
        if (max != null) {
            datePicker.setMaxDate(max);
        }
        //修改"确定"的 按钮的事件监听
        mDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                DatePicker datePicker = mDialog.getDatePicker();

                int year = datePicker.getYear();
                // DatePicker months are zero-based, so 1 is added. For example, getMonth 2 becomes
                // month 3.
                int month = datePicker.getMonth() + 1;
                int day = datePicker.getDayOfMonth();
                // Built without zero padding, so month 3, day 5 is written as "-3-5", unlike the
                // "yyyy-MM-dd" text set at start.
                String dateStr = year + "-" + month + "-" + day;
                textView.setText(dateStr);
            }
        });

        //修改"取消"的 按钮的事件监听 这里接口什么都没有做

        mDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("BUTTON_NEGATIVE~~");
            }
        });
        // 显示
        mDialog.show();
    }

    /**
     * 查询税率
     */
    private void loadTaxRate() {
        startLoading("");
        Observable<TaxrateResposeBean> goodsListCall = RetrofitHelper.getBaseApis()
                .findTaxrate();
        goodsListCall.subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaxrateResposeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaxrateResposeBean classfiyResponseBean) {
                        stopLoading();
                        if (classfiyResponseBean != null) {
                            String code = classfiyResponseBean.getCode();
                            String message = classfiyResponseBean.getMessage();
                            if (TextUtils.equals(code, "000000")) {
                                TaxrateResposeBean.DataBean data = classfiyResponseBean.getData();
                                TaxrateResposeBean.DataBean.AppInfoBean appInfo = data.getAppInfo();
                                String taxrate = appInfo.getTaxrate();


                                // An empty value gives 0.0, and a non-numeric one makes
                                // Double.valueOf throw inside onNext. Goods chosen before this
                                // reply arrives were priced with a rate of 0.
                                taxRate = TextUtils.isEmpty(taxrate) ? 0.0 : Double.valueOf(taxrate);


                            } else {
                                ToastUtil.showShort(getContext(), message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopLoading();
                        e.printStackTrace();
                        ToastUtil.showShort(getContext(), "网络请求失败, 请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //商品列表的点击事件
    SellOrderAdapter.GoodsActionListener goodsItemListener = new SellOrderAdapter.GoodsActionListener() {
        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onDelete(View view, int position) {
            if (selectedGoods != null) {
                // remove(int) shifts later rows down by one. The full notifyDataSetChanged redraws
                // every row with its new position.
                selectedGoods.remove(position);
                sellOrderAdapter.notifyDataSetChanged();
            }
            calculateGoodsTotal();
            refreshOrderTotal();
        }

        //数量变化
        @Override
        public void onAmountChange4(View view, int position, int i) {
            if (selectedGoods != null) {
                SelectedGoodsListBean selectedGoodsListBean = selectedGoods.get(position);
            }
            calculateGoodsTotal();
            refreshOrderTotal();
        }

    };
    /**
     * Null until loadClientInfo succeeds. Afterwards it holds either the balance text or the
     * unlimited text for the payment dialog to show.
     */
    private String availableBalanceText;
}
