/*
 * Copies the five TextView fields of an AreaStatisAdatper.ViewHolder from views found by id in a
 * row view, and clears them again in unbind. The binding keeps the holder until unbind runs.
 * unbind may run only once per binding.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class AreaStatisAdatper$ViewHolder_ViewBinding implements Unbinder {
    private AreaStatisAdatper.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException, naming the field, if the source view lacks that id
     * or the view there is not a TextView. A layout that drops one of these ids therefore fails as
     * soon as the holder is created.
     */
    @UiThread
    public AreaStatisAdatper$ViewHolder_ViewBinding(AreaStatisAdatper.ViewHolder target, View source) {
        this.target = target;

        target.lineNameTv = Utils.findRequiredViewAsType(source, R.id.lineNameTv, "field 'lineNameTv'", TextView.class);
        target.answerSumTv = Utils.findRequiredViewAsType(source, R.id.answerSumTv, "field 'answerSumTv'", TextView.class);
        target.askForPriceSumTv = Utils.findRequiredViewAsType(source, R.id.askForPriceSumTv, "field 'askForPriceSumTv'", TextView.class);
        target.customerSumTv = Utils.findRequiredViewAsType(source, R.id.customerSumTv, "field 'customerSumTv'", TextView.class);
        target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderMoneyTv, "field 'orderMoneyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaStatisAdatper.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields. A second unbind then finds null above and
        // throws instead of running again.
        this.target = null;

        target.lineNameTv = null;
        target.answerSumTv = null;
        target.askForPriceSumTv = null;
        target.customerSumTv = null;
        target.orderMoneyTv = null;
    }
}
