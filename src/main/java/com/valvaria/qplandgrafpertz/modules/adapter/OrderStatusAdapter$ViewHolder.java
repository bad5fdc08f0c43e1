/*
 * Holds the status-name TextView and LinearLayout of one order-status row. The constructor binds
 * nothing itself; OrderStatusAdapter$ViewHolder_ViewBinding fills the fields when it is built with
 * this holder.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class OrderStatusAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131298190)
    TextView tvStatusName;
    @BindView(2131297116)
    LinearLayout llOrderStatus;

    protected OrderStatusAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
