/*
 * Wires the three TextViews of a SubGoodsStatisAdatper.ViewHolder to their views in an item layout
 * and clears them again on unbind. The constructor looks up each view by id in the source view and
 * throws if one is missing or has the wrong type. Unbind nulls the holder's fields and can run
 * only once.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SubGoodsStatisAdatper$ViewHolder_ViewBinding implements Unbinder {
  private SubGoodsStatisAdatper.ViewHolder target;

  @UiThread
  public SubGoodsStatisAdatper$ViewHolder_ViewBinding(SubGoodsStatisAdatper.ViewHolder target,
      View source) {
    this.target = target;

    target.qualityFromTv = Utils.findRequiredViewAsType(source, R.id.tvQualityFrom, "field 'qualityFromTv'", TextView.class);
    target.tv_amountTv = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tv_amountTv'", TextView.class);
    target.askForPriceSumTv = Utils.findRequiredViewAsType(source, R.id.tv_AskForPriceSum, "field 'askForPriceSumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubGoodsStatisAdatper.ViewHolder target = this.target;
    // Unbind is one-shot: the target reference is cleared on the first call, so a second call
    // throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityFromTv = null;
    target.tv_amountTv = null;
    target.askForPriceSumTv = null;
  }
}
