/*
 * Binds ShowPhoneActivity's back icon and photo view to views under a given root and routes
 * back-icon clicks to onViewClicked(); unbind() undoes both. The back view is also kept here, so
 * its listener can be removed after the activity's fields are nulled.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvaria.qplandgrafpertz.R;

public class ShowPhoneActivity_ViewBinding implements Unbinder {
  private ShowPhoneActivity target;

  private View ivBackView;

  @UiThread
  public ShowPhoneActivity_ViewBinding(ShowPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is debounced, so quick repeated taps reach onViewClicked, and therefore
    // finish(), only once. The handler takes no view because this is its only source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhoneActivity target = this.target;
    // Rejects a second unbind(), since ivBackView would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.photoView = null;

    // Detaching the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
