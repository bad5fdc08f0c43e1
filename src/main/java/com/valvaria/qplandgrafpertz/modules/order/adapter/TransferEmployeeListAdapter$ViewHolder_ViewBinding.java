/*
 * Fills the eight text fields of TransferEmployeeListAdapter$ViewHolder from an inflated row and
 * later clears them. The order-number view comes from the easeui library's resource ids and the
 * rest from the app's own. Construction binds everything at once, and unbind may run only once per
 * instance.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * @Description 转交员工list
 */
public class TransferEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TransferEmployeeListAdapter$ViewHolder target;

  @UiThread
  public TransferEmployeeListAdapter$ViewHolder_ViewBinding(
      TransferEmployeeListAdapter$ViewHolder target, View source) {
    this.target = target;

    // This id resolves through the easeui R class, so the row layout must contain a view with that
    // library id. Any missing or non-TextView id fails here and names the field.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.goodNumTv = Utils.findRequiredViewAsType(source, R.id.good_num_tv, "field 'goodNumTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
    target.platmNameTv = Utils.findRequiredViewAsType(source, R.id.platm_name_tv, "field 'platmNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferEmployeeListAdapter$ViewHolder target = this.target;
    // Throws instead of ignoring a repeat call, since the reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderSn = null;
    target.tvOrderStatus = null;
    target.tvPersonName = null;
    target.goodNumTv = null;
    target.orderMoneyTv = null;
    target.tvDate = null;
    target.invoiceTv = null;
    target.platmNameTv = null;
  }
}
