/*
 * Shows a list of BusinessRemarksBean entries as rows of content, user name and remark time, one
 * row per entry. onCreateViewHolder inflates each row and registers the adapter as its click
 * listener. onBindViewHolder fills the texts and tags the row with its position. onClick reads
 * that tag back to report the clicked position to clickListener.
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
import com.valvaria.qplandgrafpertz.modules.order.bean.BusinessRemarksBean;

import java.util.List;

public class BusinessRemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as passed in, not copied; getItemCount reads its size on every call, so it must not be
     * null.
     */
    private List<BusinessRemarksBean> remarks;
    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BusinessRemarkAdapter(Context context, List<BusinessRemarksBean> data) {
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
        // The tag is the only link from a clicked view back to its position; onClick unboxes it to
        // an int, so it must be set here before any click arrives.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        BusinessRemarksBean qualityBean = remarks.get(position);
        String name = qualityBean.getContent();
        String remarkTime = qualityBean.getRemarkTime();
        String userName = qualityBean.getUserName();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing value shows as blank
        // text instead of failing.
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
