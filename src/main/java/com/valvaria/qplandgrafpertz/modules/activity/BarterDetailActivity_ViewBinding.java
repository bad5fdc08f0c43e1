/*
 * Looks up seven required views of the inflated layout by id and casts each to its field's type.
 * The views are assigned straight into BarterDetailActivity's fields, and a missing id or a wrong
 * type fails inside the constructor.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.ListViewForScrollView;

/**
 * Binds BarterDetailActivity's annotated fields; unbind nulls them and may run once only.
 */
public class BarterDetailActivity_ViewBinding implements Unbinder {
  private BarterDetailActivity target;

  @UiThread
  public BarterDetailActivity_ViewBinding(BarterDetailActivity target, View source) {
    this.target = target;

    // Each lookup is independent and none sets a listener, so the order of these assignments does
    // not matter.
    target.order_log = Utils.findRequiredViewAsType(source, R.id.order_log, "field 'order_log'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    // top_lv and bottom_lv are cast to ListViewForScrollView, so the layout must use that class at
    // these ids or the cast fails.
    target.top_lv = Utils.findRequiredViewAsType(source, R.id.top_lv, "field 'top_lv'", ListViewForScrollView.class);
    target.bottom_lv = Utils.findRequiredViewAsType(source, R.id.bottom_lv, "field 'bottom_lv'", ListViewForScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object itself lives
    // on.
    target.order_log = null;
    target.toolbar = null;
    target.pay = null;
    target.top_lv = null;
    target.bottom_lv = null;
    target.webView = null;
    target.header1 = null;
  }
}
