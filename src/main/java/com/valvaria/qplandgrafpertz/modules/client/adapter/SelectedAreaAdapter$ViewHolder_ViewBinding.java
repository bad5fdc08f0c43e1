/*
 * Attaches the single name text view of a SelectedAreaAdapter row holder and detaches it on
 * unbind, which may be called only once.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectedAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedAreaAdapter.ViewHolder target;

  @UiThread
  public SelectedAreaAdapter$ViewHolder_ViewBinding(SelectedAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the view is missing or is not a TextView.
    target.platformNameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'platformNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAreaAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformNameTv = null;
  }
}
