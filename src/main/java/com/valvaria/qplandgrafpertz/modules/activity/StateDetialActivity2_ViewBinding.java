/*
 * Binds the StateDetialActivity2 fields toolbar and toolbar_title to the views with those ids
 * under a given root view, and clears them again in unbind.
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

public class StateDetialActivity2_ViewBinding implements Unbinder {
  private StateDetialActivity2 target;

  @UiThread
  public StateDetialActivity2_ViewBinding(StateDetialActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the field
    // text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateDetialActivity2 target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
