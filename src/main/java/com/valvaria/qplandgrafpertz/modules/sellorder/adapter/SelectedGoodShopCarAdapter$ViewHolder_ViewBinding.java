/*
 * Generated by ButterKnife for the shopping-cart row holder. The constructor looks up nine child
 * views of the row by id and stores them in the holder's fields, and unbind later clears them. The
 * holder's own constructor reaches this class through ButterKnife.bind, so the ids here must match
 * both the row layout and the holder's BindView annotations.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.AmountView;

public class SelectedGoodShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private SelectedGoodShopCarAdapter.ViewHolder b;

  @UiThread
  public SelectedGoodShopCarAdapter$ViewHolder_ViewBinding(SelectedGoodShopCarAdapter.ViewHolder target,
      View source) {
    b = target;

    // Each lookup throws if the id is absent from the row or the view has another type, naming the
    // field in the message, so a layout change fails at bind time.
    target.delIV = Utils.findRequiredViewAsType(source, R.id.del_shopcar, "field 'delIV'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'mainView'", ImageView.class);
    target.OETV = Utils.findRequiredViewAsType(source, R.id.good_oe, "field 'OETV'", TextView.class);
    target.SN = Utils.findRequiredViewAsType(source, R.id.good_selfcode, "field 'SN'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'Name'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodsnumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'price'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.good_state, "field 'stateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodShopCarAdapter.ViewHolder target = b;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    b = null;

    target.delIV = null;
    target.amountView = null;
    target.mainView = null;
    target.OETV = null;
    target.SN = null;
    target.Name = null;
    target.goodsnumber = null;
    target.price = null;
    target.stateTV = null;
  }
}
