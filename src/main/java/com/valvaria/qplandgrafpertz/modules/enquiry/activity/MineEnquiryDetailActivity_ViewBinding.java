/*
 * Connects MineEnquiryDetailActivity's annotated fields to views found under a given root view,
 * and wires three clickable views to the activity's single onViewClicked(View) handler. The
 * constructor looks up each id and casts the view to the field's type. It also keeps its own
 * reference to every view it gave a listener. unbind() later nulls the activity's fields and
 * detaches those listeners. The constructor runs before unbind(), and unbind() may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class MineEnquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets this to null and later uses that null to
   * detect a second call.
   */
  private MineEnquiryDetailActivity target;

  /**
   * These three View fields keep the clickable views, so unbind() can remove their listeners after
   * the activity's own fields are nulled.
   */
  private View enquiryHintView;

  private View storeInformView;

  private View submitView;

  @UiThread
  public MineEnquiryDetailActivity_ViewBinding(MineEnquiryDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // layout lacks the id or the view has another class. A layout change therefore fails here at
    // bind time, not later in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCtime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'tvCtime'", TextView.class);
    target.ImTv = Utils.findRequiredViewAsType(source, R.id.tv_im, "field 'ImTv'", TextView.class);
    View view;
    // For clickable views the lookup is split into steps: findRequiredView fetches the raw View,
    // castView types it for the field, and the raw reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.ll_enquiry_hint, "field 'llEnquiryHint' and method 'onViewClicked'");
    target.llEnquiryHint = Utils.castView(view, R.id.ll_enquiry_hint, "field 'llEnquiryHint'", RelativeLayout.class);
    enquiryHintView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches the handler
    // once. The anonymous class captures the constructor's target parameter, not this.target, so
    // it keeps the activity reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because the same handler serves the hint, store and submit
        // views, and the view is its only way to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.tvEnquiryId = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_id, "field 'tvEnquiryId'", TextView.class);
    target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCarIcon'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvModelInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvModelInfo'", TextView.class);
    target.tvCarJiaNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_jia_number, "field 'tvCarJiaNumber'", TextView.class);
    target.plateTv = Utils.findRequiredViewAsType(source, R.id.plate_tv, "field 'plateTv'", TextView.class);
    target.store_informTv = Utils.findRequiredViewAsType(source, R.id.store_inform_tv, "field 'store_informTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_inform, "field 'llStoreInform' and method 'onViewClicked'");
    target.llStoreInform = Utils.castView(view, R.id.ll_store_inform, "field 'llStoreInform'", LinearLayout.class);
    storeInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcEnquiryParts = Utils.findRequiredViewAsType(source, R.id.rc_enquiry_parts, "field 'rcEnquiryParts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.totalPartTv = Utils.findRequiredViewAsType(source, R.id.total_part_tv, "field 'totalPartTv'", TextView.class);
    target.isInvoiceTv = Utils.findRequiredViewAsType(source, R.id.is_invoice_tv, "field 'isInvoiceTv'", TextView.class);
    target.sendFeeEt = Utils.findRequiredViewAsType(source, R.id.send_fee_et, "field 'sendFeeEt'", EditText.class);
    target.add_part = Utils.findRequiredViewAsType(source, R.id.add_part, "field 'add_part'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEnquiryDetailActivity target = this.target;
    // A second unbind() finds target already null and throws. Going on would fail anyway, since
    // the saved click views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the bound view tree.
    target.toolbar = null;
    target.tvState = null;
    target.tvCtime = null;
    target.ImTv = null;
    target.llEnquiryHint = null;
    target.tvEnquiryId = null;
    target.ivCarIcon = null;
    target.tvBrandName = null;
    target.tvModelInfo = null;
    target.tvCarJiaNumber = null;
    target.plateTv = null;
    target.store_informTv = null;
    target.llStoreInform = null;
    target.rcEnquiryParts = null;
    target.tvSubmit = null;
    target.llSubmit = null;
    target.totalPartTv = null;
    target.isInvoiceTv = null;
    target.sendFeeEt = null;
    target.add_part = null;

    // Listeners are removed because each one still references the activity. The views are then
    // dropped from this binder.
    enquiryHintView.setOnClickListener(null);
    enquiryHintView = null;
    storeInformView.setOnClickListener(null);
    storeInformView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
