/*
 * Lists payment records under a single header row. Position 0 always gets view type 0 and the
 * header layout, which binds no data. Every later position gets type 1 and a row filled from the
 * PaymentListBean at the same index. The header therefore takes the place of the list's first
 * entry rather than being added to the item count.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.bean.PaymentListBean;

import java.util.ArrayList;
import java.util.List;

public class GatheringAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so a null mlist leaves this null
     * and getItemCount throws.
     */
    private List<PaymentListBean> payments = new ArrayList<>();

    public GatheringAdatper(Context mContext, List<PaymentListBean> mlist) {
        context = mContext;
        payments = mlist;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the position: with three payments, positions 0, 1 and 2 give
        // types 0, 1 and 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.itemview_gathering_head, parent, false));
        } else {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.itemview_gathering, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header rows get nothing bound; for position 2 this reads payments.get(2), so
        // payments.get(0) is never shown in a row.
        if (viewType != 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            PaymentListBean enquiryBean = payments.get(position);
            String paySn = enquiryBean.getPaySn();    // 支付sn
            String orderSn = enquiryBean.getOrderSn(); // 订单sn
            String payTime = enquiryBean.getPayTime(); // 添加时间
            String confirmTime = enquiryBean.getConfirmTime(); // 确认时间
            Double collectedAmount = enquiryBean.getCollectedAmount(); // 收款金额
            String showStatus = enquiryBean.getShowStatus(); // 状态
            String payCode = enquiryBean.getPayCode(); // 支付方式

            // Concatenating with "" turns each value into its String.valueOf text, so null shows
            // as null; the Double amount prints via Double.toString, e.g. 12.5 as 12.5 and 100 as
            // 100.0.
            viewHolder.zfbSnTV.setText("" + paySn);
            viewHolder.orderSnTV.setText("" + orderSn);
            viewHolder.addTimeTV.setText("" + payTime);
            viewHolder.confirmTimeTV.setText("" + confirmTime);
            viewHolder.pay_moneyTV.setText("" + collectedAmount);
            viewHolder.paymentTV.setText("" + payCode);
            viewHolder.stateTV.setText("" + showStatus);
        }
    }


    @Override
    public int getItemCount() {
        return payments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zfbSnTV)
        TextView zfbSnTV;
        @BindView(R.id.orderSnTV)
        TextView orderSnTV;
        @BindView(R.id.addTimeTV)
        TextView addTimeTV;
        @BindView(R.id.confirmTimeTV)
        TextView confirmTimeTV;
        @BindView(R.id.payMoneyTV)
        TextView pay_moneyTV;
        @BindView(R.id.paymentTV)
        TextView paymentTV;
        @BindView(R.id.stateTV)
        TextView stateTV;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder with no bound fields; it only carries the inflated header view.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
