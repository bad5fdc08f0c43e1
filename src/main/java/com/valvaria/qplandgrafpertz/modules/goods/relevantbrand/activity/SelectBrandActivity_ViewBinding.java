/*
 * Assigns SelectBrandActivity's toolbar and brandRv from the inflated layout, throwing when either
 * id is absent or has another type. unbind may run once and then nulls both fields.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class SelectBrandActivity_ViewBinding implements Unbinder {
    private SelectBrandActivity target;


    @UiThread
    public SelectBrandActivity_ViewBinding(SelectBrandActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.brandRv = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBrandActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.brandRv = null;


    }
}
