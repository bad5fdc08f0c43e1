/*
 * Fills the six view fields of a GoodListAdapter.ViewHolder from a goods row view and nulls them
 * on unbind. GoodListAdapter.ViewHolder triggers this through ButterKnife.bind in its constructor.
 * After unbind the holder's fields are null and a second unbind throws.
 */
package com.valvaria.qplandgrafpertz.modules.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class GoodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodListAdapter.ViewHolder target;

  @UiThread
  public GoodListAdapter$ViewHolder_ViewBinding(GoodListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names do not always match the ids: mainView comes from main_view and Name from
    // name_tv. Each lookup fails if its id is missing or has a different view type.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", ImageView.class);
    target.SN = Utils.findRequiredViewAsType(source, R.id.SN, "field 'SN'", TextView.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'Name'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.goodsnumber, "field 'goodsnumber'", TextView.class);
    target.goodsState = Utils.findRequiredViewAsType(source, R.id.goods_state, "field 'goodsState'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListAdapter.ViewHolder target = this.target;
    // Guards against double release: the first call sets target to null, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.SN = null;
    target.Name = null;
    target.goodsnumber = null;
    target.goodsState = null;
    target.price = null;
  }
}
