/*
 * Binds the name text and the check box of SelectedZhiFuAdapter.ViewHolder rows. The name is found
 * under the tv_platform_name id that the other pick lists also use. unbind nulls both fields once
 * and throws on a second call, so a holder's views are released a single time.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * Finds the name view and the check box of a payment method row. Each lookup throws if the id is
 * missing or the view has another type.
 */
public class SelectedZhiFuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedZhiFuAdapter.ViewHolder target;

  @UiThread
  public SelectedZhiFuAdapter$ViewHolder_ViewBinding(SelectedZhiFuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'nameTv'", TextView.class);
    // Looked up after the name, so a layout missing both reports the name first.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedZhiFuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkBox = null;
  }
}
