/*
 * Builds a goods order through a series of picker screens and sends it with a Retrofit call. Each
 * picker result comes back through onActivityResult under a request code: 40 for logistics,
 * consigner or receiver, 50 for payer and pay type, and 9000 for line or run. That handler writes
 * the result into orderRequest, selectedLine or selectedLineSn and mirrors it in the views. The
 * click guards set the order of steps: logistics comes before either party, both parties come
 * before the pay type, and the collection payment comes before the line and run pickers. On a
 * successful response, submitOrder's callback opens the order detail screen.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.entity.CarriageEntity;
import com.valvaria.qplandgrafpertz.common.entity.CreateGoodsOrderRequestBean;
import com.valvaria.qplandgrafpertz.common.entity.CreateGoodsOrderResposeBean;
import com.valvaria.qplandgrafpertz.common.entity.FormPayType;
import com.valvaria.qplandgrafpertz.common.entity.Line;
import com.valvaria.qplandgrafpertz.common.entity.LineSN;
import com.valvaria.qplandgrafpertz.common.entity.SelectedListAdapterBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.String.StringUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form state lives in the activity fields between round trips to other screens, so every picker
 * result must be applied before the next picker is opened.
 */
public class CreateGoodsOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_send_factoryName)
    TextView tvSendFactoryName;
    @BindView(R.id.iv_send_address_node)
    ImageView ivSendAddressNode;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_mobile)
    TextView tvSendMobile;
    @BindView(R.id.tv_send_adress)
    TextView tvSendAdress;
    @BindView(R.id.tv_receive_factoryName)
    TextView tvReceiveFactoryName;
    @BindView(R.id.iv_receive_address_node)
    ImageView ivReceiveAddressNode;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_mobile)
    TextView tvReceiveMobile;
    @BindView(R.id.tv_receive_adress)
    TextView tvReceiveAdress;
    @BindView(R.id.tv_payby)
    TextView tvPayby;
    @BindView(R.id.ll_payby)
    LinearLayout llPayby;
    @BindView(R.id.et_payment)
    EditText etPayment;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_ragular_bus)
    TextView tvRagularBus;
    @BindView(R.id.ll_ragular_bus)
    LinearLayout llRagularBus;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.et_insurance)
    EditText etInsurance;
    @BindView(R.id.tv_selectpackage)
    TextView tvSelectpackage;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_package)
    LinearLayout llPackage;
    @BindView(R.id.et_total_pay)
    EditText etTotalPay;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;

    /**
     * Holds the chosen station, both parties and the pay type. submitOrder copies the edit-text
     * amounts into it and sends the party details from here rather than from the text views.
     */
    private CreateGoodsOrderRequestBean orderRequest = new CreateGoodsOrderRequestBean();
    /**
     * Filled only by a 9000 result with show type 108. Its id is sent as the line, and it is
     * passed to the picker so runs can be chosen for it.
     */
    private Line selectedLine;
    /**
     * Filled only by a 9000 result with show type 98. Its id is sent as the run.
     */
    private LineSN selectedLineSn;

    /**
     * Records which list was opened (1 consigner, 2 receiver, 3 logistics), because the
     * request-code-40 result carries only the bean. applySelectedBean branches on this value.
     */
    private int selectType;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_goods_order;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, toolbarTitle, "创建货单");
    }

    @OnClick({R.id.et_payment,
            R.id.et_num,
            R.id.tv_submit,
            R.id.ll_logistics,
            R.id.iv_send_address_node,
            R.id.iv_receive_address_node,
            R.id.ll_payby,
            R.id.ll_line,
            R.id.ll_ragular_bus})
    public void onViewClicked(View view) {
        // Each case either opens a picker, after checking that the earlier steps are done, or
        // submits. A failed check shows a toast and returns without changing selectType.
        switch (view.getId()) {
            case R.id.et_payment:
                //改变位置
                etPayment.setSelection(etPayment.getText().toString().trim().length());
                break;
            case R.id.et_num:
                //改变位置
                etNum.setSelection(etNum.getText().toString().trim().length());
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.ll_logistics:
                selectType = 3;
                openSelectedList(3);
                break;
            case R.id.iv_send_address_node:
                // The consigner and receiver lists are opened with the current station id, so a
                // station must be chosen first.
                if (StringUtils.isEmpty(orderRequest.getStationId())) {
                    ToastUtil.show(this, "请先选择物流");
                    return;
                }
                selectType = 1;
                openSelectedList(1);
                break;
            case R.id.iv_receive_address_node:
                if (StringUtils.isEmpty(orderRequest.getStationId())) {
                    ToastUtil.show(this, "请先选择物流");
                    return;
                }
                selectType = 2;
                openSelectedList(2);
                break;
            case R.id.ll_payby:
                // Both party ids and the typed goods count go to the pay screen. Its answer
                // returns under request code 50.
                if (TextUtils.isEmpty(orderRequest.getConsignerId()) || TextUtils.isEmpty(orderRequest.getReceiveId())) {
                    ToastUtil.show(this, "请先选择收货方和发货方！");
                    return;
                }
                Intent intentPayfor = new Intent(this, PaybyActivity.class);
                intentPayfor.putExtra("consignerId", orderRequest.getConsignerId());
                intentPayfor.putExtra("receiveId", orderRequest.getReceiveId());
                intentPayfor.putExtra("count", etNum.getText().toString().trim());
                startActivityForResult(intentPayfor, 50);
                break;
            case R.id.ll_line:
                // The line and run pickers both require a non-empty collection payment. The line
                // picker also clears any run chosen earlier.
                if (TextUtils.isEmpty(etPayment.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入代收货款！");
                    return;
                }
                openSingleText((byte) 108, orderRequest.getReceiveId());
                break;
            case R.id.ll_ragular_bus:
                if (TextUtils.isEmpty(etPayment.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入代收货款！");
                    return;
                }
                openSingleText((byte) 98, orderRequest.getReceiveId());
                break;
        }
    }

    /**
     * Checks run in a fixed order: sender name, receiver name, pay type, line, run, then
     * connectivity. The first failure shows its toast and returns before any request field is
     * written.
     */
    private void submitOrder() {
        String senderFactoryName = tvSendFactoryName.getText().toString().trim();
        String senderName = tvSendName.getText().toString().trim();
        String senderMobile = tvSendMobile.getText().toString().trim();
        String senderAddress = tvSendAdress.getText().toString().trim();

        String reciverFactoryName = tvReceiveFactoryName.getText().toString().trim();
        String recieverName = tvReceiveName.getText().toString().trim();
        String receiverMobile = tvReceiveMobile.getText().toString().trim();
        String receiverAddres = tvReceiveAdress.getText().toString().trim();

        String tvLineStr = tvLine.getText().toString().trim();
        String tvBusNo = tvRagularBus.getText().toString().trim();
        Log.e("班车路线", tvLineStr);
        Log.e("班车班次", tvBusNo);

        // These names come from the text views, which only applySelectedBean fills, so an empty
        // name means that party was never picked.
        if (TextUtils.isEmpty(senderName)) {
            ToastUtil.show(this, "发货人不能为空，亲");
            return;
        }
        if (TextUtils.isEmpty(recieverName)) {
            ToastUtil.show(this, "收货人不能为空，亲");
            return;
        }

        // formPayType is set only by saveFormPayType, so this passes only after a successful
        // pay-screen result.
        if (TextUtils.isEmpty(orderRequest.getFormPayType())) {
            ToastUtil.show(this, "请选择付款方或支付方式！");
            return;
        }
        // A line or run still showing the placeholder counts as unchosen. Choosing a new line
        // resets the run to the placeholder, so the run check fails again until a run is picked.
        if (TextUtils.equals(tvLineStr, "请选择")) {
            ToastUtil.show(this, "请选择线路！");
            return;
        }
        if (TextUtils.equals(tvBusNo, "请选择")) {
            ToastUtil.show(this, "请选择班次！");
            return;
        }

        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.no_internet);
            return;
        }
        // Falls back to an empty string when no phone number is stored.
        String staffPhone = SpUtil.getString(this, Constant.PHONENUMBER, "");

        String selectedLogisticsId = orderRequest.getStationId();

        // Amounts, remark and goods count are read at submit time, so edits made after picking are
        // included.
        String collectionPaym = etPayment.getText().toString().trim();
        orderRequest.setCollectionPayment(collectionPaym);

        String transportCharge = etFreight.getText().toString().trim();
        orderRequest.setTransportCharge(transportCharge);

        String insurance = etInsurance.getText().toString().trim();
        orderRequest.setInsurance(insurance);

        String remark = etRemark.getText().toString().trim();
        orderRequest.setRemark(remark);

        orderRequest.setOrderSource("1");

        String featGoodsCnt = etNum.getText().toString().trim();
        orderRequest.setFeeGoodsCount(featGoodsCnt);

        // Arguments are positional and must follow the createTmsOrder parameter order. Line and
        // run ids are turned into strings by concatenating them with "".
        Call<CreateGoodsOrderResposeBean> createCall = RetrofitHelper.getBaseApis()
                .createTmsOrder(staffPhone, selectedLogisticsId, orderRequest.getConsignerId(), orderRequest.getConsignerCompany(),
                        orderRequest.getConsigner(), orderRequest.getConsignerMobile(), orderRequest.getConsignerAddress(),
                        orderRequest.getReceiveId(), orderRequest.getReceiveCompany(), orderRequest.getReceivePerson(),
                        orderRequest.getReceiveTelephone(), orderRequest.getReceiveAddress(), orderRequest.getCollectionPayment(),
                        selectedLine.getId() + "", selectedLineSn.getId() + "",
                        orderRequest.getFeeGoodsCount(), orderRequest.getRemark(), orderRequest.getOrderSource(),
                        orderRequest.getFormPayType(), orderRequest.getTrPayer(), orderRequest.getInsurance());

        // The request runs asynchronously. The "submitting" toast appears right away, and the
        // result arrives later in orderCallback.
        createCall.enqueue(orderCallback);

        ToastUtil.show(this, "订单提交中...");

    }


    // type 108 selects a line, type 98 selects a scheduled run of that line
    private void openSingleText(byte type, String receiveId) {
        // The extras carry the show type, the station id under the key "receive_id", and the
        // current selectedLine as a serializable under "text_value". The picker answers with
        // request code 9000.
        Intent intent = new Intent();
        intent.setClass(this, SingleTextActivity.class);
        intent.putExtra("show_type", type);
        intent.putExtra("receive_id", orderRequest.getStationId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("text_value", selectedLine);
        intent.putExtras(bundle);
        startActivityForResult(intent, 9000);
    }

    /**
     * The type goes out as "show_type" together with the station id. The answer returns under
     * request code 40 as a serializable "bean".
     */
    private void openSelectedList(int type) {
        Intent intent = new Intent();
        intent.setClass(this, SelectedListActivity.class);
        intent.putExtra("show_type", type);
        intent.putExtra("station_id", orderRequest.getStationId());
        startActivityForResult(intent, 40);
    }

    /**
     * Copies the picked entry into both the views and orderRequest for the list given by
     * selectType. For example, selectType 2 fills the four receiver views and the receiver fields,
     * including receiveId. Choosing a new station does not clear parties already picked.
     */
    private void applySelectedBean(SelectedListAdapterBean adapterBean) {
        if (selectType == 3) {

            String factoryName = adapterBean.getFactoryName();
            tvLogistics.setText(factoryName);
            orderRequest.setStationId(adapterBean.getId());

        } else if (selectType == 2) {

            String receiveAdress = adapterBean.getAddress();
            String receiveFactoryName = adapterBean.getFactoryName();
            String receiveMobile = adapterBean.getMobile();
            String receiveName = adapterBean.getName();

            tvReceiveAdress.setText(receiveAdress);
            tvReceiveFactoryName.setText(receiveFactoryName);
            tvReceiveMobile.setText(receiveMobile);
            tvReceiveName.setText(receiveName);

            orderRequest.setReceiveAddress(receiveAdress);
            orderRequest.setReceiveCompany(receiveFactoryName);
            orderRequest.setReceiveTelephone(receiveMobile);
            orderRequest.setReceivePerson(receiveName);

            orderRequest.setReceiveId(adapterBean.getId());

        } else if (selectType == 1) {

            String consignorAdress = adapterBean.getAddress();
            String consignorFactoryName = adapterBean.getFactoryName();
            String consignorMobile = adapterBean.getMobile();
            String consignorName = adapterBean.getName();

            tvSendAdress.setText(consignorAdress);
            tvSendFactoryName.setText(consignorFactoryName);
            tvSendMobile.setText(consignorMobile);
            tvSendName.setText(consignorName);

            orderRequest.setConsigner(consignorName);
            orderRequest.setConsignerCompany(consignorFactoryName);
            orderRequest.setConsignerAddress(consignorAdress);
            orderRequest.setConsignerMobile(consignorMobile);

            orderRequest.setConsignerId(adapterBean.getId());
        }
    }

    private void applyLineSelection(byte type) {
        // Picking a new line puts the run back to the placeholder, so a run of the previous line
        // must be chosen again before submitting.
        if (type == 108) {
            tvLine.setText(selectedLine.getName());
            tvRagularBus.setText("请选择");
        } else if (type == 98) {
            // Choosing a run leaves the line text and selectedLine unchanged.
            tvRagularBus.setText(selectedLineSn.getName());
        }
    }

    /**
     * Both paths end the loading state. A body whose code is not "000000", or a missing body, is
     * reported the same way as a failed creation.
     */
    private Callback orderCallback = new Callback<CreateGoodsOrderResposeBean>() {
        @Override
        public void onResponse(Call<CreateGoodsOrderResposeBean> call, Response<CreateGoodsOrderResposeBean> response) {
            stopLoading();
            CreateGoodsOrderResposeBean resposeBean = response.body();
            // Success requires a body with code "000000". Any other response ends the loading
            // state and shows a failure message.
            if (resposeBean != null && "000000".equals(resposeBean.getCode())) {

                // The result string identifies the new order. It is passed to the detail screen as
                // "order_sn", and this activity stays in the back stack.
                String order_sn = resposeBean.getResult();
                Intent goodsOrderDetailIntent = new Intent(CreateGoodsOrderActivity.this, GoodsOrderDetailActivity.class);
                goodsOrderDetailIntent.putExtra("order_sn", order_sn);
                startActivity(goodsOrderDetailIntent);

            } else {
                ToastUtil.show(CreateGoodsOrderActivity.this, "订单创建失败");
            }
        }

        @Override
        public void onFailure(Call<CreateGoodsOrderResposeBean> call, Throwable throwable) {
            stopLoading();
            ToastUtil.show(CreateGoodsOrderActivity.this, "网络请求失败");
        }
    };

    /**
     * trPayer "1" shows receiver-pays and any other value shows sender-pays. payType values 1 to 4
     * pick one of four labels, and any other value leaves empty parentheses. For example, trPayer
     * "2" with payType "3" reads sender-pays (package). carriageEntity is not read.
     */
    private void showPayType(String trPayer, String payType, CarriageEntity carriageEntity) {
        String strPayType = "";
        if (trPayer.equals("1")) {
            strPayType = "收货方付款";
        } else {
            strPayType = "发货方付款";
        }
        String strPay = "";
        if (payType.equals("1")) {
            strPay = "直付";
        } else if (payType.equals("2")) {
            strPay = "货款扣除";
        } else if (payType.equals("3")) {
            strPay = "套餐";
        } else if (payType.equals("4")) {
            strPay = "月结";
        }
        tvPayby.setText(strPayType + "(" + strPay + ")");
    }

    /**
     * Wraps both values in a FormPayType and stores its Gson JSON as formPayType, which
     * submitOrder requires to be non-empty. trPayer is also kept on its own because it is sent as
     * a separate argument.
     */
    private void saveFormPayType(String trPayer, String consignerCarriagePaytype) {
        FormPayType formPayType = new FormPayType();
        formPayType.setConsignerCarriagePaytype(consignerCarriagePaytype);
        formPayType.setTrPayer(trPayer);
        Gson gson = new Gson();
        String strFormPayType = gson.toJson(formPayType);

        orderRequest.setFormPayType(strFormPayType);
        orderRequest.setTrPayer(trPayer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers return a code other than RESULT_OK and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 40:
                    SelectedListAdapterBean selectedListAdapterBean = (SelectedListAdapterBean) data.getSerializableExtra("bean");
                    applySelectedBean(selectedListAdapterBean);
                    break;
                // The label is shown first and then the pay type is stored, so the view and the
                // request stay in step.
                case 50:
                    String trPayer = data.getStringExtra("trPayer");
                    String payType = data.getStringExtra("consignerCarriagePaytype");
                    CarriageEntity carriageEntity = (CarriageEntity) data.getSerializableExtra("packageEntity");
                    showPayType(trPayer, payType, carriageEntity);

                    saveFormPayType(trPayer, payType);
                    break;
                case 9000:
                    // If "show_type" is missing it defaults to 120, which matches neither branch,
                    // so applyLineSelection leaves both views as they are.
                    byte showType = data.getByteExtra("show_type", (byte) 120);

                    if (showType == 108) {
                        selectedLine = (Line) data.getSerializableExtra("text_value");
                    } else if (showType == 98) {
                        selectedLineSn = (LineSN) data.getSerializableExtra("text_value");
                    }
                    applyLineSelection(showType);
                    break;
            }
        }
    }
}
