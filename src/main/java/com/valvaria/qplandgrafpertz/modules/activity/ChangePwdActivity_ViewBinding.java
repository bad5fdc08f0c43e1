/*
 * Binds the toolbar and title views of ChangePwdActivity into its fields, requiring each to exist
 * with the given type. unbind nulls them and the stored target, so a second unbind throws
 * IllegalStateException.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity boundTarget;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.boundTarget = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
