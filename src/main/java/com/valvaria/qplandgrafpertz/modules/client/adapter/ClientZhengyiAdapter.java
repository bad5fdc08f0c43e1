/*
 * Shows CustomerDisputeList.Data.Rows entries as rows of time, amount, content, result and remark
 * text, and forwards row taps to one optional listener. The position set as a tag during binding
 * is what onClick hands to the listener, so the reported position comes from the latest bind of
 * that view.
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
import com.valvaria.qplandgrafpertz.common.Bean.CustomerDisputeList;

import java.util.List;

public class ClientZhengyiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private List<CustomerDisputeList.Data.Rows> disputeRows;
    private Context context;
    private OnItemClickListener clickListener;


    public ClientZhengyiAdapter(Context activity, List<CustomerDisputeList.Data.Rows> lst) {
        this.disputeRows = lst;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself.
        View view = LayoutInflater.from(context).inflate(2131493043, parent, false);
        ViewHolder quotationsViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return quotationsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read back and unboxed by onClick.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        CustomerDisputeList.Data.Rows qualityBean = disputeRows.get(position);
        viewHolder.date.setText(qualityBean.getDispute_time());
        // The unit suffix is added only to a non-empty amount: "12" becomes "12元", while null or
        // "" shows as empty text.
        viewHolder.tv_price.setText(TextUtils.isEmpty(qualityBean.getAmount_paid()) ? "" : qualityBean.getAmount_paid() + "元");
        viewHolder.tv_comment.setText(qualityBean.getDispute_content());
        // The result and the remark each get a fixed label prefix, and the label is shown even
        // when the value is empty.
        viewHolder.tv_chulijieguo.setText("处理结果：" + qualityBean.getDispose_result());
        viewHolder.tv_beizhu.setText("备注：" + qualityBean.getRemark());
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return disputeRows.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (clickListener != null) {
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_chulijieguo)
        TextView tv_chulijieguo;
        @BindView(R.id.tv_beizhu)
        TextView tv_beizhu;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
