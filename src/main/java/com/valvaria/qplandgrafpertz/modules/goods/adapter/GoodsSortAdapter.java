/*
 * Lists ClassfiyBean categories by name, one text row each, and reports the tapped row's position
 * to an optional OnSortItemClickListener. The adapter is the click listener for every row view and
 * finds the position from the Integer tag that onBindViewHolder stores on the view.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.ClassfiyBean;

import java.util.List;

public class GoodsSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null, giving 0 rows. Only each bean's getName() result is shown, and it is read again
     * on every bind.
     */
    List<ClassfiyBean> sortItems;

    private OnSortItemClickListener listener;


    public GoodsSortAdapter(Context context, List<ClassfiyBean> sortItems) {
        this.context = context;
        this.sortItems = sortItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_sort, parent,false);
        ViewHolder holder = new ViewHolder(view, this);
        // A single listener instance is shared by all rows, so the position tag is the only way to
        // tell which row was clicked.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Written on each bind, so a recycled view carries the position of the item it currently
        // shows.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String name = sortItems.get(position).getName();
        viewHolder.nameTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return sortItems == null ? 0 : sortItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view, GoodsSortAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The Integer tag stored at bind time is unboxed. A click is ignored when no listener
            // has been set.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * 定义接口,暴露给外层使用
     */
    public interface OnSortItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Replaces any earlier listener, and null stops click reporting.
     */
    public void setOnSortItemClickListener(OnSortItemClickListener ItemListener) {
        this.listener = ItemListener;
    }
}
