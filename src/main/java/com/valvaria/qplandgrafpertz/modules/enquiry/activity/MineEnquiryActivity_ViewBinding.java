/*
 * Binds MineEnquiryActivity's toolbar, tab layout and pager fields to views found by id in the
 * given source view, and clears them again in unbind. Each lookup is required and checked for
 * type, so a missing view or a view of the wrong class fails binding.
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

public class MineEnquiryActivity_ViewBinding implements Unbinder {
  private MineEnquiryActivity target;

  @UiThread
  public MineEnquiryActivity_ViewBinding(MineEnquiryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnquiryActivity target = this.target;
    // The target reference is nulled on the first unbind, so a second call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;
  }
}
