/*
 * Fills the six views of a GoodsPriceTacticsAdapter.ViewHolder from a price-tactic row and nulls
 * them on unbind: three labels, two text fields and a switch. The two TextWatcher fields of the
 * holder are not touched here. Unbind throws if called again after the target has been cleared.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodsPriceTacticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsPriceTacticsAdapter.ViewHolder target;

  @UiThread
  public GoodsPriceTacticsAdapter$ViewHolder_ViewBinding(GoodsPriceTacticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or has a different view type. Here
    // priceNameTV comes from price_name and switchCanOrder must be a Switch.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.priceNameTV = Utils.findRequiredViewAsType(source, R.id.price_name, "field 'priceNameTV'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.switchCanOrder = Utils.findRequiredViewAsType(source, R.id.switch_can_order, "field 'switchCanOrder'", Switch.class);
    target.etStartOrderNum = Utils.findRequiredViewAsType(source, R.id.et_start_order_num, "field 'etStartOrderNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local, checks it and clears the field before nulling the views, so a
    // repeated call is caught by the null check.
    GoodsPriceTacticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.tvAddPrice = null;
    target.priceNameTV = null;
    target.etPrice = null;
    target.switchCanOrder = null;
    target.etStartOrderNum = null;
  }
}
