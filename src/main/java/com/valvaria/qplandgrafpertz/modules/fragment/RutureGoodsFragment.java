/*
 * Builds a vertical list of five blank OrderListBean rows when the view is set up and opens the
 * return detail screen whenever any row is tapped, so no data reaches this tab from outside.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseFragment;
import com.valvaria.qplandgrafpertz.modules.activity.ReturnGoodsDetailActivity;
import com.valvaria.qplandgrafpertz.modules.adapter.RetureOrderListAdapter;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the return management screen: the list of return orders. Like the return detail
 * screen it opens, it is filled locally rather than fetched.
 */
public class RutureGoodsFragment extends BaseFragment {

    private RecyclerView recycleView;
    private RetureOrderListAdapter adapter;
    private List<OrderListBean> orderList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_return_goods;
    }

    @Override
    protected void initView2() {
        // getView() is non-null only once the fragment's view exists, so initView2 must run after
        // the view is created.
        recycleView = getView().findViewById(R.id.recycleView);
        // Cleared first so that a second call of initView2 on the same instance does not stack
        // five more rows onto the list.
        orderList.clear();
        for (int i = 0; i < 5; i++) {
            orderList.add(new OrderListBean());
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RetureOrderListAdapter(getContext(), orderList);
        adapter.setOnItemClickListener(new RetureOrderListAdapter.ReturnOrderItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is not passed on: every row opens the same detail screen
                // with no extras.
                Intent intent = new Intent(getContext(), ReturnGoodsDetailActivity.class);
                startActivity(intent);
            }
        });
        recycleView.setAdapter(adapter);
    }
}
