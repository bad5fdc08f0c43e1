/*
 * Wires the two text views of a ClientEmpolerAdapter row holder to their views in the row, and
 * clears them again on unbind. The holder's fields can be read only after this constructor has
 * run, and unbind may be called only once.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientEmpolerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientEmpolerAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception naming the field when the id is absent from source or the
   * view found is not a TextView.
   */
  @UiThread
  public ClientEmpolerAdapter$ViewHolder_ViewBinding(ClientEmpolerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.platformNameTv = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'platformNameTv'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientEmpolerAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformNameTv = null;
    target.tv_phone_number = null;
  }
}
