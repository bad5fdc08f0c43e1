/*
 * Shows return orders from a list of OrderListBean; each row holds a horizontal picture strip and
 * a clickable LinearLayout. The row view and the inner layout both use this adapter as their click
 * listener. Both are tagged with the row position, and onClick passes that position to the
 * ReturnOrderItemClickListener. The item count follows the list held by reference.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class RetureOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<OrderListBean> orderList;
    private ReturnOrderItemClickListener itemClickListener;
    private Context context;

    public interface ReturnOrderItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
        if (itemClickListener != null) {
            // This works for both the row and the inner layout, because onBindViewHolder tags each
            // with the same Integer position.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public RetureOrderListAdapter(Context context, List<OrderListBean> beans) {
        this.context = context;
        this.orderList = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131493329, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderListBean orderListBean = orderList.get(position);
        // placeholder entries for the picture list
        List<String> list=new ArrayList<>();
        // The loop builds ten strings by appending "1" to the index, so i = 0 gives "01" and i = 9
        // gives "91".
        for (int i = 0; i < 10; i++) {
            list.add(i+"1");
        }
        // A new horizontal layout manager and a new inner adapter are set on every bind, replacing
        // whatever a recycled row held.
        viewHolder.recycle_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recycle_view.setAdapter(new RetureGoodsPicAdper(context,list));

        // The layout is tagged and wired at bind time, not in onCreateViewHolder, so its position
        // stays current when the row is recycled.
        viewHolder.back1111111111111111.setTag(position);
        viewHolder.back1111111111111111.setOnClickListener(this);


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297441)
        RecyclerView recycle_view;

        @BindView(2131296410)
        LinearLayout back1111111111111111;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * This replaces any earlier listener. With null, taps are ignored because onClick checks for
     * it.
     */
    public void setOnItemClickListener(ReturnOrderItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
