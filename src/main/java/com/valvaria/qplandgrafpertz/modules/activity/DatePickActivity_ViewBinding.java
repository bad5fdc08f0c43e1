/*
 * Binds DatePickActivity for ButterKnife: the constructor finds the required bt_back view and
 * routes its debounced clicks to target.exit, and unbind clears the target and the listener.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class DatePickActivity_ViewBinding implements Unbinder {
  private DatePickActivity target;

  private View backView;

  @UiThread
  public DatePickActivity_ViewBinding(final DatePickActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'exit'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
