/*
 * Connects ClientDetialNewActivity's annotated fields to the views of its layout and wires the tap
 * on the mobile number. The constructor looks up each view by id in source and throws at once,
 * naming the field, when a view is absent or has the wrong type. unbind later nulls every field
 * and removes the click listener so the views are released. unbind must run after the constructor
 * and only once.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * Assigns ClientDetialNewActivity's views and its click handlers. unbind() drops them.
 */
public class ClientDetialNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields. It is nulled by unbind, which is how a second call is
   * detected.
   */
  private ClientDetialNewActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View tvMobileView;

  @UiThread
  public ClientDetialNewActivity_ViewBinding(final ClientDetialNewActivity target, View source) {
    this.target = target;

    // Reused for the one view that is both a field and a click target.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainIv = Utils.findRequiredViewAsType(source, R.id.iv_main_icon, "field 'mainIv'", ImageView.class);
    target.customerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_title, "field 'customerTitleTv'", TextView.class);
    target.platformNameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'platformNameTv'", TextView.class);
    target.levelNameTv = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'levelNameTv'", TextView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'relationTv'", TextView.class);
    // The mobile view is found untyped first because it has two roles, the mobileTv field and the
    // onMobileClicked target, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'mobileTv' and method 'onMobileClicked'");
    target.mobileTv = Utils.castView(view, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
    tvMobileView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the first is
    // handled, so one tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileClicked();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.lineNameTv = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'lineNameTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'sourceTv'", TextView.class);
    target.paymentDaysTv = Utils.findRequiredViewAsType(source, R.id.tv_payment_days, "field 'paymentDaysTv'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'paymentTv'", TextView.class);
    target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'serviceTypeTv'", TextView.class);
    target.taxesTv = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'taxesTv'", TextView.class);
    target.auditStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'auditStatusTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetialNewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainIv = null;
    target.customerTitleTv = null;
    target.platformNameTv = null;
    target.levelNameTv = null;
    target.relationTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.lineNameTv = null;
    target.sourceTv = null;
    target.paymentDaysTv = null;
    target.paymentTv = null;
    target.serviceTypeTv = null;
    target.taxesTv = null;
    target.auditStatusTv = null;
    target.remarkTv = null;

    // Removing the listener drops the inner class's reference to the activity along with the view.
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
  }
}
