/*
 * Generated by ButterKnife for the sales-order goods row. The constructor finds eleven child views
 * by id in the inflated row and assigns them to the holder's fields, and unbind sets them back to
 * null. GoodsViewHolder's constructor reaches it through ButterKnife.bind. This class does not
 * touch the holder's two TextWatcher fields.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.AmountView;

public class SellOrderAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which is how a repeated unbind is detected.
   */
  private SellOrderAdapter.GoodsViewHolder b;

  @UiThread
  public SellOrderAdapter$GoodsViewHolder_ViewBinding(SellOrderAdapter.GoodsViewHolder target,
      View source) {
    b = target;

    // A missing id or a view of another class throws at once, with the field name in the message.
    target.mainIv = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'mainIv'", ImageView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.delTV = Utils.findRequiredViewAsType(source, R.id.del_item, "field 'delTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'nameTV'", TextView.class);
    target.productCodeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'productCodeTV'", TextView.class);
    target.selfCodeTV = Utils.findRequiredViewAsType(source, R.id.good_selfcode, "field 'selfCodeTV'", TextView.class);
    target.oETV = Utils.findRequiredViewAsType(source, R.id.good_oe, "field 'oETV'", TextView.class);
    target.inventoryTv = Utils.findRequiredViewAsType(source, R.id.inventory_tv, "field 'inventoryTv'", TextView.class);
    // remarkEt and priceET must be EditText in the layout, since the adapter attaches text
    // watchers to them.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEt'", EditText.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.priceET = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'priceET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOrderAdapter.GoodsViewHolder target = b;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    b = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mainIv = null;
    target.amountView = null;
    target.delTV = null;
    target.nameTV = null;
    target.productCodeTV = null;
    target.selfCodeTV = null;
    target.oETV = null;
    target.inventoryTv = null;
    target.remarkEt = null;
    target.tv_edit = null;
    target.priceET = null;
  }
}
