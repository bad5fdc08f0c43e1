/*
 * Fills the single name label of a GoodsBrandAdapter.ViewHolder from a brand row view and clears
 * it on unbind. A second unbind throws because the target has already been set to null.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodsBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsBrandAdapter.ViewHolder target;

  @UiThread
  public GoodsBrandAdapter$ViewHolder_ViewBinding(GoodsBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: a row layout without name_tv, or with a name_tv that is not a TextView,
    // fails here.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
