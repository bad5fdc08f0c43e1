/*
 * Connects a merchant-details activity to its layout. The constructor looks up each required view
 * in the source hierarchy, stores it in the activity's fields, and attaches click handlers that
 * call the activity's back, phone and collect methods. The three clickable views are also kept
 * here so that unbind can detach their listeners. Construction must happen on the UI thread before
 * the activity uses its fields, and unbind may run only once, after which those fields are null.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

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

public class MerchantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private MerchantDetailsActivity target;

  private View ivBackView;

  private View phoneView;

  private View collectView;

  @UiThread
  public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up as a plain view first so that one instance can be cast into the field
    // and also given a listener. The lookup fails with the quoted description if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    target.tv_logo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tv_logo'", TextView.class);
    target.customerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_title, "field 'customerTitleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'relationTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
    target.levelNameTv = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'levelNameTv'", TextView.class);
    target.mobile1Tv = Utils.findRequiredViewAsType(source, R.id.tv_mobile1, "field 'mobile1Tv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    // The phone and collect buttons have no field in the activity, so the view is kept only here,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'btn_phone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'btn_collect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_collect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsActivity target = this.target;
    // A second call finds target null and throws, rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_back = null;
    target.tv_logo = null;
    target.customerTitleTv = null;
    target.addressTv = null;
    target.relationTv = null;
    target.mobileTv = null;
    target.levelNameTv = null;
    target.mobile1Tv = null;
    target.remarkTv = null;

    // Removing the listeners means the retained views no longer hold the inner listeners, which
    // reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    collectView.setOnClickListener(null);
    collectView = null;
  }
}
