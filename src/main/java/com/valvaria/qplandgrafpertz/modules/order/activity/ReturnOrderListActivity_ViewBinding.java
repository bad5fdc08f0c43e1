/*
 * Binds the activity's tab layout, pager, search field and search button by view id, throwing with
 * the field's name if any is missing. Clicks on the back control go through a debouncing listener
 * to onViewClicked. unbind can run only once: it clears those fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.R;

public class ReturnOrderListActivity_ViewBinding implements Unbinder {
  private ReturnOrderListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View backView;

  @UiThread
  public ReturnOrderListActivity_ViewBinding(final ReturnOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mainVp'", ViewPager.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_fl, "method 'onViewClicked'");
    backView = view;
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
    ReturnOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTl = null;
    target.mainVp = null;
    target.searchText = null;
    target.search_btn = null;

    // Detaching the listener stops a late click from calling back into an activity whose fields
    // are already null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
