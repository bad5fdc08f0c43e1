/*
 * Connects RelevantBrandActivity's view fields to views in the inflated layout and routes clicks
 * on the brand row, the clear button and the save button to their handler methods. The constructor
 * looks up each id and throws if a required view is missing or has the wrong type. The three
 * clickable views are kept so unbind can detach their listeners. unbind works once: it clears
 * target first, so a second call throws.
 */
package com.valvaria.qplandgrafpertz.modules.goods.relevantbrand.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class RelevantBrandActivity_ViewBinding implements Unbinder {
    private RelevantBrandActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    private View selectBrandLlView;
    private View clearBtnView;
    private View saveBtnView;


    @UiThread
    public RelevantBrandActivity_ViewBinding(RelevantBrandActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string names both the field and the handler so that a failed lookup
        // reports which binding broke.
        View view = Utils.findRequiredView(source, R.id.select_brand_ll, "field 'selectBrandLl' and method 'onViewClicked'");
        target.selectBrandLl = Utils.castView(view, R.id.select_brand_ll, "field 'selectBrandLl'", LinearLayout.class);
        selectBrandLlView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brand_name_tv, "field 'brandNameTv'", TextView.class);
        target.numberActv = Utils.findRequiredViewAsType(source, R.id.number_actv, "field 'numberActv'", AppCompatAutoCompleteTextView.class);
        target.firstTwoStepsLl = Utils.findRequiredViewAsType(source, R.id.first_two_steps_ll, "field 'firstTwoStepsLl'", LinearLayout.class);
        target.numberRv = Utils.findRequiredViewAsType(source, R.id.number_rv, "field 'numberRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onClearBtnClicked'");
        target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", Button.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onSaveBtnClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSaveBtnClicked();
            }
        });
        target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelevantBrandActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.toolbar = null;
        target.selectBrandLl = null;
        target.brandNameTv = null;
        target.numberActv = null;
        target.firstTwoStepsLl = null;
        target.numberRv = null;
        target.clearBtn = null;
        target.saveBtn = null;
        target.editLl = null;

        // Removing the listeners stops the views from calling back into the activity once bindings
        // are cleared.
        selectBrandLlView.setOnClickListener(null);
        selectBrandLlView = null;
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
