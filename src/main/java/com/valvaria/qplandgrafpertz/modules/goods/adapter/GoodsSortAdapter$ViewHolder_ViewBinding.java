/*
 * Fills the name label of a GoodsSortAdapter.ViewHolder from a category row view and nulls it on
 * unbind. It must be constructed before the label is used, and unbind may run only once, since a
 * second call finds the target cleared and throws.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodsSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSortAdapter.ViewHolder target;

  @UiThread
  public GoodsSortAdapter$ViewHolder_ViewBinding(GoodsSortAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row view has no name_tv or if that view is not a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
