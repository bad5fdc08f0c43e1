/*
 * Lets the user pick who pays the transport charge and how, then hands the choice back to the
 * screen that opened it. It reads consignerId, receiveId and count from the launching intent and
 * asks the server for the transport charge, using the current payer code trPayer. When a reply
 * arrives, the list shows the payment options that fit the carriage and the payer. Switching the
 * radio group sets trPayer to "1" or "2", empties the list and asks the server again. Tapping a
 * row turns its label into a pay-type code and returns trPayer, that code and the carriage with
 * RESULT_OK.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.PayforAdapter;
import com.valvaria.qplandgrafpertz.common.adapter.TransportChargeBean;
import com.valvaria.qplandgrafpertz.common.entity.CarriageEntity;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaybyActivity extends BaseActivity {
    private ListView listView;
    private PayforAdapter directAdapter;
    private PayforAdapter trPayerAdapter;
    private ArrayList<String> directPayTypes;
    private ArrayList<String> trPayerPayTypes;
    private String consignerId;
    private String receiveId;
    /**
     * Payer code. It starts as "1" and only the radio group changes it, to "1" or "2". It is sent
     * with every charge request, picks the option list, and is returned to the caller.
     */
    private String trPayer = "1";
    private String count;
    /**
     * Stays null until the first reply with code "000000"; each later successful reply replaces
     * it. updateAdapter and the row click handler both read its type.
     */
    private CarriageEntity carriage;
    private ArrayList<String> packagePayTypes;
    private PayforAdapter packageAdapter;
    /**
     * Code returned to the caller: "1", "2", "3" or "4", set from the label of the tapped row.
     */
    private String consignerCarriagePaytype;


    @Override
    protected int getLayout() {
        return R.layout.payby;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        consignerId = intent.getStringExtra("consignerId");
        receiveId = intent.getStringExtra("receiveId");
        count = intent.getStringExtra("count");
        // The request is only queued here. Retrofit delivers its callback on the main thread after
        // this method returns, so init has assigned listView and initPayTypes has filled the lists
        // before updateAdapter uses them.
        loadTransportCharge();
        initPayTypes();
        init();

    }

    /**
     * Shows the loading indicator and queues getTransportCharge with the two ids, the current
     * trPayer and count. The reply is handled by transportChargeCallback, which hides the
     * indicator again on every path.
     */
    private void loadTransportCharge() {
        Map<String, String> map = new HashMap<>();
        map.put("consignerId", consignerId);
        map.put("receiveId", receiveId);
        map.put("trPayer", trPayer);
        map.put("count", count);
        startLoading("");
        Call<TransportChargeBean> transportCall = RetrofitHelper.getBaseApis().getTransportCharge(consignerId, receiveId, trPayer, count);
        transportCall.enqueue(transportChargeCallback);
    }

    /**
     * Accepts a reply only when the body is non-null and its code equals "000000"; it then stores
     * the result and rebuilds the list. A body with any other code shows the server's message. A
     * null body, which Retrofit returns for an unsuccessful HTTP status, shows a fixed error
     * toast.
     */
    private Callback<TransportChargeBean> transportChargeCallback = new Callback<TransportChargeBean>() {
        @Override
        public void onResponse(Call<TransportChargeBean> call, Response<TransportChargeBean> response) {
            stopLoading();
            TransportChargeBean transportChargeBean = response.body();
            if (transportChargeBean != null && "000000".equals(transportChargeBean.getCode())) {
                carriage = transportChargeBean.getResult();
                updateAdapter();
            } else if (transportChargeBean != null) {
                ToastUtil.show(PaybyActivity.this, transportChargeBean.getMessage());
            } else {
                ToastUtil.show(PaybyActivity.this, "请求数据有误");
            }
        }

        // Runs when no response was received at all, for example on a network error. It clears the
        // loading indicator and shows a fixed toast, and the list stays as it was.
        @Override
        public void onFailure(Call<TransportChargeBean> call, Throwable t) {
            stopLoading();
            ToastUtil.show(PaybyActivity.this, "网络请求失败");
        }
    };


    /**
     * Creates a new adapter on every call and never reuses the old one. Example: carriage type
     * empty and trPayer "2" gives trPayerPayTypes, three rows; the same carriage with trPayer "1"
     * gives directPayTypes, two rows.
     */
    protected void updateAdapter() {
        // A carriage with a type only offers the package option
        if (!TextUtils.isEmpty(carriage.getType())) {
            packageAdapter = new PayforAdapter(this, packagePayTypes);
            listView.setAdapter(packageAdapter);
        } else {
            if (TextUtils.equals(trPayer, "1")) {
                directAdapter = new PayforAdapter(this, directPayTypes);
                listView.setAdapter(directAdapter);
            } else {
                trPayerAdapter = new PayforAdapter(this, trPayerPayTypes);
                listView.setAdapter(trPayerAdapter);
            }
        }
    }

    /**
     * Row labels for each case. The item click handler compares these exact strings to pick a
     * code, so a label changed here must also be changed there.
     */
    private void initPayTypes() {
        directPayTypes = new ArrayList<>();
        directPayTypes.add("直付");
        directPayTypes.add("月结");
        trPayerPayTypes = new ArrayList<>();
        trPayerPayTypes.add("直付");
        trPayerPayTypes.add("货款扣除");
        trPayerPayTypes.add("月结");
        packagePayTypes = new ArrayList<>();
        packagePayTypes.add("套餐");
    }

    /**
     * The back arrow finishes without calling setResult, so the caller receives RESULT_CANCELED
     * and no extras.
     */
    private void init() {
        LinearLayout commontitleback = (LinearLayout) findViewById(R.id.commontitleback);
        commontitleback.setVisibility(View.VISIBLE);
        commontitleback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.listtitle);
        title.setText("付款方及方式");
        RadioGroup radiogroup = (RadioGroup) findViewById(R.id.paybyradiogroup);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The old list no longer matches trPayer, so it is cleared until the reload
                // rebuilds it.
                listView.setAdapter(null);
                // Only the two payer buttons change trPayer and start a reload. Any other id
                // leaves the list empty until another reply arrives.
                switch (i) {
                    case R.id.paybytrPayer1:
                        trPayer = "1";
                        loadTransportCharge();
                        break;
                    case R.id.paybytrPayer2:
                        trPayer = "2";
                        loadTransportCharge();
                        break;
                }
            }
        });

        // Assigned here, after the charge request was queued. This still works because the
        // callback cannot run before initEventAndData returns on the main thread.
        listView = (ListView) findViewById(R.id.paybylistview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position is mapped back to its label. A carriage with a type shows only
                // the one package row, so the label comes from packagePayTypes. Example: trPayer
                // "2", empty type, position 1 gives the label at index 1 of trPayerPayTypes, which
                // maps to code "2".
                if (trPayer.equals("1")) {
                    String paytype = directPayTypes.get(i);
                    if (!TextUtils.isEmpty(carriage.getType())) {
                        paytype = packagePayTypes.get(i);
                    }
                    if (paytype.equals("直付")) {
//                        1 直接支付
                        consignerCarriagePaytype = "1";
                    } else if (paytype.equals("月结")) {
//                        4 月结
                        consignerCarriagePaytype = "4";
                    } else if (paytype.equals("套餐")) {
                        // The package option maps to code "3" under both payers.
                        consignerCarriagePaytype = "3";
                    }
                } else {
                    String paytype = trPayerPayTypes.get(i);
                    if (!TextUtils.isEmpty(carriage.getType())) {
                        paytype = packagePayTypes.get(i);
                    }
                    if (paytype.equals("直付")) {
//                        1 直接支付
                        consignerCarriagePaytype = "1";
                    } else if (paytype.equals("货款扣除")) {
//                        2 扣除货款
                        consignerCarriagePaytype = "2";
                    } else if (paytype.equals("套餐")) {
                        consignerCarriagePaytype = "3";
                    } else if (paytype.equals("月结")) {
//                        4 月结
                        consignerCarriagePaytype = "4";
                    }
                }
                // The caller reads the extras "trPayer" and "consignerCarriagePaytype" as strings,
                // and the carriage as a Serializable under "packageEntity". setResult must come
                // before finish so the result reaches the caller.
                Intent intent = new Intent();
                intent.putExtra("trPayer", "" + trPayer);
                intent.putExtra("consignerCarriagePaytype", "" + consignerCarriagePaytype);
                Bundle bundle = new Bundle();
                bundle.putSerializable("packageEntity", carriage);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
