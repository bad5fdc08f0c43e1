/*
 * Butter Knife binder for ZhengYiShiJianActivity. The constructor finds the toolbar, list, date
 * fields, search input, search button and refresh layout in the source view and assigns them to
 * the activity's fields. unbind nulls the same seven fields and drops the activity reference, so
 * it can run only once.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.valvaria.qplandgrafpertz.R;

public class ZhengYiShiJianActivity_ViewBinding implements Unbinder {
  private ZhengYiShiJianActivity activity;

  @UiThread
  public ZhengYiShiJianActivity_ViewBinding(ZhengYiShiJianActivity target, View source) {
    this.activity = target;

    // Each lookup fails if the id is absent from the layout or the view has a different type. Both
    // checks happen here, at bind time, rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, 2131298185, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, 2131297980, "field 'tv_end_date'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, 2131298146, "field 'tv_search'", EditText.class);
    // The search button is resolved through the generated R class; the other ids are given as
    // literals.
    target.tv_search_button = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'tv_search_button'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297445, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengYiShiJianActivity target = activity;
    // activity is nulled just below, so a repeated unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // The field list must match the constructor's. endRefreshing relies on refreshLayout becoming
    // null here.
    target.toolbar = null;
    target.mRecycleView = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_search = null;
    target.tv_search_button = null;
    target.refreshLayout = null;
  }
}
