/*
 * Binds a MessageFragment to views found in the given root: it fills the notice text field and
 * routes clicks on the enter-notice view to enterNoticeList through a debouncing listener; unbind
 * later clears both, and may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.valvaria.qplandgrafpertz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View enterNoticeView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_notice, "method 'enterNoticeList'");
    // The clicked view is kept so unbind can detach its listener afterwards.
    enterNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterNoticeList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice = null;

    enterNoticeView.setOnClickListener(null);
    enterNoticeView = null;
  }
}
