/*
 * Connects PartTopTenAdapter.ViewHolder's three TextView fields to the views in a row. The
 * constructor looks up each id in the source view and casts it, and it fails if a view is missing
 * or of another type. unbind clears the fields again and may run only once.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class PartTopTenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartTopTenAdapter.ViewHolder target;

  @UiThread
  public PartTopTenAdapter$ViewHolder_ViewBinding(PartTopTenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.xx_numTV = Utils.findRequiredViewAsType(source, R.id.xx_numTV, "field 'xx_numTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTopTenAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_name = null;
    target.xx_numTV = null;
  }
}
