/*
 * Connects the name text view and the delete image view of a ClientSearchAdapter row holder to the
 * views in the row, and drops them on unbind. The fields are usable only between the constructor
 * and unbind.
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

public class ClientSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientSearchAdapter.ViewHolder target;

  @UiThread
  public ClientSearchAdapter$ViewHolder_ViewBinding(ClientSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception with the field name if the id is missing or the view is not of the
    // requested type.
    target.platformNameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'platformNameTv'", TextView.class);
    target.delIV = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'delIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSearchAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformNameTv = null;
    target.delIV = null;
  }
}
