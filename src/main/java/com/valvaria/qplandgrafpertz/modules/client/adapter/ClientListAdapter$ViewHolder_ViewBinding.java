/*
 * Wires the image view and four text views of a ClientListAdapter row holder to the views in the
 * row, and releases them on unbind. The holder's fields stay null until this constructor runs, and
 * they are null again after unbind.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientListAdapter.ViewHolder target;

  @UiThread
  public ClientListAdapter$ViewHolder_ViewBinding(ClientListAdapter.ViewHolder target,
      View source) {
    // Each lookup throws an exception naming the field if its id is missing from source or the
    // view found has another type.
    this.target = target;

    target.mainIV = Utils.findRequiredViewAsType(source, R.id.iv_main_icon, "field 'mainIV'", ImageView.class);
    target.customerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_title, "field 'customerTitleTv'", TextView.class);
    target.relationTv = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'relationTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
    target.adressNameTv = Utils.findRequiredViewAsType(source, R.id.tv_adress_name, "field 'adressNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIV = null;
    target.customerTitleTv = null;
    target.relationTv = null;
    target.mobileTv = null;
    target.adressNameTv = null;
  }
}
