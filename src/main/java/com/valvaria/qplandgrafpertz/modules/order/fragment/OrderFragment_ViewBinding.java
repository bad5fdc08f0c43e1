/*
 * Binds four OrderFragment views by id and routes clicks on to_finish to onViewClicked; unbind
 * clears them again.
 */
package com.valvaria.qplandgrafpertz.modules.order.fragment;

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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View clickedView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_finish, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener.
    clickedView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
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
    OrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTl = null;
    target.mainVp = null;
    target.searchText = null;
    target.search_btn = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
