/*
 * Looks up the status-name TextView and the row LinearLayout in the source view, stores them in an
 * OrderStatusAdapter$ViewHolder, and clears them on unbind. Each lookup throws if the id is
 * missing or the view has the wrong type. Unbind can run once; after that target is null and a
 * second call throws.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderStatusAdapter$ViewHolder target;

    @UiThread
    public OrderStatusAdapter$ViewHolder_ViewBinding(OrderStatusAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvStatusName = Utils.findRequiredViewAsType(source, 2131298190, "field 'tvStatusName'", TextView.class);
        target.llOrderStatus = Utils.findRequiredViewAsType(source, 2131297116, "field 'llOrderStatus'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStatusAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusName = null;
        target.llOrderStatus = null;
    }
}
