/*
 * Butter Knife binder for ZhangQiLeiXingActivity. The constructor looks up the toolbar and the
 * RecyclerView in the source view by id and writes them into the activity's fields. unbind clears
 * those fields and drops the activity reference.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZhangQiLeiXingActivity_ViewBinding implements Unbinder {
  private ZhangQiLeiXingActivity activity;

  @UiThread
  public ZhangQiLeiXingActivity_ViewBinding(ZhangQiLeiXingActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType fails if no view has this id or if it is not of the requested type.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangQiLeiXingActivity target = activity;
    // The reference is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.toolbar = null;
    target.mRecycleView = null;
  }
}
