/*
 * Attaches OfferDeitalActivity's toolbar, tab layout and view pager by id, each required to exist
 * with the given type, and nulls them again on unbind. A second unbind throws because the target
 * reference is already cleared.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class OfferDeitalActivity_ViewBinding implements Unbinder {
  private OfferDeitalActivity target;

  @UiThread
  public OfferDeitalActivity_ViewBinding(OfferDeitalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, 2131297185, "field 'mainTl'", TabLayout.class);
    // setupTabs later uses mainVp and mainTl, so both must be bound here before the enquiry data
    // arrives.
    target.mainVp = Utils.findRequiredViewAsType(source, 2131297186, "field 'mainVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDeitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;
  }
}
