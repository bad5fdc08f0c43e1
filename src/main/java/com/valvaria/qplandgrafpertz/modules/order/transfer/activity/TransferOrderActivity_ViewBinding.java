/*
 * Finds the activity's toolbar, search view, list and refresh layout by id in the source view and
 * assigns them to its @BindView fields. findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind clears those fields and drops the target, so a second unbind throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.valvaria.qplandgrafpertz.modules.order.transfer.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class TransferOrderActivity_ViewBinding implements Unbinder {
  private TransferOrderActivity target;

  @UiThread
  public TransferOrderActivity_ViewBinding(TransferOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.mainRv, "field 'mainRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later unbind fails even
    // if clearing is interrupted.
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.mainRv = null;
    target.refreshLayout = null;
  }
}
