/*
 * Finds the toolbar and mRecycleView views by id in the source view and assigns them to
 * FuWuLeiXing's fields; the lookup fails if either view is missing. unbind clears them once and
 * throws IllegalStateException on a repeat call.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class FuWuLeiXing_ViewBinding implements Unbinder {
    private FuWuLeiXing target;

    @UiThread
    public FuWuLeiXing_ViewBinding(FuWuLeiXing target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuWuLeiXing target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the null check.
        this.target = null;

        target.toolbar = null;
        target.mRecycleView = null;
    }
}
