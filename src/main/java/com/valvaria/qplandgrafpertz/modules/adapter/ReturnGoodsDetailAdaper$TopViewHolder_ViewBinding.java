/*
 * Looks up eleven views of a returned-goods row in the source view and assigns them to a
 * ReturnGoodsDetailAdaper.TopViewHolder: one ImageView, nine TextViews and one LinearLayout. Each
 * lookup throws when its id is absent or the view has another type, and the message names the
 * field. Unbind nulls every field and the stored target once, and a second call throws.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnGoodsDetailAdaper$TopViewHolder_ViewBinding implements Unbinder {
    private ReturnGoodsDetailAdaper.TopViewHolder target;

    @UiThread
    public ReturnGoodsDetailAdaper$TopViewHolder_ViewBinding(ReturnGoodsDetailAdaper.TopViewHolder target,
            View source) {
        this.target = target;

        target.goodsImage = Utils.findRequiredViewAsType(source, 2131296923, "field 'goodsImage'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, 2131297400, "field 'goodsName'", TextView.class);
        target.bandName = Utils.findRequiredViewAsType(source, 2131297886, "field 'bandName'", TextView.class);
        target.oeName = Utils.findRequiredViewAsType(source, 2131298055, "field 'oeName'", TextView.class);
        target.codeName = Utils.findRequiredViewAsType(source, 2131298155, "field 'codeName'", TextView.class);
        target.goodprice1 = Utils.findRequiredViewAsType(source, 2131297404, "field 'goodprice1'", TextView.class);
        target.goodcount = Utils.findRequiredViewAsType(source, 2131297785, "field 'goodcount'", TextView.class);
        // This field is typed as LinearLayout, so the view with this id must be a LinearLayout or
        // a subclass of it, or the lookup throws.
        target.tishi11XXXXX = Utils.findRequiredViewAsType(source, 2131298307, "field 'tishi11XXXXX'",
                LinearLayout.class);
        target.reson = Utils.findRequiredViewAsType(source, 2131298186, "field 'reson'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, 2131298134, "field 'remark'", TextView.class);
        target.odrer_sn = Utils.findRequiredViewAsType(source, 2131297283, "field 'odrer_sn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnGoodsDetailAdaper.TopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are cleared, so any later unbind hits the guard
        // above.
        this.target = null;

        target.goodsImage = null;
        target.goodsName = null;
        target.bandName = null;
        target.oeName = null;
        target.codeName = null;
        target.goodprice1 = null;
        target.goodcount = null;
        target.tishi11XXXXX = null;
        target.reson = null;
        target.remark = null;
        target.odrer_sn = null;
    }
}
