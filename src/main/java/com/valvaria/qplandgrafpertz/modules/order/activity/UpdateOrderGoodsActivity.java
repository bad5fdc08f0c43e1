/*
 * Edits a local copy of an order's goods. Rows come in as an Intent extra, the adapter's delete
 * and edit callbacks change goodsList by position, and every change recomputes the shown total.
 * Nothing is sent to the server: confirming hands the whole edited list back to the caller, while
 * leaving by back returns no data.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.UpdateOrderGoodsAdapter;
import com.valvaria.qplandgrafpertz.common.view.AddGoodDialog;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the goods of an order: rows can be deleted or changed (quantity, price, remark). The list
 * comes in under "good_data" with the order's tax flag "is_Rate" and rate "Rate", and goes back
 * under "good_data_new" with RESULT_OK when confirmed.
 */
public class UpdateOrderGoodsActivity extends BaseActivity {

    private Toolbar toolbar;
    private ListView listView;
    private TextView tvTotalMoney;
    private TextView tvInvoice;
    private TextView tvConfirm;

    /**
     * Declared as ArrayList rather than List so it can go into putExtra as a Serializable on
     * confirm; the adapter is built on it, and every change is followed by notifyDataSetChanged.
     */
    private ArrayList<OrderGoodsBean> goodsList = new ArrayList<>();
    private UpdateOrderGoodsAdapter adapter;
    private String isRate;
    private String rate;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_order_goods;
    }

    @Override
    protected void initEventAndData() {
        toolbar = findViewById(R.id.toolbar);
        listView = findViewById(R.id.listview);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvInvoice = findViewById(R.id.tv_invoice);
        tvConfirm = findViewById(R.id.tv_confirm);
        setToolBar(toolbar, "修改订单");

        List<OrderGoodsBean> list = (List<OrderGoodsBean>) getIntent().getSerializableExtra("good_data");
        // When the extra is missing, the list stays empty and the total shows 0.0.
        if (list != null) {
            goodsList.addAll(list);
        }
        isRate = getIntent().getStringExtra("is_Rate");
        rate = getIntent().getStringExtra("Rate");
        // "1" is 含税 and "2" 不含税, as on the order detail screen.
        if ("1".equals(isRate)) {
            // A null rate shows as an empty rate rather than the word null.
            tvInvoice.setText("含税  税率：" + (rate == null ? "" : rate));
        } else if ("2".equals(isRate)) {
            tvInvoice.setText("不含税");
        }

        adapter = new UpdateOrderGoodsAdapter(getContext(), goodsList);
        adapter.setmItemClickListener(new UpdateOrderGoodsAdapter.ItemClickListener() {
            @Override
            public void del(View v, int position) {
                // Removing by position shifts the later rows up; the adapter is refreshed at once
                // so its positions match the list again before the next tap.
                goodsList.remove(position);
                adapter.notifyDataSetChanged();
                showTotal();
            }

            @Override
            public void deit(View v, final int position) {
                AddGoodDialog dialog = new AddGoodDialog(getContext());
                dialog.show();
                dialog.setData(goodsList.get(position));
                dialog.setmConfirmListener(new AddGoodDialog.onConfirmListener() {
                    @Override
                    public void onClick(OrderGoodsBean data) {
                        // The bean the dialog returns replaces the row, so the list afterwards
                        // holds that object, not the original one.
                        goodsList.set(position, data);
                        adapter.notifyDataSetChanged();
                        showTotal();
                    }
                });
            }
        });
        listView.setAdapter(adapter);
        showTotal();

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // ArrayList is Serializable, so this call resolves to the putExtra(String,
                // Serializable) overload; the caller reads the list back under good_data_new.
                intent.putExtra("good_data_new", goodsList);
                // Set before finish so that the caller receives RESULT_OK together with the edited
                // list.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Quantity × pay price over all rows, the sum the order detail screen computes on return.
     */
    private void showTotal() {
        // Starts at 0, so an empty list shows 0.0.
        double total = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            OrderGoodsBean bean = goodsList.get(i);
            total += bean.getGoods_num() * bean.getGoods_pay_price();
        }
        // Concatenating the double prints, for rows 2 × 15.5 and 1 × 3, the text 合计：￥34.0, with no
        // rounding or fixed number of decimals.
        tvTotalMoney.setText("合计：￥" + total);
    }
}
