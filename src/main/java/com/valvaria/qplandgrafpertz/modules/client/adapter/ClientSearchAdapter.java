/*
 * Shows the search history as rows of search text and forwards row taps, with their positions, to
 * one optional listener. The row position travels from onBindViewHolder to onClick through the row
 * view's tag, because one listener, the adapter, serves all rows.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.bean.CustomerSearchHistoryListBean;

import java.util.List;

public class ClientSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<CustomerSearchHistoryListBean> searchHistory;
    private Context context;
    private OnItemClickListener clickListener;


    public ClientSearchAdapter(Context activity, List<CustomerSearchHistoryListBean> lst) {
        this.searchHistory = lst;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493040, parent, false);
        ViewHolder quotationsViewHolder = new ViewHolder(view);
        // Only the row view gets a listener here; delIV gets none in this adapter.
        view.setOnClickListener(this);
        return quotationsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A boxed Integer that onClick reads back and unboxes; a recycled row gets its new
        // position here.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        CustomerSearchHistoryListBean qualityBean = searchHistory.get(position);
        String name = qualityBean.getSearch();
        // Null or empty search text shows as an empty string.
        viewHolder.platformNameTv.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return searchHistory.size();
    }

    @Override
    public void onClick(View v) {
        // Rows tapped before a listener is set do nothing.
        if (clickListener != null) {
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView platformNameTv;
        @BindView(R.id.iv_del)
        ImageView delIV;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
