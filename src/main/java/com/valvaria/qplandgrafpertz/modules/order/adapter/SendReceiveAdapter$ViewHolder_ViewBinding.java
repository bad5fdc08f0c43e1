/*
 * Connects a SendReceiveAdapter row holder to the views of its inflated card and later releases
 * them. The constructor finds ten views by resource id and assigns each one to the matching holder
 * field. unbind reverses this by dropping the stored target and nulling every field, and it may
 * run only once per instance.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SendReceiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. The constructor sets it and unbind clears it, so null here means the
   * bindings were already released.
   */
  private SendReceiveAdapter.ViewHolder target;

  @UiThread
  public SendReceiveAdapter$ViewHolder_ViewBinding(SendReceiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing from the card or the view has
    // another class, and the quoted field name goes into that error, so a layout mismatch shows up
    // at bind time rather than as a null field later.
    target.sendOrderSnTv = Utils.findRequiredViewAsType(source, R.id.sendOrderSnTv, "field 'sendOrderSnTv'", TextView.class);
    target.order_timeTV = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_timeTV'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.item_recy, "field 'mRecycleView'", RecyclerView.class);
    target.sendPersonTV = Utils.findRequiredViewAsType(source, R.id.send_person_name_tv, "field 'sendPersonTV'", TextView.class);
    target.deiveTimeTV = Utils.findRequiredViewAsType(source, R.id.deive_time_tv, "field 'deiveTimeTV'", TextView.class);
    target.deiveCompanyTV = Utils.findRequiredViewAsType(source, R.id.deive_company_tv, "field 'deiveCompanyTV'", TextView.class);
    target.deiveSnTV = Utils.findRequiredViewAsType(source, R.id.deive_order_sn_tv, "field 'deiveSnTV'", TextView.class);
    target.image_iv3 = Utils.findRequiredViewAsType(source, R.id.order_image_iv3, "field 'image_iv3'", ImageView.class);
    target.image_iv1 = Utils.findRequiredViewAsType(source, R.id.order_image_iv1, "field 'image_iv1'", ImageView.class);
    target.image_iv2 = Utils.findRequiredViewAsType(source, R.id.order_image_iv2, "field 'image_iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReceiveAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendOrderSnTv = null;
    target.order_timeTV = null;
    target.mRecycleView = null;
    target.sendPersonTV = null;
    target.deiveTimeTV = null;
    target.deiveCompanyTV = null;
    target.deiveSnTV = null;
    target.image_iv3 = null;
    target.image_iv1 = null;
    target.image_iv2 = null;
  }
}
