/*
 * Adapter for a RecyclerView of goods categories. Each row shows a name. A checked row shows its
 * bar with black text; an unchecked row hides the bar and colours its text from a colour resource.
 * Row clicks go to one adapter-wide handler, which reads the row position from a view tag written
 * at bind time. The handler forwards that position to the OnItemClickListener interface declared
 * by SelectedGoodListAdapter.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectGoodClassifyBean;

import java.util.List;

/**
 * 选择商品的分类
 */
public class SelectedGoodClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The caller's list instance is stored without copying, so any later change to it shows up in
     * getItemCount and the next bind.
     */
    List<SelectGoodClassifyBean> classifyList;
    Activity activity;

    private SelectedGoodListAdapter.OnItemClickListener itemClickListener;

    public SelectedGoodClassifyAdapter(Activity mContext, List<SelectGoodClassifyBean> list) {
        this.classifyList = list;
        this.activity = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(2131493346, parent, false);
        // The adapter itself is the click listener for every row, and the row's tag is what tells
        // rows apart in onClick.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports its current position, not
        // the one it was created for.
        holder.itemView.setTag(2131297442, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        SelectGoodClassifyBean easyDamagePartClassifyBean = classifyList.get(position);
        // The check flag alone decides the bar's visibility and the text colour; for example, a
        // checked row shows the bar with black text.
        boolean check = easyDamagePartClassifyBean.isCheck();
        if (check) {
            viewHolder.barTV.setVisibility(View.VISIBLE);
            viewHolder.classifyNameTv.setTextColor(Color.BLACK);
        } else {
            viewHolder.barTV.setVisibility(View.GONE);
            viewHolder.classifyNameTv.setTextColor(activity.getResources().getColor(2131099766));
        }
        String name = easyDamagePartClassifyBean.getName();
        // A null or empty name is shown as an empty string.
        viewHolder.classifyNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setItemClickListener supplies a listener.
        if (itemClickListener != null) {
            // The tag is unboxed to int; it is set in onBindViewHolder for every row this adapter
            // creates.
            int position = (int) v.getTag(2131297442);
            itemClickListener.onItemClick(v, position);
        }
    }
    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    public void setItemClickListener(SelectedGoodListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These ids must match the ones in the ViewHolder's binding class.
         */
        @BindView(2131297887)
        View barTV;
        @BindView(2131298044)
        TextView classifyNameTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
