/*
 * Finds the row's three TextViews by id in the item view and assigns them to the ViewHolder's
 * @BindView fields, throwing if a view is missing or has the wrong type. unbind clears those
 * fields and forgets the holder, and calling it a second time throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.order.transfer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class EmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeListAdapter.ViewHolder target;

  @UiThread
  public EmployeeListAdapter$ViewHolder_ViewBinding(EmployeeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.lineNameTv = Utils.findRequiredViewAsType(source, R.id.lineNameTv, "field 'lineNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.mobileTv = null;
    target.lineNameTv = null;
  }
}
