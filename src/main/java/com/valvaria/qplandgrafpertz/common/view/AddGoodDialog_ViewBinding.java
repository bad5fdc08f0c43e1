/*
 * Wires AddGoodDialog's @BindView fields and its click handler. The constructor looks up each view
 * by id under the given root, casts it to the field's type and stores it. It also gives iv_del and
 * tv_confirm debounced listeners that forward to onViewClicked. unbind reverses all of this by
 * nulling every bound field and both listeners, and it can succeed only once per binding.
 */
package com.valvaria.qplandgrafpertz.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class AddGoodDialog_ViewBinding implements Unbinder {
    private AddGoodDialog target;
    /**
     * Kept so unbind can detach the click listeners after the dialog's fields are cleared.
     */
    private View viewIvDel;
    private View viewTvConfirm;

    @UiThread
    public AddGoodDialog_ViewBinding(AddGoodDialog target) {
        // Binding against the decor view needs the content to be set first, as
        // AddGoodDialog.onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodDialog_ViewBinding(AddGoodDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amountView, "field 'amountView'", AmountView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSelfCode = Utils.findRequiredViewAsType(source, R.id.tv_self_code, "field 'tvSelfCode'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tv_OE = Utils.findRequiredViewAsType(source, R.id.tv_OE, "field 'tv_OE'", TextView.class);
        // A view that is both a field and a click target is found once, then cast for the field
        // and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        viewIvDel = view;
        // The debouncing listener ignores a click that follows another before the main thread's
        // next pass, then forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSellPrice = Utils.findRequiredViewAsType(source, R.id.et_sell_price, "field 'etSellPrice'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGoodDialog target = this.target;
        // A second unbind fails here, which is why AddGoodDialog.dismiss nulls its Unbinder after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountView = null;
        target.mainView = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvSelfCode = null;
        target.tvPrice1 = null;
        target.tv_OE = null;
        target.ivDel = null;
        target.etSellPrice = null;
        target.etRemark = null;
        target.tvConfirm = null;
        target.tvTotalPrice = null;

        // Removing the listeners stops the views from holding references back to the dialog.
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
