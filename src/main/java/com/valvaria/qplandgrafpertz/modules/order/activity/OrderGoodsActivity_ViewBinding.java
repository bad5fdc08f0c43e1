/*
 * Looks up the toolbar and list view for OrderGoodsActivity by id and assigns them to its fields.
 * unbind nulls both fields and throws IllegalStateException if called a second time. No click
 * handlers are bound.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class OrderGoodsActivity_ViewBinding implements Unbinder {
    private OrderGoodsActivity target;

    @UiThread
    public OrderGoodsActivity_ViewBinding(OrderGoodsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes these lookups throw IllegalStateException.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mListview = null;
    }
}
