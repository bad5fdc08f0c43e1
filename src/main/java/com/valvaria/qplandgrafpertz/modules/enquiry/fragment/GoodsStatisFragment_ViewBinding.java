/*
 * Wires GoodsStatisFragment's views. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id inside the given root and assigns them to the fragment. unbind resets
 * both fields to null.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class GoodsStatisFragment_ViewBinding implements Unbinder {
    private GoodsStatisFragment target;

    /**
     * The field name in each lookup identifies which field failed when a view is missing or has
     * the wrong type.
     */
    @UiThread
    public GoodsStatisFragment_ViewBinding(GoodsStatisFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsStatisFragment target = this.target;
        // A repeated unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.refreshLayout = null;
    }
}
