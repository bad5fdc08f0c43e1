/*
 * Fills OfferDetailFragment's two ListViews, two TextViews and one plain View from the given root
 * view, and unbind clears all five fields again.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class OfferDetailFragment_ViewBinding implements Unbinder {
  private OfferDetailFragment target;

  @UiThread
  public OfferDetailFragment_ViewBinding(OfferDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_list_view, "field 'leftListView'", ListView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_list_view, "field 'rightListView'", ListView.class);
    target.ensure_enquiry_tv = Utils.findRequiredViewAsType(source, R.id.ensure_enquiry_tv, "field 'ensure_enquiry_tv'", TextView.class);
    // Looked up without a type check, so lineView stays a plain View bound to R.id.line.
    target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
    target.add_new_part_tv = Utils.findRequiredViewAsType(source, R.id.add_new_part_tv, "field 'add_new_part_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDetailFragment target = this.target;
    // target is dropped before the fields are cleared, so a repeated call fails at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields set in the constructor are cleared, so the fragment holds no views after
    // unbinding.
    target.leftListView = null;
    target.rightListView = null;
    target.ensure_enquiry_tv = null;
    target.lineView = null;
    target.add_new_part_tv = null;
  }
}
