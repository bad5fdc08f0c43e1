/*
 * Connects the cancel-reason screen's toolbar and remark box fields to views in its layout, and
 * clears them on unbind.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class CommRemarkActivity_ViewBinding implements Unbinder {
  private CommRemarkActivity target;

  @UiThread
  public CommRemarkActivity_ViewBinding(CommRemarkActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'toolbar'", Toolbar.class);
    // The remark field is looked up by the etPrice id; a missing or differently typed view fails
    // the bind.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommRemarkActivity target = this.target;
    // A repeat unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRemark = null;
  }
}
