/*
 * Shows the details of one delivery order, chosen by the "id" and "orderSourceValue" extras of the
 * starting Intent. loadDetails sends both to TZDataBase.TransitionDetials with this activity's
 * handler, which receives 1062 with a TransitionDetialsEntity or 1063 with an error text. On
 * success each text view is filled from a getSendTms() field, an empty or null field giving blank
 * text, and the goods list is shown in shopListview or hidden. Two status links serialize the
 * entity's logs or audit list to JSON and open StateDetialActivity with flag "2" or "3". details
 * stays null until a successful reply, and both links do nothing before then.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.TransitionDetialsListAdapter;
import com.valvaria.qplandgrafpertz.common.entity.TransitionDetialsEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 转单-转单详情
 */
public class TransitionDetialsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.shop_listview)
    ListView shopListview;

    private TextView orderSnView;
    private TextView sendDateView;
    private TextView collectionPaymentView;
    private TextView feeGoodsCountView;
    private TextView transportChargeView;
    private TextView lineNameView;
    private TextView sendTypeView;//配送方式
    private TextView receivePersonView;
    private TextView receivePersonSecondView;
    private TextView receiveAddressView;
    private TextView receiveTelephoneView;
    private TextView orderSnSecondView;
    private TextView expressNameView;
    private TextView sendDateSecondView;
    /**
     * Null until the first 1062 reply; onClick checks it before opening either status screen.
     */
    private TransitionDetialsEntity details;
    /**
     * Both come from Intent extras and are null if the starter did not set them; they go into the
     * request map unchanged.
     */
    private String orderId;
    private String orderSourceValue;

    @Override
    protected int getLayout() {
        return R.layout.activity_transition_detials;
    }

    /**
     * The extras are read before loadDetails because its request map needs them, and init runs
     * first so the views exist when the reply arrives.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, toolbar_title, "配送详情");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        orderSourceValue = intent.getStringExtra("orderSourceValue");
        init();
        loadDetails();
    }

    private void init(){

        orderSnView = findViewById(R.id.transition_detials_orderSn);
        sendDateView = findViewById(R.id.transition_detials_send_date);
        collectionPaymentView = findViewById(R.id.transition_detials_collection_payment);
        feeGoodsCountView = findViewById(R.id.transition_detials_fee_goods_count);
        transportChargeView = findViewById(R.id.transition_detials_transport_charge);
        lineNameView = findViewById(R.id.transition_detials_line_name);
        receivePersonView = findViewById(R.id.transition_detials_receive_person);
        receivePersonSecondView= findViewById(R.id.transition_detials_receive_person_second);
        receiveAddressView= findViewById(R.id.transition_detials_receive_address);
        receiveTelephoneView= findViewById(R.id.transition_detials_receive_telephone);
        orderSnSecondView= findViewById(R.id.transition_detials_order_sn_second);
        expressNameView = findViewById(R.id.transition_detials_express_name);
        sendTypeView = findViewById(R.id.transition_detials_send_type);
        sendDateSecondView = findViewById(R.id.transition_detials_send_date_second);
        //配送状态
        findViewById(R.id.transition_state_send_tv).setOnClickListener(this);
        //财务审批状态
        findViewById(R.id.transition_finance_state_tv).setOnClickListener(this);
    }

    /**
     * Without a network connection it shows a toast and sends nothing, so details stays null and
     * the status links stay inactive.
     */
    private void loadDetails(){
        if(!AppInfo.checkInternet(this)){
            ToastUtil.show(this,R.string.network_error);
            return;
        }
        // 666 is posted to this activity's own handler before the request; the reply comes back as
        // 1062 or 1063.
        handler.sendEmptyMessage(666);
        Map<String,String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("orderSourceValue", orderSourceValue);
        TZDataBase.getInstance().TransitionDetials(this,handler,map);
    }


    /**
     * Created without a Looper, so it runs on the main thread that builds the activity and may
     * update views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1062://基本信息
                    handler.sendEmptyMessage(888);
                    //请求成功，取出里面的数据
                    details = (TransitionDetialsEntity) msg.obj;
                    // TextUtils.isEmpty treats null and "" alike, so each missing field gives
                    // blank text.
                    String order_sn = details.getSendTms().getOrder_sn();
                    if (!TextUtils.isEmpty(order_sn)) {
                        orderSnView.setText(order_sn);
                    } else {
                        orderSnView.setText("");
                    }

                    String send_date = details.getSendTms().getSend_date();
                    if (!TextUtils.isEmpty(send_date)) {
                        sendDateView.setText(send_date);
                    } else {
                        sendDateView.setText("");
                    }
                    String collection_payment = details.getSendTms().getCollection_payment();
                    if (!TextUtils.isEmpty(collection_payment)) {
                        collectionPaymentView.setText(collection_payment);
                    } else {
                        collectionPaymentView.setText("");
                    }
                    String fee_goods_count = details.getSendTms().getFee_goods_count();
                    if (!TextUtils.isEmpty(fee_goods_count)) {
                        feeGoodsCountView.setText(fee_goods_count);
                    } else {
                        feeGoodsCountView.setText("");
                    }
                    String transport_charge = details.getSendTms().getTransport_charge();
                    if (!TextUtils.isEmpty(transport_charge)) {
                        transportChargeView.setText(transport_charge);
                    } else {
                        transportChargeView.setText("");
                    }
                    String line_name = details.getSendTms().getLine_name();
                    String line_sn_name = details.getSendTms().getLine_sn_name();
                    // The line is shown only when both parts are present, joined with no
                    // separator: "A" and "12" give "A12"; if either part is missing the view is
                    // blank.
                    if (!TextUtils.isEmpty(line_name) && !TextUtils.isEmpty(line_sn_name)) {
                        lineNameView.setText(line_name + line_sn_name);
                    }else {
                        lineNameView.setText("");
                    }
                    List<TransitionDetialsEntity.SendTmsBean.TmsOrderGoodsBean> tms_order_goods = details.getSendTms().getTms_order_goods();
                    // A null or empty goods list hides shopListview; otherwise a new adapter is
                    // built over the list.
                    if (tms_order_goods != null && tms_order_goods.size() > 0) {
                        shopListview.setVisibility(View.VISIBLE);
                        TransitionDetialsListAdapter goodsDetialsListAdapter = new TransitionDetialsListAdapter(getContext(), tms_order_goods);
                        shopListview.setAdapter(goodsDetialsListAdapter);
                    } else {
                        shopListview.setVisibility(View.GONE);
                    }
                    // One receiver name fills two views.
                    String receive_person = details.getSendTms().getReceive_person();
                    if (!TextUtils.isEmpty(receive_person)) {
                        receivePersonView.setText(receive_person);
                        receivePersonSecondView.setText(receive_person);
                    } else {
                        receivePersonView.setText("");
                        receivePersonSecondView.setText("");
                    }
                    String receive_address = details.getSendTms().getReceive_address();
                    if (!TextUtils.isEmpty(receive_address)) {
                        receiveAddressView.setText(receive_address);
                    } else {
                        receiveAddressView.setText("");
                    }
                    String receive_telephone = details.getSendTms().getReceive_telephone();
                    if (!TextUtils.isEmpty(receive_telephone)) {
                        receiveTelephoneView.setText(receive_telephone);
                    } else {
                        receiveTelephoneView.setText("");
                    }
                    // order_sn is read again for the second order-number view, so both views
                    // always show the same value.
                    String order_sn1 = details.getSendTms().getOrder_sn();
                    if (!TextUtils.isEmpty(order_sn1)) {
                        orderSnSecondView.setText(order_sn1);
                    } else {
                        orderSnSecondView.setText("");
                    }
                    String express_name = details.getSendTms().getExpress_name();
                    if (!TextUtils.isEmpty(express_name)) {
                        expressNameView.setText(express_name);
                    } else {
                        expressNameView.setText("");
                    }
                    String send_type = details.getSendTms().getSend_type();
                    if (!TextUtils.isEmpty(send_type)) {
                        sendTypeView.setText(send_type);
                    } else {
                        sendTypeView.setText("");
                    }

                    // send_date is read again, so sendDateSecondView always matches sendDateView.
                    String send_date1 = details.getSendTms().getSend_date();
                    if (!TextUtils.isEmpty(send_date1)) {
                        sendDateSecondView.setText(send_date1);
                    } else {
                        sendDateSecondView.setText("");
                    }
                    break;
                case 1063://基本信息详情失败
                    // A failure also posts 888, shows the error text and leaves details as it was.
                    handler.sendEmptyMessage(888);
                    String stemp = (String) msg.obj;
                    ToastUtil.show(getContext(), stemp);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.transition_state_send_tv:
                //配送状态
                if (details == null) {
                    break;
                }
                // Gson writes the logs list as a JSON string for the next screen; a null list is
                // written as "null".
                List<TransitionDetialsEntity.LogsBean> listlogs = details.getLogs();
                Gson gsonlogs = new Gson();
                String logs = gsonlogs.toJson(listlogs);
                Intent intent = new Intent(TransitionDetialsActivity.this, StateDetialActivity.class);
                intent.putExtra("logs", logs);
                // Flag "2" travels with the "logs" extra here; the audit branch below sends flag
                // "3" with "moneylogs".
                intent.putExtra("flag","2");
                startActivity(intent);
                break;
            case R.id.transition_finance_state_tv:
                //财务审批状态
                if (details == null) {
                    break;
                }
                List<TransitionDetialsEntity.MoneyBean> moneyBeans = details.getAuditList();
                Gson gsonmoney = new Gson();
                String moneylogs = gsonmoney.toJson(moneyBeans);
                Intent intenta = new Intent(TransitionDetialsActivity.this, StateDetialActivity.class);
                intenta.putExtra("moneylogs", moneylogs);
                intenta.putExtra("flag","3");
                startActivity(intenta);
                break;
        }
    }
}
