/*
 * Attaches the single name text view of a SelectedClientFromAdapter row holder and clears it on
 * unbind, which is allowed only once.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectedClientFromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedClientFromAdapter.ViewHolder target;

  @UiThread
  public SelectedClientFromAdapter$ViewHolder_ViewBinding(SelectedClientFromAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is not found in source or the view is not
    // a TextView.
    target.platformNameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'platformNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedClientFromAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformNameTv = null;
  }
}
