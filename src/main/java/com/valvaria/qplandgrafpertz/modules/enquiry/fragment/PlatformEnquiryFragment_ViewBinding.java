/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and unbind() sets them back to null.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class PlatformEnquiryFragment_ViewBinding implements Unbinder {
  private PlatformEnquiryFragment target;

  @UiThread
  public PlatformEnquiryFragment_ViewBinding(PlatformEnquiryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has a different
    // view type.
    target.rcEnquiry = Utils.findRequiredViewAsType(source, R.id.rc_enquiry, "field 'rcEnquiry'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformEnquiryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcEnquiry = null;
    target.refreshLayout = null;
  }
}
