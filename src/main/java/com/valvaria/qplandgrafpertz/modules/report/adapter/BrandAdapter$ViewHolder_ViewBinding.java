/*
 * Fills BrandAdapter.ViewHolder's brand name view from the row view and clears it again on unbind.
 * findRequiredViewAsType fails when the row has no such TextView. A second unbind throws
 * IllegalStateException because the first one sets target to null.
 */
package com.valvaria.qplandgrafpertz.modules.report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class BrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.ViewHolder target;

  @UiThread
  public BrandAdapter$ViewHolder_ViewBinding(BrandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandNameTv = null;
  }
}
