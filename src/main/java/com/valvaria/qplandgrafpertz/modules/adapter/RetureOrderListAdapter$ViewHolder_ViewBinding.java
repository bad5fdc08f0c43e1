/*
 * Binds a RetureOrderListAdapter.ViewHolder to its row: a nested RecyclerView for pictures and a
 * LinearLayout that the adapter makes clickable. The constructor looks up both by id and throws if
 * either is missing or has the wrong type. Unbind nulls them once and throws on a repeat call.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RetureOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RetureOrderListAdapter.ViewHolder target;

    @UiThread
    public RetureOrderListAdapter$ViewHolder_ViewBinding(RetureOrderListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.recycle_view = Utils.findRequiredViewAsType(source, 2131297441, "field 'recycle_view'", RecyclerView.class);
        // The quoted field name is used only in the error message, which names
        // back1111111111111111 as it stands.
        target.back1111111111111111 = Utils.findRequiredViewAsType(source, 2131296410, "field 'back1111111111111111'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetureOrderListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view = null;
        target.back1111111111111111 = null;
    }
}
