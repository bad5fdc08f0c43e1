/*
 * Connects the brand row holder's name text field to the TextView in an inflated row, and clears
 * that link again on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBrandAdapter.ViewHolder target;

  @UiThread
  public SelectBrandAdapter$ViewHolder_ViewBinding(SelectBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up the view with the tv_name id and casts it; a missing or wrongly typed view makes
    // the lookup fail at bind time.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
