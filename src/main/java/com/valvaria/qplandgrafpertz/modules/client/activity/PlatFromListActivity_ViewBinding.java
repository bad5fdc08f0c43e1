/*
 * Fills PlatFromListActivity's toolbar and recycler view fields from the layout, failing if either
 * id is missing or has another type, and clears both on unbind; no click handlers are attached.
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

public class PlatFromListActivity_ViewBinding implements Unbinder {
  private PlatFromListActivity target;

  @UiThread
  public PlatFromListActivity_ViewBinding(PlatFromListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatFromListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
