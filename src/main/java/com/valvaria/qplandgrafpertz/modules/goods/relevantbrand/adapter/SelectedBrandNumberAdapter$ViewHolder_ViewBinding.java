/*
 * Connects the selected-number row holder's number text and delete icon to their views in an
 * inflated row, and clears both links on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectedBrandNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedBrandNumberAdapter.ViewHolder target;

  @UiThread
  public SelectedBrandNumberAdapter$ViewHolder_ViewBinding(SelectedBrandNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    // Each lookup fails at bind time if the id is absent or the view has another type.
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedBrandNumberAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.deleteIv = null;
  }
}
