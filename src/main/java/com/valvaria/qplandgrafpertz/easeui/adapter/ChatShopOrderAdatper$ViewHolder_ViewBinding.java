/*
 * Binds the seven views of an order row to the fields of the adapter's ViewHolder, then clears
 * them again on unbind. The constructor looks up each view by id inside the row's root view and
 * casts it to the field's type, and unbind nulls those same fields. The constructor must run
 * first, and unbind may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.easeui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ChatShopOrderAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as already cleared.
   */
  private ChatShopOrderAdatper.ViewHolder target;

  @UiThread
  public ChatShopOrderAdatper$ViewHolder_ViewBinding(ChatShopOrderAdatper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so a layout change that drops or retypes a view fails here.
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatShopOrderAdatper.ViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStateTv = null;
    target.picIv = null;
    target.nameTv = null;
    target.numberTv = null;
    target.amountTv = null;
    target.orderSnTv = null;
    target.dateTv = null;
  }
}
