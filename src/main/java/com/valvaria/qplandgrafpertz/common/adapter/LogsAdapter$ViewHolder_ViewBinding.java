/*
 * ButterKnife binding for LogsAdapter.ViewHolder: it finds the required tv_name TextView and
 * assigns it to nameTV, and unbind clears that field and the target.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class LogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogsAdapter.ViewHolder target;

  @UiThread
  public LogsAdapter$ViewHolder_ViewBinding(LogsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogsAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
  }
}
