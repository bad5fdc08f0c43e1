/*
 * Shows the bid list in a RecyclerView. initEventAndData copies the list from the intent into
 * records, which the adapter draws, and convert styles each row.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.Bean.BarterInfoModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞拍记录: every bid of one auction, as AuctionDetailActivity passes them in the "dataSource"
 * extra, in the server's order (the latest bid first).
 */
public class AuctionRecordActivity extends BaseActivity {

    private Toolbar toolbar;
    private RecyclerView mRecyclerView;

    private List<BarterInfoModel.BarterCompanyInfo> records = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_auction_record;
    }

    @Override
    protected void initEventAndData() {
        toolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        setToolBar(toolbar, "竞拍记录");
        // The cast is unchecked; a missing extra gives null and leaves the list empty instead of
        // failing.
        List<BarterInfoModel.BarterCompanyInfo> dataSource = (List<BarterInfoModel.BarterCompanyInfo>) getIntent().getSerializableExtra("dataSource");
        if (dataSource != null) {
            // The bids are added to records, the list the adapter was given, rather than handing
            // the intent's list to the adapter.
            records.addAll(dataSource);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new CommonAdapter<BarterInfoModel.BarterCompanyInfo>(this, R.layout.detail_auction_record_item, records) {
            @Override
            protected void convert(ViewHolder holder, BarterInfoModel.BarterCompanyInfo barterCompanyInfo, int position) {
                // Same rows as the detail page: the first (top) bid in red, the user's own bid
                // shown as "我的出价".
                if (position == 0) {
                    holder.setTextColorRes(R.id.title, R.color.red);
                } else {
                    // The else branch resets the color because a recycled holder may still carry
                    // the red of the first row.
                    holder.setTextColorRes(R.id.title, R.color.black_five);
                }
                // Only the exact string "1" marks the user's own bid; any other value, including
                // null, shows bid_number.
                if (TextUtils.equals(barterCompanyInfo.getIs_my(), "1"))
                    holder.setText(R.id.biddingNumber, "我的出价");
                else
                    holder.setText(R.id.biddingNumber, barterCompanyInfo.getBid_number());
                // The amount is shown as sent, with a yen sign in front: bid_amount "1500" becomes
                // "¥1500".
                holder.setText(R.id.biddingPrice, "¥" + barterCompanyInfo.getBid_amount());
            }
        });
    }
}
