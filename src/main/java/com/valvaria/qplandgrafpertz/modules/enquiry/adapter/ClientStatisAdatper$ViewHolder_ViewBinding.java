/*
 * Looks up and releases the four TextView fields of a ClientStatisAdatper.ViewHolder, which
 * ButterKnife.bind reaches from the holder's constructor. Setup and teardown pair one to one:
 * unbind is valid once for each constructed binding.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientStatisAdatper$ViewHolder_ViewBinding implements Unbinder {
    private ClientStatisAdatper.ViewHolder target;

    @UiThread
    public ClientStatisAdatper$ViewHolder_ViewBinding(ClientStatisAdatper.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or holds a view that is not a TextView. The client row layout must therefore
        // define all four ids.
        target.customerTitleTv = Utils.findRequiredViewAsType(source, R.id.customerTitleTv, "field 'customerTitleTv'", TextView.class);
        target.answerSumTv = Utils.findRequiredViewAsType(source, R.id.answerSumTv, "field 'answerSumTv'", TextView.class);
        target.askForPriceSumTv = Utils.findRequiredViewAsType(source, R.id.askForPriceSumTv, "field 'askForPriceSumTv'", TextView.class);
        target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderMoneyTv, "field 'orderMoneyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientStatisAdatper.ViewHolder target = this.target;
        // A second unbind on the same binding ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.customerTitleTv = null;
        target.answerSumTv = null;
        target.askForPriceSumTv = null;
        target.orderMoneyTv = null;
    }
}
