/*
 * Connects the finance remark screen's toolbar and remark list fields to views in its layout, and
 * clears them again on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class FinanceRemarkActivity_ViewBinding implements Unbinder {
  private FinanceRemarkActivity target;

  @UiThread
  public FinanceRemarkActivity_ViewBinding(FinanceRemarkActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the source view or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.remarkRecyclerView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRemarkActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
