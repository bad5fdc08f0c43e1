/*
 * Butter Knife binder for ZhiFuFangShiActivity. It assigns the toolbar, the add button and the
 * RecyclerView from the source view by id. unbind nulls those fields and then refuses a second
 * call.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZhiFuFangShiActivity_ViewBinding implements Unbinder {
  private ZhiFuFangShiActivity activity;

  @UiThread
  public ZhiFuFangShiActivity_ViewBinding(ZhiFuFangShiActivity target, View source) {
    this.activity = target;

    // Lookups throw when a view is missing or has the wrong type, so the layout must contain all
    // three ids.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.tv_add = Utils.findRequiredViewAsType(source, 2131297868, "field 'tv_add'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiFuFangShiActivity target = activity;
    // The activity reference is cleared right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.toolbar = null;
    target.tv_add = null;
    target.mRecycleView = null;
  }
}
