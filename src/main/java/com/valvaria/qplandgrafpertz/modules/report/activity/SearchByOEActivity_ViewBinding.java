/*
 * Binds SearchByOEActivity's search box, result list and confirm view from the given root view and
 * routes confirm clicks to onViewClicked. The constructor fills the activity's fields. unbind
 * clears those fields and the click listener, and can run only once: a second call throws
 * IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SearchByOEActivity_ViewBinding implements Unbinder {
  private SearchByOEActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View viewTvConfirm;

  @UiThread
  public SearchByOEActivity_ViewBinding(final SearchByOEActivity target, View source) {
    this.target = target;

    View view;
    target.svSearchByName = Utils.findRequiredViewAsType(source, R.id.sv_search_part_by_name, "field 'svSearchByName'", SearchView.class);
    target.rcPartsResult = Utils.findRequiredViewAsType(source, R.id.rc_parts_result, "field 'rcPartsResult'", RecyclerView.class);
    // The confirm view is looked up once and serves both the tvConfirm field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so onViewClicked
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByOEActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearchByName = null;
    target.rcPartsResult = null;
    target.tvConfirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
