/*
 * Connects the outbound-shipment screen's views to the fields of an OutboundShipmentsActivity and
 * later detaches them. The constructor looks up each view by id inside the given root view and
 * stores it on the activity. unbind clears the stored target and then nulls every one of those
 * fields, so the activity holds no view references afterwards. unbind may run only once per
 * binding instance.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;

public class OutboundShipmentsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private OutboundShipmentsActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view there is not of the requested
   * class; the quoted field text only names the field in that error.
   */
  @UiThread
  public OutboundShipmentsActivity_ViewBinding(OutboundShipmentsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field tv_conform holds the view with id toolbar_right_tv, the text view on the toolbar's
    // right side, not a view named after the field.
    target.tv_conform = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'tv_conform'", TextView.class);
    target.shopListview = Utils.findRequiredViewAsType(source, R.id.shop_listview, "field 'shopListview'", ListViewForScrollView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.send_number = Utils.findRequiredViewAsType(source, R.id.send_number, "field 'send_number'", TextView.class);
    target.basicInfoLv = Utils.findRequiredViewAsType(source, R.id.basic_info_lv, "field 'basicInfoLv'", ListViewForScrollView.class);
    target.receiverInfoLv = Utils.findRequiredViewAsType(source, R.id.receiver_info_lv, "field 'receiverInfoLv'", ListViewForScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add_picture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundShipmentsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the guard above trips even if
    // clearing is interrupted.
    this.target = null;

    target.toolbar = null;
    target.tv_conform = null;
    target.shopListview = null;
    target.tv_total_num = null;
    target.send_number = null;
    target.basicInfoLv = null;
    target.receiverInfoLv = null;
    target.recyclerView = null;
    target.add_picture = null;
  }
}
