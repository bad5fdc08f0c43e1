/*
 * Connects a ZhandianAdatper station-row holder to its inflated row, finding the title, contact
 * text, check mark and clickable container by id. unbind drops the target and nulls all four
 * fields, and may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ZhandianAdatper$ViewHolder_ViewBinding implements Unbinder {
  private ZhandianAdatper.ViewHolder target;

  @UiThread
  public ZhandianAdatper$ViewHolder_ViewBinding(ZhandianAdatper.ViewHolder target, View source) {
    this.target = target;

    target.stationTitle = Utils.findRequiredViewAsType(source, R.id.station_title, "field 'stationTitle'", TextView.class);
    target.stationPeople = Utils.findRequiredViewAsType(source, R.id.station_people, "field 'stationPeople'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.station_check_image, "field 'checkImage'", ImageView.class);
    // The clickable area is looked up as a RelativeLayout, so the layout's iv_back view must be
    // one.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhandianAdatper.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationTitle = null;
    target.stationPeople = null;
    target.checkImage = null;
    target.iv_back = null;
  }
}
