/*
 * Binds StoreEnquiryListActivity's toolbar, recycler view and refresh layout to views under a
 * given root, and nulls them in unbind(). Only fields are set, no listeners. unbind() throws
 * IllegalStateException if it is called after an earlier unbind().
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class StoreEnquiryListActivity_ViewBinding implements Unbinder {
  private StoreEnquiryListActivity target;

  @UiThread
  public StoreEnquiryListActivity_ViewBinding(StoreEnquiryListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
    // refreshLayout becomes null after unbind(), which is the case the activity's finishRefreshing
    // checks for before touching it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEnquiryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainRecyclerView = null;
    target.refreshLayout = null;
  }
}
