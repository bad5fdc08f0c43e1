/*
 * Shows shopping-cart entries received through the intent extra "shopCartEntityList" in an
 * expandable list with every group expanded and collapsing blocked. The adapter gets the shared
 * mHandler and reports back through messages. Code 3002 carries a selection summary that sets the
 * total and the checkout count, 3003 carries the select-all state, and 1334 can reveal the empty
 * view. The select-all toggle writes flag for every store into the map from
 * ShopCartsAdapter.getIsSelected and refreshes the list, and onResume clears all selections.
 * Checkout requires a non-empty goodsInfos and ignores repeat taps until the next resume.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.AppInfo;
import com.valvaria.qplandgrafpertz.common.utils.CHGUtils;
import com.valvaria.qplandgrafpertz.common.utils.ToastUtil;
import com.valvaria.qplandgrafpertz.easeui.adapter.ShopCartsAdapter;
import com.valvaria.qplandgrafpertz.easeui.bean.ShopCartEntity;
import com.valvaria.qplandgrafpertz.easeui.utils.CommDatas;

import java.util.ArrayList;
import java.util.List;

public class ShopCartsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "lhz";
    private ExpandableListView mListView;
    private ShopCartsAdapter adapter;
    private CheckBox mCheckBox;
    private LinearLayout orderss;
    private RelativeLayout carss;
    private String infos;
    private String store_id;
    private List<ShopCartEntity> lstList = new ArrayList<>();
    private TextView tv_buy_now_num, tvTotal;
    /**
     * Selection state that selectedAll writes for every store, kept opposite to the
     * adapter-reported checkbox state after message 3003.
     */
    private boolean flag = true;
    private boolean isPaying = false;
    /**
     * Selected-goods part of the last 3002 summary; empty means nothing is selected, which blocks
     * checkout.
     */
    private String goodsInfos = "";

    @Override
    protected void onHandlerThread(Message msg) {
        super.onHandlerThread(msg);
        switch (msg.what) {
            case 3002:
                String res = (String) msg.obj;
                Log.i("afa", "res=" + res);
                String[] tmp;
                String[] tp;
                int sum = 0;
                // With "&", the part before it is a comma list of entries whose text after "|" is
                // summed. For example, "a|2,b|3&15.00" shows 15.00 as the total and 5 in the
                // checkout label.
                if (res.contains("&")) {
                    tmp = res.split("&");
                    goodsInfos = tmp[0];
                    tvTotal.setText("合计:￥" + tmp[1]);
                    tp = tmp[0].split(",");
                    for (int i = 0; i < tp.length; i++) {
                        int index = tp[i].indexOf("|") + 1;
                        sum += CHGUtils.parseInt(tp[i].substring(index));
                    }
                } else {
                    tmp = res.split("&");
                    goodsInfos = "";
                    tvTotal.setText("合计:￥" + res);
                    // With no "&", the whole string is shown as the total and the goods list is
                    // cleared. If there is no "|", indexOf returns -1, so index is 0 and the whole
                    // string is parsed.
                    int index = tmp[0].indexOf("|") + 1;
                    sum += CHGUtils.parseInt(tmp[0].substring(index));
                }
                tv_buy_now_num.setText("去结算(" + sum + ")");
                break;

            case 1334:
                String str = (String) msg.obj;
                // Either a null string or "0" shows the empty-order view, and the equals call on
                // the literal avoids a null dereference.
                if ("0".equals(str) || str == null) {
                    orderss.setVisibility(View.VISIBLE);
                }
                break;

            case 3003:
                boolean isSelected = (boolean) msg.obj;
                flag = !isSelected;
                mCheckBox.setChecked(isSelected);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493415);
        initView();
        // Without network, initData is skipped, so lstList stays empty and adapter stays null.
        if (!AppInfo.checkInternet(this)) {
            ToastUtil.show(this, 2131755390);
            return;
        } else {
            initData();
        }
    }

    private void initData() {
        ArrayList<ShopCartEntity> shopCartEntityList = (ArrayList<ShopCartEntity>) getIntent().getSerializableExtra("shopCartEntityList");
        if (shopCartEntityList != null) {
            lstList = shopCartEntityList;
            adapter = new ShopCartsAdapter(this, mHandler, lstList);
            mListView.setAdapter(adapter);
            // Before any expansion the flat item count equals the number of groups, so every group
            // gets expanded.
            int groupCount = mListView.getCount();
            for (int i = 0; i < groupCount; i++) {
                mListView.expandGroup(i);
            }
        } else {
            // Without the extra, the cart layout is hidden and the empty-order layout is shown
            // instead.
            orderss.setVisibility(View.VISIBLE);
            carss.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvOrderTips)).setText("");
            ((TextView) findViewById(R.id.tvOrderTips)).setText("");
        }
    }

    private void initView() {
        carss = (RelativeLayout) findViewById(R.id.carss);
        orderss = (LinearLayout) findViewById(R.id.orderss);
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.tvLeft).setOnClickListener(this);
        findViewById(R.id.tvReturn).setOnClickListener(this);
        findViewById(R.id.rl_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.txt_TopTitle)).setText("代购车");
        findViewById(R.id.tvRight).setVisibility(View.GONE);
        mListView = (ExpandableListView) findViewById(R.id.expandable_list);
        mListView.setGroupIndicator(null);
        mListView.setFocusable(false);
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so groups stay expanded.
                return true;
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.rl_procurement).setOnClickListener(this);
        findViewById(R.id.rl_buy_now).setOnClickListener(this);

        mCheckBox = (CheckBox) findViewById(R.id.cb_allSelected);

        tv_buy_now_num = (TextView) findViewById(R.id.tv_buy_now_num);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        tv_buy_now_num.setText("去结算(0)");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReturn:
            case R.id.tvLeft:
                this.finish();
                break;

            case R.id.rl_buy_now:
                if (TextUtils.isEmpty(goodsInfos)) {
                    String tips = "请选择购买的商品，亲";
                    ToastUtil.show(this, tips);
                    return;
                }

                // Blocks repeat taps until onResume resets the flag.
                if (isPaying) {
                    return;
                }
                isPaying = true;
                break;

            case R.id.rl_procurement:
                // Flips the checkbox and pushes the new state to every store through selectedAll.
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                    flag = false;
                    selectedAll();
                } else {
                    mCheckBox.setChecked(true);
                    flag = true;
                    selectedAll();
                }
                break;

            case R.id.imgBack://返回键
                this.finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground re-enables checkout and writes false for every store, so
        // the selection starts empty.
        isPaying = false;
        flag = false;
        selectedAll();
        if (CommDatas.isFromOrder) {
            if (!AppInfo.checkInternet(this)) {
                ToastUtil.show(this, 2131755390);
                return;
            }
            // The flag is cleared only when the network check passes, so without network the check
            // runs again on the next resume.
            CommDatas.isFromOrder = false;
        }
    }


    private void selectedAll() {
        for (int i = 0; i < lstList.size(); i++) {
            ShopCartsAdapter.getIsSelected(flag).put(lstList.get(i).getStore_id(), flag);
        }
        // The size check avoids calling the adapter when the list is empty, which is also the case
        // whenever initData never created it.
        if (lstList.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }
}
