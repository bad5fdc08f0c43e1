/*
 * Fills SearchByNameActivity's four view fields from a root view and sends clicks on tv_confirm to
 * onViewClicked. unbind undoes every step and can run only once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SearchByNameActivity_ViewBinding implements Unbinder {
  private SearchByNameActivity target;

  private View tvConfirmView;

  @UiThread
  public SearchByNameActivity_ViewBinding(final SearchByNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.svSearchByName = Utils.findRequiredViewAsType(source, R.id.sv_search_by_name, "field 'svSearchByName'", EditText.class);
    target.rcPartsResult = Utils.findRequiredViewAsType(source, R.id.rc_parts_result, "field 'rcPartsResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    // The click view is kept so unbind can detach its listener after the field is nulled.
    tvConfirmView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts
    // one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ensure_title = Utils.findRequiredViewAsType(source, R.id.ensure_title, "field 'ensure_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByNameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearchByName = null;
    target.rcPartsResult = null;
    target.tv_confirm = null;
    target.ensure_title = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
