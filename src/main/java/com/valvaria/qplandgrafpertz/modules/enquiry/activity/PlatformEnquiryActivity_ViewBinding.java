/*
 * Binds PlatformEnquiryActivity's toolbar, tab layout and view pager to views under a given root,
 * and clears them again in unbind(). No click listeners are set, so unbind() only nulls fields.
 * Calling unbind() twice throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.R;

public class PlatformEnquiryActivity_ViewBinding implements Unbinder {
  private PlatformEnquiryActivity target;

  @UiThread
  public PlatformEnquiryActivity_ViewBinding(PlatformEnquiryActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the quoted field, before any
    // later field is set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformEnquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;
  }
}
