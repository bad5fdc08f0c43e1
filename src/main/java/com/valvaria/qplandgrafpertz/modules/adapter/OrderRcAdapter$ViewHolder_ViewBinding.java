/*
 * Wires an OrderRcAdapter.ViewHolder to its row view. The constructor looks up seven TextViews in
 * the source view by id and stores them in the holder's fields, and unbind clears them again. The
 * binding keeps the holder in target until unbind, so unbind can succeed only once.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class OrderRcAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderRcAdapter.ViewHolder target;

    @UiThread
    public OrderRcAdapter$ViewHolder_ViewBinding(OrderRcAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not a TextView,
        // and the error message names the quoted field.
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, 2131298071, "field 'tvOrderStatus'", TextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, 2131298100, "field 'tvPersonName'", TextView.class);
        target.goodNumTv = Utils.findRequiredViewAsType(source, 2131297999, "field 'goodNumTv'", TextView.class);
        target.orderMoneyTv = Utils.findRequiredViewAsType(source, 2131298068, "field 'orderMoneyTv'", TextView.class);
        target.invoiceTv = Utils.findRequiredViewAsType(source, 2131298024, "field 'invoiceTv'", TextView.class);
        target.platmNameTv = Utils.findRequiredViewAsType(source, 2131298109, "field 'platmNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRcAdapter.ViewHolder target = this.target;
        // Target is read and then nulled before the fields are cleared, so a repeat call fails
        // here and does not touch a holder that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderSn = null;
        target.tvOrderStatus = null;
        target.tvPersonName = null;
        target.goodNumTv = null;
        target.orderMoneyTv = null;
        target.invoiceTv = null;
        target.platmNameTv = null;
    }
}
