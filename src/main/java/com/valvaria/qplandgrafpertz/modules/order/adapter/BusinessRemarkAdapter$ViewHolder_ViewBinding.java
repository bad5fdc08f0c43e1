/*
 * Binds the content, user-name and time text views of a business-remark row holder to views in its
 * item layout, and clears them again on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class BusinessRemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second unbind can be detected.
   */
  private BusinessRemarkAdapter.ViewHolder target;

  @UiThread
  public BusinessRemarkAdapter$ViewHolder_ViewBinding(BusinessRemarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text names the field in that error.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTv'", TextView.class);
    target.NameTv = Utils.findRequiredViewAsType(source, R.id.NameTV, "field 'NameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRemarkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.NameTv = null;
    target.timeTv = null;
  }
}
