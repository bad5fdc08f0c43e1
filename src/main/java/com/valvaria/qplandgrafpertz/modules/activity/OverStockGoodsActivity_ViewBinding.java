/*
 * Butter Knife binding for OverStockGoodsActivity. The constructor finds the toolbar and its title
 * in the source view and assigns them to the activity's fields, and fails if either is missing.
 * unbind sets both fields to null and releases the target, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class OverStockGoodsActivity_ViewBinding implements Unbinder {
  private OverStockGoodsActivity target;

  @UiThread
  public OverStockGoodsActivity_ViewBinding(OverStockGoodsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverStockGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
