/*
 * Binds SelectedListAdapter.ViewHolder's four TextView fields to their views in an inflated row
 * and clears them on unbind. The constructor assigns each field through a required lookup, which
 * fails when the id is absent or the view is not a TextView. unbind drops the target reference
 * first, so a repeated call raises IllegalStateException instead of touching the holder again.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedListAdapter.ViewHolder target;

  @UiThread
  public SelectedListAdapter$ViewHolder_ViewBinding(SelectedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the failure message when a lookup does not find a
    // matching view.
    target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tvFactoryName, "field 'tvFactoryName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactoryName = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
  }
}
