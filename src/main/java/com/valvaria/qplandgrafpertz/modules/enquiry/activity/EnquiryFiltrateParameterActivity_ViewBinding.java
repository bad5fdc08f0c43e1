/*
 * Binds EnquiryFiltrateParameterActivity's fields to views in the source view and wires six
 * clickable views to its handler methods, then undoes both in unbind. Each click goes through a
 * DebouncingOnClickListener whose doClick calls the matching activity method. The clicked views
 * are kept in fields so that unbind can later detach their listeners.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EnquiryFiltrateParameterActivity_ViewBinding implements Unbinder {
  private EnquiryFiltrateParameterActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove them.
   */
  private View startDateView;

  private View endDateView;

  private View statusView;

  private View platformView;

  private View queryBtnView;

  private View resetBtnView;

  @UiThread
  public EnquiryFiltrateParameterActivity_ViewBinding(final EnquiryFiltrateParameterActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookup and type check are split into findRequiredView and castView because the same view is
    // both a field and a click source; a missing id or wrong type fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_time_of_start_date, "field 'startDateTv' and method 'onStartDateTvClicked'");
    target.startDateTv = Utils.castView(view, R.id.tv_time_of_start_date, "field 'startDateTv'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to TextView because this handler takes a TextView
        // parameter; the platform, query and reset handlers take none.
        target.onStartDateTvClicked(Utils.castParam(p0, "doClick", 0, "onStartDateTvClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_of_end_date, "field 'endDateTv' and method 'onEndDateTvClicked'");
    target.endDateTv = Utils.castView(view, R.id.tv_time_of_end_date, "field 'endDateTv'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateTvClicked(Utils.castParam(p0, "doClick", 0, "onEndDateTvClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.select_status, "field 'statusTv' and method 'onStatusTvClicked'");
    target.statusTv = Utils.castView(view, R.id.select_status, "field 'statusTv'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusTvClicked(Utils.castParam(p0, "doClick", 0, "onStatusTvClicked", 0, TextView.class));
      }
    });
    target.customerEt = Utils.findRequiredViewAsType(source, R.id.edit_carOwnerName, "field 'customerEt'", EditText.class);
    target.carModelEt = Utils.findRequiredViewAsType(source, R.id.edit_carModel, "field 'carModelEt'", EditText.class);
    target.carNumEt = Utils.findRequiredViewAsType(source, R.id.edit_carNumber, "field 'carNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_list_of_platform, "field 'PlatformTv' and method 'onViewsClicked'");
    target.PlatformTv = Utils.castView(view, R.id.tv_list_of_platform, "field 'PlatformTv'", TextView.class);
    platformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked();
      }
    });
    // The query and reset buttons are only click sources, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onQueryBtnClicked'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetBtnClicked'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFiltrateParameterActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.statusTv = null;
    target.customerEt = null;
    target.carModelEt = null;
    target.carNumEt = null;
    target.PlatformTv = null;

    // The listeners are removed so the views stop calling into the activity after unbinding, and
    // each saved view is then dropped.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    platformView.setOnClickListener(null);
    platformView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
  }
}
