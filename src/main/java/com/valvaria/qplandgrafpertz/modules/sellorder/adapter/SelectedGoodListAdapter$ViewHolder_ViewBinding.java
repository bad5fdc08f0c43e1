/*
 * Fills the eight view fields of a goods row's ViewHolder from its item view, each checked against
 * its declared type, and nulls them in unbind. unbind can succeed only once, because target is
 * cleared before the fields.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.common.view.AmountView;

public class SelectedGoodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedGoodListAdapter.ViewHolder target;

  @UiThread
  public SelectedGoodListAdapter$ViewHolder_ViewBinding(SelectedGoodListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field uses findRequiredViewAsType, so a missing view or a view of the wrong class in
    // the row layout throws when the holder is created.
    target.amountView = Utils.findRequiredViewAsType(source,2131296382,"field 'amountView'", AmountView.class);
    target.mainView = Utils.findRequiredViewAsType(source,2131297190,"field 'mainView'", ImageView.class);
    target.OETV = Utils.findRequiredViewAsType(source,2131298003,"field 'OETV'", TextView.class);
    target.SN = Utils.findRequiredViewAsType(source,2131297863,"field 'SN'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source,2131298044,"field 'Name'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source,2131298009,"field 'goodsnumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source,2131298110,"field 'price'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source,2131298186,"field 'stateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedGoodListAdapter.ViewHolder target = this.target;
    // target is read into a local and then cleared, so the fields below are nulled through the
    // local copy, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
