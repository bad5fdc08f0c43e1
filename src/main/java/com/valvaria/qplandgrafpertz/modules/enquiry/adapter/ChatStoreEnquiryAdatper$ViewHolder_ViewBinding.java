/*
 * Binds the eight TextView fields of a ChatStoreEnquiryAdatper$ViewHolder to views found by id in
 * a row view, and releases them in unbind. The holder's own constructor sets none of these fields,
 * so they are usable only after this constructor runs. The binding keeps the holder until unbind,
 * and unbind may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ChatStoreEnquiryAdatper$ViewHolder_ViewBinding implements Unbinder {
    private ChatStoreEnquiryAdatper$ViewHolder target;

    @UiThread
    public ChatStoreEnquiryAdatper$ViewHolder_ViewBinding(ChatStoreEnquiryAdatper$ViewHolder target, View source) {
        this.target = target;

        // The lookup order differs from the field order but has no effect. Each call throws
        // IllegalStateException, naming the field, if the id is absent or the view there is not a
        // TextView.
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.tvCarModule = Utils.findRequiredViewAsType(source, R.id.tvCarModule, "field 'tvCarModule'", TextView.class);
        target.OETv = Utils.findRequiredViewAsType(source, R.id.OETv, "field 'OETv'", TextView.class);
        target.goodNameNumberTV = Utils.findRequiredViewAsType(source, R.id.goodNameNumberTV, "field 'goodNameNumberTV'", TextView.class);
        target.enquirySnTv = Utils.findRequiredViewAsType(source, R.id.enquirySnTv, "field 'enquirySnTv'", TextView.class);
        target.reportPriceTV = Utils.findRequiredViewAsType(source, R.id.reportPriceTV, "field 'reportPriceTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatStoreEnquiryAdatper$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the fields, so a second unbind hits the null check above and
        // throws instead of silently repeating.
        this.target = null;

        target.stateTv = null;
        target.dateTv = null;
        target.nameTv = null;
        target.tvCarModule = null;
        target.OETv = null;
        target.goodNameNumberTV = null;
        target.enquirySnTv = null;
        target.reportPriceTV = null;
    }
}
