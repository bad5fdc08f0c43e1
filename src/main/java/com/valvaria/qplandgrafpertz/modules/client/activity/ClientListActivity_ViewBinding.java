/*
 * Connects ClientListActivity's toolbar, search text, refresh layout and list to its fields. Taps
 * on the search and add views are routed to onSearchClicked and onAddClicked. Each lookup throws
 * when the id is absent or the view has the wrong type. unbind nulls the fields, removes both
 * listeners and throws if called a second time.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

/**
 * Assigns ClientListActivity's views and its search and add click handlers. unbind() drops them.
 */
public class ClientListActivity_ViewBinding implements Unbinder {
  private ClientListActivity target;

  /**
   * These two views are held only so unbind can remove their listeners.
   */
  private View tvSearchView;

  private View tvAddView;

  @UiThread
  public ClientListActivity_ViewBinding(final ClientListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The search view is both the tvSearch field and the onSearchClicked target, so it is found
    // untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // The add view is only a click target, not a field, so the message names just the method and
    // the view is kept only in tvAddView.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAddClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListActivity target = this.target;
    // this.target being null is what marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSearch = null;
    target.refreshLayout = null;
    target.mRecycleView = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
