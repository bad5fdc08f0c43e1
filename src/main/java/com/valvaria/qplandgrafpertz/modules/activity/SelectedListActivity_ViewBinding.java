/*
 * Fills SelectedListActivity's six view fields from a root view and sends clicks on tv_add to its
 * onViewClicked. unbind clears the fields and the listener, and can run only once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.SearchView;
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

public class SelectedListActivity_ViewBinding implements Unbinder {
  private SelectedListActivity target;

  private View tvAddView;

  @UiThread
  public SelectedListActivity_ViewBinding(final SelectedListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout must hold every bound id, including the SmartRefreshLayout and SearchView.
    target.rcSelected = Utils.findRequiredViewAsType(source, R.id.rc_selected, "field 'rcSelected'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The add view is kept so unbind can remove its listener after the tvAdd field is nulled.
    tvAddView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // opens AddClientNewActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedListActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSelected = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.searchView = null;
    target.tvAdd = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
