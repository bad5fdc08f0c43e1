/*
 * Binds PartDetailFragment's four view fields to views in the inflated layout and clears them
 * again. The constructor looks each view up by id and requires it to exist with the stated type.
 * unbind nulls the fields and the target, so a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.MyListView;

public class PartDetailFragment_ViewBinding implements Unbinder {
  private PartDetailFragment target;

  @UiThread
  public PartDetailFragment_ViewBinding(PartDetailFragment target, View source) {
    this.target = target;

    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdown = null;
    target.listView = null;
    target.remark = null;
    target.remarkTv = null;
  }
}
