/*
 * Binds the five text views of a ClientZhengyiAdapter row holder to their views in the row, and
 * sets them to null on unbind. The holder's fields are filled only while this binding is live.
 */
package com.valvaria.qplandgrafpertz.modules.client.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientZhengyiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientZhengyiAdapter.ViewHolder target;

  @UiThread
  public ClientZhengyiAdapter$ViewHolder_ViewBinding(ClientZhengyiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up in source by its id; a missing id, or a view that is not a TextView,
    // throws an exception naming that field.
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_chulijieguo = Utils.findRequiredViewAsType(source, R.id.tv_chulijieguo, "field 'tv_chulijieguo'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientZhengyiAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.tv_price = null;
    target.tv_comment = null;
    target.tv_chulijieguo = null;
    target.tv_beizhu = null;
  }
}
