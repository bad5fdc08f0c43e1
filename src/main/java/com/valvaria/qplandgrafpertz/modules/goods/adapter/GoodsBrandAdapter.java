/*
 * Lists brand names as plain text rows and reports a tapped row's position to an optional
 * listener. Each row view stores its position as its plain tag when bound, and the adapter itself,
 * registered as every row's click listener, reads the tag back on a click.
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

import java.util.List;

public class GoodsBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows. It is held by reference, so changes
     * by the caller show after a notify call.
     */
    List<String> names;

    private OnBrandItemClickListener listener;


    public GoodsBrandAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_brand, parent,false);
        ViewHolder holder = new ViewHolder(view, this);
        // The adapter handles clicks for every row, so it cannot tell rows apart except through
        // the position tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the view's plain tag, not a keyed one, so other code must not overwrite the
        // tag on these row views.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String name = names.get(position);
        viewHolder.nameTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 :names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view, GoodsBrandAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The Integer tag set in onBindViewHolder is unboxed here. It holds the position from
            // the most recent bind of this view.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * 定义接口,暴露给外层使用
     */
    public interface OnBrandItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnBrandItemClickListener(OnBrandItemClickListener ItemListener) {
        this.listener = ItemListener;
    }
}
