/*
 * Shows a list of brand names in a RecyclerView, one row per string, and reports a tapped row to
 * an optional listener. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder.
 * The listener set through setOnItemClickListener is read only at tap time, so it can be set
 * before or after rows are bound.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.listeners.ItemClickListener;

import java.util.ArrayList;

public class SelectBrandAdapter extends RecyclerView.Adapter {
    ArrayList<String> items = new ArrayList<>();
    public SelectBrandAdapter(Context context, ArrayList<String> beanList) {
        // Keeps the caller's list itself rather than a copy, so later edits the caller makes to it
        // show after a notify call.
        this.items = beanList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_brand, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderOri, final int position) {
        // The text comes from the holder's layout position, while the click below reports the
        // position argument that was passed in.
        final String name = items.get(holderOri.getLayoutPosition());
        final ViewHolder holder = (ViewHolder) holderOri;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, name);
                }
            }
        });
        holder.nameTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView nameTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    ItemClickListener<String> itemClickListener;
    public void setOnItemClickListener(ItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
