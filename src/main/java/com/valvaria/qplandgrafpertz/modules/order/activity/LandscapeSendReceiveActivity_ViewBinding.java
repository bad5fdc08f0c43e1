/*
 * Binds the toolbar and list of a LandscapeSendReceiveActivity layout to its fields, and clears
 * them on unbind. The ids match the @BindView values on that activity, and construction fails if
 * either view is missing from source.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LandscapeSendReceiveActivity_ViewBinding implements Unbinder {
  private LandscapeSendReceiveActivity target;

  @UiThread
  public LandscapeSendReceiveActivity_ViewBinding(LandscapeSendReceiveActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeSendReceiveActivity target = this.target;
    // Throws on a second unbind, because target was already nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
