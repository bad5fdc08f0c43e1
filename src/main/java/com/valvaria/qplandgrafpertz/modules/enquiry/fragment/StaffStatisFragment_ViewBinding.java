/*
 * Copies two views from a fragment's root layout into its fields when constructed, and nulls them
 * on unbind. Each lookup is required, so a missing view or one of another type fails with the
 * field name in its message.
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

public class StaffStatisFragment_ViewBinding implements Unbinder {
    private StaffStatisFragment target;

    @UiThread
    public StaffStatisFragment_ViewBinding(StaffStatisFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_staff_statis, "field 'mRecycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffStatisFragment target = this.target;
        // A second unbind throws, because the first one already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.refreshLayout = null;
    }
}
