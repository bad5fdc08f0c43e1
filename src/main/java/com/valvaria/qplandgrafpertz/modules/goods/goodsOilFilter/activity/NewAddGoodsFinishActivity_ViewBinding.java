/*
 * Binds the toolbar field of NewAddGoodsFinishActivity and wires tv_add and tv_back_list to the
 * activity's methods of the same names through debounced listeners. The two click views are kept
 * here only so unbind can remove their listeners. unbind may run once, and afterwards the toolbar
 * field is null.
 */
package com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class NewAddGoodsFinishActivity_ViewBinding implements Unbinder {
  private NewAddGoodsFinishActivity target;

  private View addView;

  private View backListView;

  @UiThread
  public NewAddGoodsFinishActivity_ViewBinding(NewAddGoodsFinishActivity target, View source) {
    this.target = target;

    // Throws if tool_bar is missing from source or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    View view;
    // tv_add and tv_back_list get handlers but no activity field, so this object holds the only
    // references used to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    addView = view;
    // Debounced, so a rapid double tap on tv_add opens the classification screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_list, "method 'tv_back_list'");
    backListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_back_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddGoodsFinishActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;

    // The handlers capture the activity, so removing them breaks the link from these views back to
    // it.
    addView.setOnClickListener(null);
    addView = null;
    backListView.setOnClickListener(null);
    backListView = null;
  }
}
