/*
 * Shows a list of shop orders in a RecyclerView, one row per order. onCreateViewHolder inflates
 * the row layout and wraps it in a ViewHolder whose view fields Butter Knife fills.
 * onBindViewHolder then copies one order's status, goods name, creation time, order number,
 * quantity and amount into those fields. The list passed to the constructor is the only source of
 * both row data and row count.
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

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
import com.valvaria.qplandgrafpertz.common.Bean.FindOrdersByCompanyIdResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ChatShopOrderAdatper  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor always overwrites this empty default with the list it receives, keeping that
     * list by reference rather than copying it, so later changes by the caller are what the
     * adapter sees.
     */
    private List<FindOrdersByCompanyIdResponseBean.DataBean.AppInfoBean.OrderListBean> orderBeanList = new ArrayList<>();
    private Context mContext;

    public ChatShopOrderAdatper(Context context, List<FindOrdersByCompanyIdResponseBean.DataBean.AppInfoBean.OrderListBean> orderBeanList) {
        this.mContext = context;
        this.orderBeanList = orderBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching gives the row its layout params while
        // leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_shop_order, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // The position comes from RecyclerView and stays below getItemCount, so it indexes the
        // same list that sets the row count.
        FindOrdersByCompanyIdResponseBean.DataBean.AppInfoBean.OrderListBean orderBean = orderBeanList.get(position);

        viewHolder.orderStateTv.setText(orderBean.getOrder_status_message());
        viewHolder.nameTv.setText(orderBean.getGoods_name());
        viewHolder.dateTv.setText(orderBean.getFormatCreateTime());
        viewHolder.orderSnTv.setText(orderBean.getOrder_sn());

        viewHolder.numberTv.setText(orderBean.getGoods_num());
        // The amount follows a yen sign with spaces on both sides; for example, an amount of 12.50
        // is shown as " ¥ 12.50".
        viewHolder.amountTv.setText(" ¥ " + orderBean.getOrder_money());

    }


    @Override
    public int getItemCount() {
        // The row count is the size of the constructor's list, so a null list makes this throw a
        // NullPointerException.
        return orderBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_state_tv)
        TextView orderStateTv;
        @BindView(R.id.pic_iv)
        ImageView picIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.order_sn_tv)
        TextView orderSnTv;
        @BindView(R.id.date_tv)
        TextView dateTv;

        ViewHolder(View view) {
            super(view);
            // This fills the annotated fields through the generated binding class; the returned
            // Unbinder is not kept, so the fields stay bound for the holder's whole life.
            ButterKnife.bind(this, view);
        }
    }
}
