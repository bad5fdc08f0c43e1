package com.valvaria.qplandgrafpertz.modules.sellorder.address.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

/**
 * Finds the text views of an address row. Each lookup throws if the id is missing or the view is
 * not a TextView.
 */
public class CustomerAddressAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private CustomerAddressAdapter2.ViewHolder target;

  @UiThread
  public CustomerAddressAdapter2$ViewHolder_ViewBinding(CustomerAddressAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'defaultTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editTv'", TextView.class);
    target.delTv = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'delTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAddressAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.defaultTv = null;
    target.editTv = null;
    target.delTv = null;
  }
}
