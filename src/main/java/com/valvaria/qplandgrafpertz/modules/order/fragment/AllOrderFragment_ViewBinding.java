/*
 * Fills AllOrderFragment's two bound view fields with views looked up by id in the given root, and
 * nulls them again on unbind. A missing or wrongly typed view makes the lookup throw.
 */
package com.valvaria.qplandgrafpertz.modules.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderFragment_ViewBinding implements Unbinder {
    private AllOrderFragment target;

    @UiThread
    public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
        this.target = target;

        target.rcEnquiry = Utils.findRequiredViewAsType(source, R.id.rc_enquiry, "field 'rcEnquiry'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, later network callbacks reach the null check in
        // finishRefresh instead of touching a destroyed view.
        target.rcEnquiry = null;
        target.refreshLayout = null;
    }
}
