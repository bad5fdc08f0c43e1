/*
 * Shows a list of OrderListBean orders in a RecyclerView, one inflated row per bean, and reports
 * row taps to an OrderItemClickListener. onCreateViewHolder inflates the row, binds its views
 * through ViewHolder and makes the adapter the row's click handler. onBindViewHolder stores the
 * row position as the view tag and fills the texts from the bean. onClick reads that tag back and
 * passes it on. The bean list is held by reference, so its size and order decide getItemCount and
 * which bean each position shows.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderListBean;

import java.util.List;

public class OrderRcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<OrderListBean> beans;
    private OrderItemClickListener clickListener;
    private Context context;

    public interface OrderItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        if (clickListener != null) {
            // The tag is the Integer set in onBindViewHolder, and the cast relies on every view
            // routed here carrying that tag.
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public OrderRcAdapter(Context context, List<OrderListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131493300, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One listener is shared by every row, and it gets the position from the view tag, not
        // from the holder.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is set on every bind, so a recycled row reports its current position and not the
        // one it had when it was created.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        OrderListBean orderListBean = beans.get(position);
        String orderId = orderListBean.getOrderSn();
        viewHolder.tvOrderSn.setText(orderId);
        String msg = orderListBean.getOrderStatusMessage();
        viewHolder.tvOrderStatus.setText(msg);

        // String concatenation turns a null customer title into the text "null" after the prefix.
        String inform = "收货信息：" + orderListBean.getCustomer_title() ;
        String inquiry_num = orderListBean.getInquiry_num();
        String isShowCompany = orderListBean.getIsShowCompany();
        // The fixed label is used only when inquiry_num is non-empty and isShowCompany is exactly
        // "0". For example, inquiry_num "12" with isShowCompany "1" or null falls through to the
        // receiving-info text, because TextUtils.equals(null, "0") is false.
        if (!TextUtils.isEmpty(inquiry_num) && TextUtils.equals(isShowCompany,"0")){
            viewHolder.tvPersonName.setText("示例商城_606");
        }else {
            viewHolder.tvPersonName.setText(inform);
        }

        int goodsNum = orderListBean.getGoodsNum();
        viewHolder.goodNumTv.setText(goodsNum+"");///在这里可以将int 转化为String 的方式，每个类型+ ""
        String orderTime = orderListBean.getCreateTime();
        viewHolder.platmNameTv.setText(orderTime);
        String orderMoney = orderListBean.getInPriceTotal();
        // A null or empty total shows as an empty string instead of "null".
        viewHolder.orderMoneyTv.setText(!TextUtils.isEmpty(orderMoney) ? orderMoney : "");

        String readStatus = orderListBean.getView_account();
        // The marker is visible only while view_account is null or empty. INVISIBLE keeps its
        // layout space, so the row does not shift between the two states.
        if(TextUtils.isEmpty(readStatus)){
            viewHolder.invoiceTv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.invoiceTv.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so they are set before
     * onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(2131298071)
        TextView tvOrderStatus;
        @BindView(2131298100)
        TextView tvPersonName;

        @BindView(2131297999)
        TextView goodNumTv;


        @BindView(2131298068)
        TextView orderMoneyTv;

        @BindView(2131298024)
        TextView invoiceTv;
        @BindView(2131298109)
        TextView platmNameTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * This replaces any earlier listener. Passing null turns off click reporting, because onClick
     * checks for null.
     */
    public void setOnItemClickListener(OrderItemClickListener listener) {
        this.clickListener = listener;

    }
}
