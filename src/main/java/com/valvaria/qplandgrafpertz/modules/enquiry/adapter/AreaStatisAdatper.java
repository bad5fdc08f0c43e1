/*
 * Shows per-line area statistics in a RecyclerView as one header row followed by data rows.
 * getItemViewType marks position 0 as the header, and onCreateViewHolder inflates a separate
 * layout for each type. onBindViewHolder fills only data rows, from the list entry at the same
 * position. The list passed in is kept by reference, so it is shared with the caller. getItemCount
 * reports the list's full size, so entry 0 sits under the header and its values are never
 * displayed.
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
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.AreaDataBean;

import java.util.ArrayList;
import java.util.List;

public class AreaStatisAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AreaDataBean> dataList = new ArrayList<>();

    public AreaStatisAdatper(Context mContext, List<AreaDataBean> mlist) {
        context = mContext;
        // This replaces the default ArrayList. A null mlist is stored as is and makes getItemCount
        // throw NullPointerException.
        dataList = mlist;
    }


    // Position 0 is the header row, everything else is a data row
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the position, never on the data, so the header stays first
        // whatever the list holds.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(2131493022, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(2131493021, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                // The header holder has no fields, so its row keeps the content of its inflated
                // layout.
                break;
            case 1:
                ViewHolder viewHolder = (ViewHolder) holder;
                // The adapter position is used as the list index unchanged: position 3 reads
                // dataList.get(3).
                AreaDataBean enquiryBean = dataList.get(position);
                String lineName = enquiryBean.getLineName();
                String customerSum = enquiryBean.getCustomerSum();
                String askForPriceSum = enquiryBean.getAskForPriceSum();
                String answerSum = enquiryBean.getAnswerSum();
                double orderMoney = enquiryBean.getOrderMoney();
                // Concatenation turns a null field into the text "null" instead of throwing.
                // orderMoney goes through Double.toString, so 1250.5 shows as 1250.5, 100 as 100.0
                // and 12000000 as 1.2E7.
                viewHolder.lineNameTv.setText("" + lineName);
                viewHolder.customerSumTv.setText("" + customerSum);
                viewHolder.askForPriceSumTv.setText(askForPriceSum + "");
                viewHolder.answerSumTv.setText("" + answerSum);
                viewHolder.orderMoneyTv.setText(orderMoney + "");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so not even the header appears. One entry gives the
        // header alone.
        return dataList.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineNameTv)
        TextView lineNameTv;
        @BindView(R.id.answerSumTv)
        TextView answerSumTv;
        @BindView(R.id.askForPriceSumTv)
        TextView askForPriceSumTv;
        @BindView(R.id.customerSumTv)
        TextView customerSumTv;
        @BindView(R.id.orderMoneyTv)
        TextView orderMoneyTv;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // AreaStatisAdatper$ViewHolder_ViewBinding. It throws if any of the five views is
            // missing.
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
