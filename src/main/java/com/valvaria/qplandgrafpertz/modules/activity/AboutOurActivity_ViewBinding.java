/*
 * ButterKnife binding for AboutOurActivity. The constructor finds the toolbar and its title inside
 * the source view and writes them into the activity's fields. unbind nulls those fields again and
 * drops its own reference, so a second unbind call throws IllegalStateException.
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

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or has another view type. The
    // quoted field name is used only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
