/*
 * Binds ClientAreaActivity's toolbar and RecyclerView fields from the inflated layout and clears
 * them on unbind; a missing view or a wrong widget type makes construction throw.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientAreaActivity_ViewBinding implements Unbinder {
  private ClientAreaActivity target;

  @UiThread
  public ClientAreaActivity_ViewBinding(ClientAreaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a second unbind finds null and throws IllegalStateException.
    ClientAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
