/*
 * Fills the six view fields of VinSearchRecordAdapter.ViewHolder from an inflated
 * adapter_vin_record row. The holder's constructor reaches this class through ButterKnife.bind, so
 * every holder that adapter creates passes through here. unbind releases the views once and throws
 * IllegalStateException on any further call.
 */
package com.valvaria.qplandgrafpertz.modules.vinsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class VinSearchRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinSearchRecordAdapter.ViewHolder target;

  @UiThread
  public VinSearchRecordAdapter$ViewHolder_ViewBinding(VinSearchRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvSearchStatus = Utils.findRequiredViewAsType(source, R.id.tv_search_status, "field 'tvSearchStatus'", TextView.class);
    target.tvSearchDate = Utils.findRequiredViewAsType(source, R.id.tv_search_date, "field 'tvSearchDate'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    // ivDel is required as well, because the adapter attaches its touch and click listeners to it.
    // A layout without iv_del fails here as soon as the first holder is created.
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinSearchRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind stops at the exception check
    // instead of clearing the fields a second time.
    this.target = null;

    target.ivCar = null;
    target.tvCarModel = null;
    target.tvSearchStatus = null;
    target.tvSearchDate = null;
    target.tvVin = null;
    target.ivDel = null;
  }
}
