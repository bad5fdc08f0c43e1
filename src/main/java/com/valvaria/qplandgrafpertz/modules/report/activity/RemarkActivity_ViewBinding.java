/*
 * Connects RemarkActivity's annotated fields and click handlers to views under a given root view.
 * The constructor finds each required view, stores it in the matching activity field and, for
 * clickable views, attaches a debouncing listener that calls the activity's handler. It keeps its
 * own references to those clickable views so unbind can detach their listeners. unbind nulls the
 * activity fields and these references; a second call throws because the target is already
 * cleared.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View viewBtnSave;

  private View viewIvMicIcon;

  private View viewTvSelectZhibao;

  private View viewTvSelectRemark;

  private View viewTvSelectBrandName;

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcQualitySource = Utils.findRequiredViewAsType(source, R.id.rc_quality_source, "field 'rcQualitySource'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // One lookup serves both the field and the listener, and the view is kept in viewBtnSave so
    // unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so one tap
    // on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mic_icon, "field 'ivMicIcon' and method 'onMicClicked'");
    target.ivMicIcon = Utils.castView(view, R.id.iv_mic_icon, "field 'ivMicIcon'", ImageView.class);
    viewIvMicIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicClicked();
      }
    });
    target.etReportPrice = Utils.findRequiredViewAsType(source, R.id.et_report_price, "field 'etReportPrice'", EditText.class);
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'etBrandName'", EditText.class);
    target.etZhibao = Utils.findRequiredViewAsType(source, R.id.et_zhibao, "field 'etZhibao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_zhibao, "field 'tvSelectZhibao' and method 'onViewwClicked'");
    target.tvSelectZhibao = Utils.castView(view, R.id.tv_select_zhibao, "field 'tvSelectZhibao'", TextView.class);
    viewTvSelectZhibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewwClicked();
      }
    });
    target.LLBrandName = Utils.findRequiredViewAsType(source, R.id.LL_brand_name, "field 'LLBrandName'", LinearLayout.class);
    // tv_select_remark and tv_select_brand_name have no activity field, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_select_remark, "method 'onRemarkClicked'");
    viewTvSelectRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemarkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_brand_name, "method 'onBrandNameClicked'");
    viewTvSelectBrandName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrandNameClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcQualitySource = null;
    target.etRemark = null;
    target.btnSave = null;
    target.ivMicIcon = null;
    target.etReportPrice = null;
    target.etBrandName = null;
    target.etZhibao = null;
    target.tvSelectZhibao = null;
    target.LLBrandName = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIvMicIcon.setOnClickListener(null);
    viewIvMicIcon = null;
    viewTvSelectZhibao.setOnClickListener(null);
    viewTvSelectZhibao = null;
    viewTvSelectRemark.setOnClickListener(null);
    viewTvSelectRemark = null;
    viewTvSelectBrandName.setOnClickListener(null);
    viewTvSelectBrandName = null;
  }
}
