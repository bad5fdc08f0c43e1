/*
 * Binds the seven text views of a payment row holder, covering payment and order serial numbers,
 * add and confirm times, amount, payment method and state, to views in its layout, and clears them
 * on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GatheringAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null, which lets a repeated unbind call throw instead of clearing the
   * fields twice.
   */
  private GatheringAdatper.ViewHolder target;

  @UiThread
  public GatheringAdatper$ViewHolder_ViewBinding(GatheringAdatper.ViewHolder target, View source) {
    this.target = target;

    target.zfbSnTV = Utils.findRequiredViewAsType(source, R.id.zfbSnTV, "field 'zfbSnTV'", TextView.class);
    target.orderSnTV = Utils.findRequiredViewAsType(source, R.id.orderSnTV, "field 'orderSnTV'", TextView.class);
    target.addTimeTV = Utils.findRequiredViewAsType(source, R.id.addTimeTV, "field 'addTimeTV'", TextView.class);
    target.confirmTimeTV = Utils.findRequiredViewAsType(source, R.id.confirmTimeTV, "field 'confirmTimeTV'", TextView.class);
    // The field name pay_moneyTV differs from its view id payMoneyTV; like the others, this lookup
    // throws if the id is missing or the view is not a TextView.
    target.pay_moneyTV = Utils.findRequiredViewAsType(source, R.id.payMoneyTV, "field 'pay_moneyTV'", TextView.class);
    target.paymentTV = Utils.findRequiredViewAsType(source, R.id.paymentTV, "field 'paymentTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.stateTV, "field 'stateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringAdatper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfbSnTV = null;
    target.orderSnTV = null;
    target.addTimeTV = null;
    target.confirmTimeTV = null;
    target.pay_moneyTV = null;
    target.paymentTV = null;
    target.stateTV = null;
  }
}
