/*
 * Connects the reject screen's toolbar and reason input to a RejectActivity. The constructor finds
 * both views by id in the root view and assigns them. unbind releases the target and nulls both
 * fields, and it throws if it is called a second time.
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

public class RejectActivity_ViewBinding implements Unbinder {
  private RejectActivity target;

  @UiThread
  public RejectActivity_ViewBinding(RejectActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRemark = null;
  }
}
