/*
 * Binds ThirdPartDeliveryActivity's toolbar and toolbar_title fields to views found under the
 * given source view, and unbind sets both to null again.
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

public class ThirdPartDeliveryActivity_ViewBinding implements Unbinder {
  private ThirdPartDeliveryActivity target;

  @UiThread
  public ThirdPartDeliveryActivity_ViewBinding(ThirdPartDeliveryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartDeliveryActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
