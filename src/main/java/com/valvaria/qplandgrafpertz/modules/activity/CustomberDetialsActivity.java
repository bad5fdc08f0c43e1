/*
 * Shows one customer's details and address list. On start it reads the customer name from the
 * intent, wires the title bar and the four header TextViews, and sends a findWmsCustomer query
 * through TZDataBase with the activity's handler. The handler's switch takes 1041, a
 * CustomberListEntity list, to fill the header and then request that customer's addresses by id.
 * It takes 1061, a CumDressEntity list, to fill the ListView. 1040, 1060 and 1030 carry message
 * strings shown as toasts, and 1031 stores a grade list and repeats the customer query.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.TZDataBase;
import com.valvaria.qplandgrafpertz.common.adapter.CustomerAdressAdapter;
import com.valvaria.qplandgrafpertz.common.entity.CumDressEntity;
import com.valvaria.qplandgrafpertz.common.entity.CustomberGradleEntity;
import com.valvaria.qplandgrafpertz.common.entity.CustomberListEntity;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomberDetialsActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private List<CustomberGradleEntity> list;
    private TextView t1, t2, t3, t4;
    private String customerName;
    /**
     * The query always asks for page 1 with 10 rows; neither value changes in this class.
     */
    private int pageNo = 1, pageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_customber_details;
    }

    @Override
    protected void initEventAndData() {
        // May be null if the extra is absent; it is used only as the query condition.
        customerName = getIntent().getStringExtra("CustomberName");
        init();
        loadCustomerList();
    }

    private void init() {
        LinearLayout title_back = (LinearLayout) findViewById(R.id.common_title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(this);
        ((TextView) findViewById(R.id.common_text_middle)).setText("客户详情");
        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);
        t4 = (TextView) findViewById(R.id.t4);
        listView = (ListView) findViewById(R.id.list_customber);
    }

    private void loadCustomerList() {
        // Without a network nothing is sent, so no message reaches the handler and the header and
        // list stay empty.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, R.string.toast_no_network);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The company id comes from stored preferences and defaults to an empty string.
        map.put("companyId", SpUtil.getString(this, Constant.COMPANYID, ""));
        map.put("pageNo", pageNo + "");
        map.put("method", "findWmsCustomer");
        map.put("pageSize", pageSize + "");
        // Appending "" turns a null name into the text "null" rather than failing.
        map.put("condition", customerName + "");
        // 0x29a is 666, the code GoodsDetialsActivity sends before its own request; this handler's
        // switch has no case for it or for 888.
        handler.sendEmptyMessage(0x29a);
        TZDataBase.getInstance().getCustomeList(this, handler, map, "findWmsCustomer");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1041:
                    handler.sendEmptyMessage(888);
                    List<CustomberListEntity> lst = (List<CustomberListEntity>) msg.obj;
                    // Only the first match fills the header; index 0 is read without a size check,
                    // so a 1041 list must be non-empty.
                    t1.setText(lst.get(0).getCustomer_title());
                    t2.setText(lst.get(0).getRelation());
                    // Type "1" labels the customer as an auto-parts dealer; any other value,
                    // including null, labels it as a repair shop.
                    if (TextUtils.equals("1", lst.get(0).getType())) {
                        t3.setText("汽配商");
                    } else {
                        t3.setText("汽修店");
                    }
                    lst.get(0).getMEMBER_TYPE_ID();
                    String mEMBER_TYPE_NAME = lst.get(0).getMEMBER_TYPE_NAME();
                    if (!TextUtils.isEmpty(mEMBER_TYPE_NAME)) {
                        t4.setText(mEMBER_TYPE_NAME);
                    } else {
                        t4.setText("");
                    }

                    // The id is turned into text by concatenation, and the address request reuses
                    // this handler, so its answer comes back here as 1061 or 1060.
                    String id = lst.get(0).getId() + "";
                    TZDataBase.getInstance().getCustomeAdress(CustomberDetialsActivity.this, handler, id);
                    break;
                case 1040:
                    handler.sendEmptyMessage(888);
                    String stemp = (String) msg.obj;
                    ToastUtil.show(getContext(), stemp);
                    break;
                case 1031:
                    // 等级列表返回后重新查询客户
                    list = (List<CustomberGradleEntity>) msg.obj;
                    loadCustomerList();
                    break;
                case 1030:
                    String strm = (String) msg.obj;
                    ToastUtil.show(getContext(), strm);
                    break;
                case 1061:
                    handler.sendEmptyMessage(888);
                    List<CumDressEntity> alllst = (List<CumDressEntity>) msg.obj;
                    // A new adapter is built on every 1061, replacing the previous list; it also
                    // receives the handler.
                    CustomerAdressAdapter customerAdressAdapter = new CustomerAdressAdapter(CustomberDetialsActivity.this,
                            handler, alllst);
                    listView.setAdapter(customerAdressAdapter);
                    break;
                case 1060:
                    handler.sendEmptyMessage(888);
                    String stemp1 = (String) msg.obj;
                    ToastUtil.show(getContext(), stemp1);
                    break;
            }

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }
}
