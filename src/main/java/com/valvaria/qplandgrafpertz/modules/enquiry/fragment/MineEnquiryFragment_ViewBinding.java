/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the given root view and assigns
 * them to its fields; unbind later sets both fields back to null.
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

public class MineEnquiryFragment_ViewBinding implements Unbinder {
  private MineEnquiryFragment target;

  @UiThread
  public MineEnquiryFragment_ViewBinding(MineEnquiryFragment target, View source) {
    this.target = target;

    target.rcEnquiry = Utils.findRequiredViewAsType(source, R.id.rc_enquiry, "field 'rcEnquiry'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnquiryFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the null check in finishRefresh relies on when a late reply
    // arrives.
    target.rcEnquiry = null;
    target.refreshLayout = null;
  }
}
