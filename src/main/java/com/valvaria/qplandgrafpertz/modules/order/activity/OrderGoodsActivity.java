/*
 * Shows an order's goods in a ListView. initEventAndData sets the toolbar title and copies the
 * serializable list passed as the good_data extra into goodsList. initView then hands that list to
 * a GoodsDetialsListAdapter.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.adapter.GoodsDetialsListAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsActivity extends BaseActivity {
    private static final String TAG = OrderGoodsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView mListview;
    List<OrderGoodsBean> goodsList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_goods;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,"商品清单");
        // The good_data extra must be present, because a null list makes addAll throw
        // NullPointerException.
        List<OrderGoodsBean> list = (ArrayList<OrderGoodsBean>) getIntent().getSerializableExtra("good_data");
        goodsList.addAll(list);
        // initView runs after the copy so that the adapter receives the filled list.
        initView();
    }
    private void initView(){
        GoodsDetialsListAdapter goodsDetialsListAdapter = new GoodsDetialsListAdapter(getContext(),goodsList,false);
        mListview.setAdapter(goodsDetialsListAdapter);
    }
}
