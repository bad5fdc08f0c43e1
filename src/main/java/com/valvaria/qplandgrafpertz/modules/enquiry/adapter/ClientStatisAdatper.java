/*
 * Lists per-customer statistics in a RecyclerView as a header row followed by data rows. Position
 * 0 is typed as the header and gets its own layout and an empty holder. Later positions get a
 * holder with four TextViews, filled from the list entry at the same index. The caller's list is
 * kept by reference and counted in full, so entry 0 backs the header slot and its values are never
 * shown. An empty list displays nothing, not even the header.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.ClientDataBean;

import java.util.ArrayList;
import java.util.List;

public class ClientStatisAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ClientDataBean> dataList = new ArrayList<>();

    public ClientStatisAdatper(Context mContext, List<ClientDataBean> mlist) {
        context = mContext;
        // A null mlist is stored as is and later makes getItemCount throw NullPointerException.
        dataList = mlist;
    }


    // Position 0 is the header row, everything else is a data row
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(2131493042, parent, false);
            return new ClientStatisAdatper.HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(2131493041, parent, false);
        return new ClientStatisAdatper.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                break;
            case 1:
                // The cast holds because onCreateViewHolder creates type 1 only as a ViewHolder.
                ViewHolder viewHolder = (ViewHolder) holder;
                ClientDataBean enquiryBean = dataList.get(position);
                String CustomerTitle = enquiryBean.getCustomerTitle();
                String askForPriceSum = enquiryBean.getAskForPriceSum();
                // answerSum is an int here while askForPriceSum is a String, and both are shown by
                // concatenation. An answerSum of 7 shows as 7, and a null title or askForPriceSum
                // shows as the text null.
                int answerSum = enquiryBean.getAnswerSum();
                double orderMoney = enquiryBean.getOrderMoney();
                viewHolder.customerTitleTv.setText("" + CustomerTitle);
                viewHolder.askForPriceSumTv.setText("" + askForPriceSum);
                viewHolder.answerSumTv.setText("" + answerSum);
                // Double.toString formatting: 99.5 shows as 99.5 and 200 as 200.0.
                viewHolder.orderMoneyTv.setText(orderMoney + "");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customerTitleTv)
        TextView customerTitleTv;
        @BindView(R.id.answerSumTv)
        TextView answerSumTv;
        @BindView(R.id.askForPriceSumTv)
        TextView askForPriceSumTv;
        @BindView(R.id.orderMoneyTv)
        TextView orderMoneyTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
