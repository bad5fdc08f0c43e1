/*
 * Shows ClientFromBean entries as rows of their name and reports the tapped row's position to one
 * optional listener. onBindViewHolder stores each position on the row view's tag and the shared
 * onClick reads it, so the two must stay in step.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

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
import com.valvaria.qplandgrafpertz.modules.bean.ClientFromBean;

import java.util.List;

public class SelectedClientFromAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private List<ClientFromBean> clientFromItems;
    private Context context;
    private OnItemClickListener clickListener;
    public SelectedClientFromAdapter(Context activity, List<ClientFromBean> lst) {
        this.clientFromItems = lst;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493345, parent, false);
        ViewHolder quotationsViewHolder = new ViewHolder(view);
        // This adapter is the listener for every row, so rows are told apart only by their tags.
        view.setOnClickListener(this);
        return quotationsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Updated at each bind, so a recycled row reports its new position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        ClientFromBean qualityBean = clientFromItems.get(position);
        String name = qualityBean.getName();
        // Null or empty names are shown as "".
        viewHolder.platformNameTv.setText(TextUtils.isEmpty(name)?"":name);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return clientFromItems.size();
    }

    @Override
    public void onClick(View v) {
        if(clickListener !=null){
            // Unboxes the Integer tag; taps are dropped while no listener is set.
            int position = (int) v.getTag();
            clickListener.onItemClick(v,position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView platformNameTv;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
