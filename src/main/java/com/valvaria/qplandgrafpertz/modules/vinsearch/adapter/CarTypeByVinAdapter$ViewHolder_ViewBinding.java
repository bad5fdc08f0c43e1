/*
 * Fills each view field of a CarTypeByVinAdapter$ViewHolder from its row view by resource id, and
 * later clears them again. The fields can only be read after the constructor has run. unbind may
 * run once per binding object, and a second call throws.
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

public class CarTypeByVinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarTypeByVinAdapter$ViewHolder target;

  @UiThread
  public CarTypeByVinAdapter$ViewHolder_ViewBinding(CarTypeByVinAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field name if the id is missing from the row or
    // the view has another class. A layout change therefore shows up when the binding is built,
    // not as a null field later.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvTitleBrand = Utils.findRequiredViewAsType(source, R.id.tv_title_brand, "field 'tvTitleBrand'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvCarDetail = Utils.findRequiredViewAsType(source, R.id.tv_car_detail, "field 'tvCarDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeByVinAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above, even though the
    // view fields are cleared through the local copy below.
    this.target = null;

    target.ivCar = null;
    target.tvTitleBrand = null;
    target.tvTitleType = null;
    target.tvCarDetail = null;
  }
}
