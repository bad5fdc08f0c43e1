/*
 * Shows a list of quality entries from GoodsDataBean in a RecyclerView, one row per entry. The
 * constructor keeps the list it is given by reference, and getItemCount reads that list's size, so
 * a caller that changes the list must notify the adapter. Each row is inflated from
 * item_goods_statis_subitem, and its ViewHolder binds three TextViews through ButterKnife.
 * onBindViewHolder copies the quality source, amount and price sum of the entry at that position
 * into those views as text.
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
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.GoodsDataBean;

import java.util.ArrayList;
import java.util.List;

public class SubGoodsStatisAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this list, so the empty list is only a default; a null argument
     * would make getItemCount throw a NullPointerException.
     */
    private List<GoodsDataBean.QualitysBean> qualityList = new ArrayList<>();

    private Context context;

    public SubGoodsStatisAdatper(Context mContext, List<GoodsDataBean.QualitysBean> mlist) {
        this.context = mContext;
        this.qualityList = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_statis_subitem, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = ((ViewHolder) holder);


        GoodsDataBean.QualitysBean enquiryBean = qualityList.get(position);

        String qualityFrom = enquiryBean.getQualityFrom();

        double amount = enquiryBean.getAmount();

        String askForPriceSum = enquiryBean.getAskForPriceSum();

        // Appending "" turns a null string into the text "null" instead of failing, and the double
        // amount prints in Java's default form, for example 12.0 for twelve.
        viewHolder.qualityFromTv.setText(qualityFrom + "");

        viewHolder.tv_amountTv.setText(amount + "");
        viewHolder.askForPriceSumTv.setText(askForPriceSum + "");

    }

    @Override
    public int getItemCount() {
        return qualityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQualityFrom)
        TextView qualityFromTv;

        @BindView(R.id.tvAmount)
        TextView tv_amountTv;
        @BindView(R.id.tv_AskForPriceSum)
        TextView askForPriceSumTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
