/*
 * Finds the single ImageView of a picture row by id and stores it in
 * RetureGoodsPicAdper.ViewHolder.pic; unbind nulls both that field and the stored target.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RetureGoodsPicAdper$ViewHolder_ViewBinding implements Unbinder {
    private RetureGoodsPicAdper.ViewHolder target;

    @UiThread
    public RetureGoodsPicAdper$ViewHolder_ViewBinding(RetureGoodsPicAdper.ViewHolder target, View source) {
        this.target = target;

        target.pic = Utils.findRequiredViewAsType(source, 2131297353, "field 'pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetureGoodsPicAdper.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pic = null;
    }
}
