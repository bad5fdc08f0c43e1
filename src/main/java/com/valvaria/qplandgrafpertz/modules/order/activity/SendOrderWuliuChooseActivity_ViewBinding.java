/*
 * Binds the toolbar and its title by id and gives each of the three option views a debouncing
 * click listener that passes the clicked view to onViewClicke, where its id picks the order type.
 * unbind can run only once: it nulls the fields, detaches all three listeners and drops the view
 * references, and a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SendOrderWuliuChooseActivity_ViewBinding implements Unbinder {
  private SendOrderWuliuChooseActivity target;

  /**
   * The three option views are kept only so that unbind can clear their listeners.
   */
  private View firstView;

  private View secondView;

  private View thirdView;

  @UiThread
  public SendOrderWuliuChooseActivity_ViewBinding(final SendOrderWuliuChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.first_tv, "method 'onViewClicke'");
    firstView = view;
    // DebouncingOnClickListener ignores a repeat tap that comes before its posted reset runs, so a
    // quick double tap starts the shipping screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_tv, "method 'onViewClicke'");
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_tv, "method 'onViewClicke'");
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderWuliuChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    // Each listener is detached before its reference is dropped, so a late click cannot reach the
    // cleared target.
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;
  }
}
