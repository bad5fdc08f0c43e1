/*
 * Connects SelectTyreBrandActivity's toolbar, expandable list and save button to the views with
 * matching ids under a given root view, and later releases them. The constructor looks up each
 * view and casts it to the field's type, and unbind sets those fields back to null.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectTyreBrandActivity_ViewBinding implements Unbinder {
  private SelectTyreBrandActivity target;

  @UiThread
  public SelectTyreBrandActivity_ViewBinding(SelectTyreBrandActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTyreBrandActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expandableListView = null;
    target.save_btn = null;
  }
}
