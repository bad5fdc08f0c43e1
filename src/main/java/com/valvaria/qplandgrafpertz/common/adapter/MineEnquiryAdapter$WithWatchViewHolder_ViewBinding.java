/*
 * Wires the five TextViews of a WithWatchViewHolder by looking each one up by id in the item view,
 * and clears them again in unbind. The constructor must run before unbind, and unbind may run only
 * once: a second call finds target already null and throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class MineEnquiryAdapter$WithWatchViewHolder_ViewBinding implements Unbinder {
    private MineEnquiryAdapter.WithWatchViewHolder target;

    @UiThread
    public MineEnquiryAdapter$WithWatchViewHolder_ViewBinding(MineEnquiryAdapter.WithWatchViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the layout or the view is not a
        // TextView, and the quoted text names the field in that error.
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
        target.watchTV = Utils.findRequiredViewAsType(source, R.id.watch_tv, "field 'watchTV'", TextView.class);
        target.price_high_tip = Utils.findRequiredViewAsType(source, R.id.price_high_tip, "field 'price_high_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineEnquiryAdapter.WithWatchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateTv = null;
        target.timeTv = null;
        target.brandNameTv = null;
        target.watchTV = null;
        target.price_high_tip = null;
    }
}
