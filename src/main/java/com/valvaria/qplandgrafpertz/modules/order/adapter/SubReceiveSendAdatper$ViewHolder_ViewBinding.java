/*
 * Connects a SubReceiveSendAdatper goods-row holder to its inflated row. The constructor finds
 * eight text views by resource id and assigns each to the matching holder field. unbind drops the
 * target and nulls those fields, and may run only once per instance.
 */
package com.valvaria.qplandgrafpertz.modules.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SubReceiveSendAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, after which null marks the bindings as released.
   */
  private SubReceiveSendAdatper.ViewHolder target;

  @UiThread
  public SubReceiveSendAdatper$ViewHolder_ViewBinding(SubReceiveSendAdatper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing from the row or is not a TextView, and
    // names the field in the error.
    target.NameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'NameTv'", TextView.class);
    target.OETV = Utils.findRequiredViewAsType(source, R.id.OE_tv, "field 'OETV'", TextView.class);
    target.goodCodeTV = Utils.findRequiredViewAsType(source, R.id.good_code_tv, "field 'goodCodeTV'", TextView.class);
    target.goodsNumTV = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTV'", TextView.class);
    target.goodsUnitTV = Utils.findRequiredViewAsType(source, R.id.goods_unit_tv, "field 'goodsUnitTV'", TextView.class);
    target.goodsTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.goods_total_price_tv, "field 'goodsTotalPriceTV'", TextView.class);
    target.signTimeTV = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'signTimeTV'", TextView.class);
    target.remarkTV = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubReceiveSendAdatper.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NameTv = null;
    target.OETV = null;
    target.goodCodeTV = null;
    target.goodsNumTV = null;
    target.goodsUnitTV = null;
    target.goodsTotalPriceTV = null;
    target.signTimeTV = null;
    target.remarkTV = null;
  }
}
