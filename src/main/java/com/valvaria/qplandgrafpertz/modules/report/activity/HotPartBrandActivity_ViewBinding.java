/*
 * Butter Knife binder for the brand picker. The constructor finds each view by id under source and
 * assigns it to the matching activity field. findRequiredViewAsType throws when a view is missing
 * or has the wrong type. unbind nulls those same fields and may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.SideBar;

public class HotPartBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks that the bindings are already
   * released.
   */
  private HotPartBrandActivity target;

  @UiThread
  public HotPartBrandActivity_ViewBinding(HotPartBrandActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is missing or
    // mistyped.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mExListView = Utils.findRequiredViewAsType(source, R.id.mExListView, "field 'mExListView'", ExpandableListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.searchRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recycle_view, "field 'searchRecycleView'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imDele = Utils.findRequiredViewAsType(source, R.id.im_dele, "field 'imDele'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPartBrandActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer holds the activity even though it then
    // writes through the local copy.
    this.target = null;

    target.toolbar = null;
    target.mExListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.searchRecycleView = null;
    target.frameLayout = null;
    target.etName = null;
    target.imDele = null;
  }
}
