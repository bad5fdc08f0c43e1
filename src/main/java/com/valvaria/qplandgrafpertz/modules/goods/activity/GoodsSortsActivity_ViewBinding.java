/*
 * Fills the toolbar and recycler view fields of a GoodsSortsActivity by looking each one up under
 * the given root. unbind clears both fields and drops the target, and a second unbind call throws
 * IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodsSortsActivity_ViewBinding implements Unbinder {
    private GoodsSortsActivity target;

    @UiThread
    public GoodsSortsActivity_ViewBinding(GoodsSortsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSortsActivity target = this.target;
        // The target is nulled before the fields are cleared, so any later unbind call fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRecycleView = null;
    }
}
