/*
 * Lists SelectedListAdapterBean entries in a RecyclerView, one row per bean, showing factory name,
 * contact name, mobile number and address. Each row's position is stored in its item view's tag at
 * bind time. A single click handler, the adapter itself, reads that position back and forwards it
 * to the OnItemClickListener if one is set.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.SelectedListAdapterBean;

import java.util.List;

public class SelectedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<SelectedListAdapterBean> list;
    private OnItemClickListener onItemClickListener;

    public SelectedListAdapter(Context context, List<SelectedListAdapterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_selected_list_adapter, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(inflate);
        // Every row shares this adapter as its click handler, and the tag set in onBindViewHolder
        // tells the rows apart.
        inflate.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rewritten on each bind, so a recycled row reports its current position when tapped.
        holder.itemView.setTag(position);
        ViewHolder rHolder = (ViewHolder) holder;
        SelectedListAdapterBean bean = list.get(position);
        rHolder.tvAddress.setText(bean.getAddress());
        rHolder.tvFactoryName.setText(bean.getFactoryName());
        rHolder.tvMobile.setText(bean.getMobile());
        rHolder.tvName.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the tag before the listener check; without a listener the
        // click has no effect.
        int position = (int) v.getTag();
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFactoryName)
        TextView tvFactoryName;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMobile)
        TextView tvMobile;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
