/*
 * Shows a list of FinanceRemarksBean entries as rows of content, user name and remark time, one
 * row per entry, using the same row layout as the business remarks. onCreateViewHolder inflates
 * each row and makes the adapter its click listener. onBindViewHolder fills the texts and stores
 * the position as the row's tag. onClick turns that tag into the position passed to clickListener.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.FinanceRemarksBean;

import java.util.List;

public class FinanceRemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as passed in, not copied; getItemCount reads its size each time, so a null list throws.
     */
    private List<FinanceRemarksBean> remarks;
    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FinanceRemarkAdapter(Context context, List<FinanceRemarksBean> data) {
        this.remarks = data;
        this.context = context;
    }

    // 声明变量
    private OnItemClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_partfrg_remark, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag carries the position to onClick, which casts it back to an int, so it has to be
        // set on every bind, including for recycled rows.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        FinanceRemarksBean qualityBean = remarks.get(position);
        String name = qualityBean.getContent();
        String remarkTime = qualityBean.getRemarkTime();
        String userName = qualityBean.getUserName();
        // Null and "" both pass TextUtils.isEmpty, so either shows as empty text.
        viewHolder.contentTv.setText(TextUtils.isEmpty(name) ? "" : name);
        viewHolder.NameTv.setText(TextUtils.isEmpty(userName) ? "" : userName);
        viewHolder.timeTv.setText(TextUtils.isEmpty(remarkTime) ? "" : remarkTime);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return remarks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentTV)
        TextView contentTv;
        @BindView(R.id.NameTV)
        TextView NameTv;
        @BindView(R.id.tv_time)
        TextView timeTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }
}
