/*
 * Copies the home fragment's two grid views and its refresh layout from the root view into the
 * fragment's fields, and nulls them on unbind. Each lookup is required, so a missing view or a
 * view of another type fails with the field's name in the error.
 */
package com.valvaria.qplandgrafpertz.modules.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    private HomepageFragment target;

    @UiThread
    public HomepageFragment_ViewBinding(HomepageFragment target, View source) {
        this.target = target;

        target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RecyclerView.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.rlCenter = null;
        target.clBottom = null;
        target.refreshLayout = null;
    }
}
