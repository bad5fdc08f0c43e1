/*
 * Fills the showIM field of a SubSubEnquiryDetailAdapter$ViewHolder with the ImageView whose id is
 * showImage in the source view, and clears it again on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SubSubEnquiryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubSubEnquiryDetailAdapter$ViewHolder target;

  @UiThread
  public SubSubEnquiryDetailAdapter$ViewHolder_ViewBinding(
      SubSubEnquiryDetailAdapter$ViewHolder target, View source) {
    this.target = target;

    target.showIM = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showIM'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSubEnquiryDetailAdapter$ViewHolder target = this.target;
    // The target reference is cleared before the field, so unbind works once and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showIM = null;
  }
}
