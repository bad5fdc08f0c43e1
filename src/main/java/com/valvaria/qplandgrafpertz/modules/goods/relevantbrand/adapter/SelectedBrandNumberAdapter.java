/*
 * Lists selected brand numbers in a RecyclerView where each row shows a number and a delete icon.
 * The mode set through setAdapterType decides at bind time whether the icon is shown. A tap on the
 * icon reports the row's current position and number to the callback set through
 * setOnItemDeleteListener. Both setters only store a field, so rows that are already bound change
 * only after they are bound again.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.listeners.IndexedCallback;

import java.util.ArrayList;

public class SelectedBrandNumberAdapter extends RecyclerView.Adapter {
    ArrayList<String> items = new ArrayList<>();
    AdapterType adapterType;
    public SelectedBrandNumberAdapter(Context context, ArrayList<String> beanList) {
        this.items = beanList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_brand_number, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderOri, int position) {
        final String number = items.get(holderOri.getLayoutPosition());
        final ViewHolder holder = (ViewHolder) holderOri;
        holder.numberTv.setText(number);
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemDeleteListener != null) {
                    // The position is read when the icon is tapped, not when the row was bound, so
                    // it follows the row's place in the latest layout.
                    itemDeleteListener.onItemSelected(holder.getLayoutPosition(), number);
                }
            }
        });
        // SHOW hides the delete icon and UPDATE shows it; with no mode set, neither branch runs
        // and the icon keeps whatever visibility the layout or a recycled row left.
        if (SelectedBrandNumberAdapter.AdapterType.SHOW == adapterType) {
            holder.deleteIv.setVisibility(View.GONE);
        } else if (SelectedBrandNumberAdapter.AdapterType.UPDATE == adapterType) {
            holder.deleteIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView numberTv;
        @BindView(R.id.iv_delete)
        ImageView deleteIv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    IndexedCallback<String> itemDeleteListener;
    public void setOnItemDeleteListener(IndexedCallback itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }
    public void setAdapterType(AdapterType adapterType) {
        this.adapterType = adapterType;
    }
    /**
     * adapter类别：添加 显示
     */
    public enum AdapterType {
        /**
         * UPDATE shows the delete icon on each row; SHOW hides it.
         */
        UPDATE, SHOW
    }
}
