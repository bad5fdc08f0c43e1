/*
 * Fills BacklogListActivity's view fields from the inflated source in the constructor and clears
 * them again in unbind. Every lookup is required, so a layout missing one of these ids fails at
 * bind time. The two clickable views are also kept here so that unbind can remove their listeners.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

import org.angmarch.views.NiceSpinner;

/**
 * Binds BacklogListActivity's annotated fields and routes clicks on the status spinner and the
 * brand button to its onClick(View).
 */
public class BacklogListActivity_ViewBinding implements Unbinder {
  private BacklogListActivity target;

  /**
   * Kept only for unbind, which must detach the listener that refers to target.
   */
  private View reviewStatusView;
  private View brandNameView;

  @UiThread
  public BacklogListActivity_ViewBinding(final BacklogListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup both fills reviewStatusTv and gets the click listener, so a missing or wrongly
    // typed view fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.review_status_tv, "field 'reviewStatusTv' and method 'onClick'");
    target.reviewStatusTv = Utils.castView(view, R.id.review_status_tv, "field 'reviewStatusTv'", NiceSpinner.class);
    reviewStatusView = view;
    // The debouncing listener filters out rapid repeat clicks, so one double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_name_tv, "field 'brandNameTv' and method 'onClick'");
    target.brandNameTv = Utils.castView(view, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
    brandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.search_text = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind throws instead of touching the views
    // again.
    this.target = null;

    target.toolbar = null;
    target.reviewStatusTv = null;
    target.brandNameTv = null;
    target.refreshLayout = null;
    target.listView = null;
    target.search_text = null;

    // Removing the listeners breaks the reference from these views back to the activity.
    reviewStatusView.setOnClickListener(null);
    reviewStatusView = null;
    brandNameView.setOnClickListener(null);
    brandNameView = null;
  }
}
