/*
 * Holds the eight TextViews of an enquiry row. The constructor only passes the view up to
 * RecyclerView.ViewHolder. Every field stays null until a
 * ChatStoreEnquiryAdatper$ViewHolder_ViewBinding is built for this holder.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class ChatStoreEnquiryAdatper$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.OETv)
    TextView OETv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.enquirySnTv)
    TextView enquirySnTv;
    @BindView(R.id.goodNameNumberTV)
    TextView goodNameNumberTV;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.reportPriceTV)
    TextView reportPriceTV;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.tvCarModule)
    TextView tvCarModule;

    protected ChatStoreEnquiryAdatper$ViewHolder(View itemView) {
        super(itemView);
    }
}
