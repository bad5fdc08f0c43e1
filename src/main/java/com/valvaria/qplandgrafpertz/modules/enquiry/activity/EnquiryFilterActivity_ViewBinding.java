/*
 * Connects each view field of EnquiryFilterActivity to the view with the matching id under a given
 * root view, and later clears them. The constructor runs on the UI thread with the inflated layout
 * as source. Each lookup is required, so a missing id or a view of another class stops binding
 * with an error naming the field. unbind sets every bound field back to null and can run only once
 * per instance.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EnquiryFilterActivity_ViewBinding implements Unbinder {
  private EnquiryFilterActivity target;

  @UiThread
  public EnquiryFilterActivity_ViewBinding(EnquiryFilterActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", EditText.class);
    target.warningStatus = Utils.findRequiredViewAsType(source, R.id.warningStatus, "field 'warningStatus'", TextView.class);
    target.epcStatus = Utils.findRequiredViewAsType(source, R.id.epcStatus, "field 'epcStatus'", TextView.class);
    target.serverHandleStatus = Utils.findRequiredViewAsType(source, R.id.serverHandleStatus, "field 'serverHandleStatus'", TextView.class);
    target.readStatus = Utils.findRequiredViewAsType(source, R.id.readStatus, "field 'readStatus'", TextView.class);
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDate_tv, "field 'startDateTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDate_tv, "field 'endDateTv'", TextView.class);
    target.baoStartDateTv = Utils.findRequiredViewAsType(source, R.id.bao_startDate_tv, "field 'baoStartDateTv'", TextView.class);
    target.baoEndDateTv = Utils.findRequiredViewAsType(source, R.id.bao_endDate_tv, "field 'baoEndDateTv'", TextView.class);
    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'resetBtn'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.saler = Utils.findRequiredViewAsType(source, R.id.saler, "field 'saler'", TextView.class);
    target.saler_ll = Utils.findRequiredViewAsType(source, R.id.saler_ll, "field 'saler_ll'", LinearLayout.class);
    target.epcStatusLl = Utils.findRequiredViewAsType(source, R.id.epcStatusLl, "field 'epcStatusLl'", LinearLayout.class);
    target.serverHandleStatusLl = Utils.findRequiredViewAsType(source, R.id.serverHandleStatusLl, "field 'serverHandleStatusLl'", LinearLayout.class);
    target.readStatusLl = Utils.findRequiredViewAsType(source, R.id.readStatusLl, "field 'readStatusLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFilterActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeated call fails at
    // once rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so its code must not use
    // these fields once unbind has run.
    target.toolbar = null;
    target.keyword = null;
    target.warningStatus = null;
    target.epcStatus = null;
    target.serverHandleStatus = null;
    target.readStatus = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.baoStartDateTv = null;
    target.baoEndDateTv = null;
    target.resetBtn = null;
    target.searchBtn = null;
    target.saler = null;
    target.saler_ll = null;
    target.epcStatusLl = null;
    target.serverHandleStatusLl = null;
    target.readStatusLl = null;
  }
}
