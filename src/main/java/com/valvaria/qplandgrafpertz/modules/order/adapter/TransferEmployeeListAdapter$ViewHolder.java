/*
 * Holder for a transfer-to-employee order row, with eight text fields for order number, status,
 * person, goods count, amount, date, invoice and platform. Its constructor does not bind them;
 * they stay null until a TransferEmployeeListAdapter$ViewHolder_ViewBinding is built for it.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaria.qplandgrafpertz.R;

class TransferEmployeeListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(com.hyphenate.easeui.R.id.tv_order_sn)
  TextView tvOrderSn;
  @BindView(R.id.tv_order_status)
  TextView tvOrderStatus;
  @BindView(R.id.tv_person_name)
  TextView tvPersonName;
  @BindView(R.id.good_num_tv)
  TextView goodNumTv;
  @BindView(R.id.order_money_tv)
  TextView orderMoneyTv;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.invoice_tv)
  TextView invoiceTv;
  @BindView(R.id.platm_name_tv)
  TextView platmNameTv;

  /**
   * Only stores the row view; it makes no view lookups.
   */
  protected TransferEmployeeListAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
