/*
 * Fills the two view fields of a category row's ViewHolder from its item view and clears them
 * again in unbind.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectedGoodClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedGoodClassifyAdapter.ViewHolder target;

  @UiThread
  public SelectedGoodClassifyAdapter$ViewHolder_ViewBinding(SelectedGoodClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // barTV is looked up as a plain View, so only its presence is checked, not its type.
    target.barTV = Utils.findRequiredView(source,2131297887,"field 'barTV'");
    target.classifyNameTv = Utils.findRequiredViewAsType(source,2131298044,"field 'classifyNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodClassifyAdapter.ViewHolder target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTV = null;
    target.classifyNameTv = null;
  }
}
