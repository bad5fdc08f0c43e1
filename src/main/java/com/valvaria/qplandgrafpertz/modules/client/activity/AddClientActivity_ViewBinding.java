/*
 * Wires AddClientActivity's toolbar and title fields to views found by id in a source view, and
 * fails at construction if either view is missing or has the wrong type. unbind clears both fields
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class AddClientActivity_ViewBinding implements Unbinder {
  private AddClientActivity target;

  @UiThread
  public AddClientActivity_ViewBinding(AddClientActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
