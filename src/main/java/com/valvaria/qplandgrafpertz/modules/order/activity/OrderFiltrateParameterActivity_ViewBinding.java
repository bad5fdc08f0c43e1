/*
 * Connects OrderFiltrateParameterActivity to its layout. The constructor looks up each required
 * view by id, assigns the activity's bound fields, and attaches debounced click listeners that
 * call the activity's handlers for the date text, the platform text and the reset and query
 * buttons. The four clickable views are kept in fields so that unbind can detach their listeners.
 * unbind also clears the activity's fields and may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class OrderFiltrateParameterActivity_ViewBinding implements Unbinder {
    private OrderFiltrateParameterActivity target;

    private View startDateTvView;
    private View platformTvView;
    private View resetBtnView;
    private View queryBtnView;

    @UiThread
    public OrderFiltrateParameterActivity_ViewBinding(final OrderFiltrateParameterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from source or the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.customerEt = Utils.findRequiredViewAsType(source, R.id.customer_et, "field 'customerEt'", EditText.class);
        target.ordrNumEt = Utils.findRequiredViewAsType(source, R.id.ordrNum_et, "field 'ordrNumEt'", EditText.class);
        // Each clickable view is looked up once, cast into its field when it has one, stored for
        // unbind, and given a DebouncingOnClickListener, which suppresses rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.start_date_tv, "field 'startDateTv' and method 'onStartDateTvClicked'");
        target.startDateTv = Utils.castView(view, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        startDateTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartDateTvClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.platform_tv, "field 'PlatformTv' and method 'onViewsClicked'");
        target.PlatformTv = Utils.castView(view, R.id.platform_tv, "field 'PlatformTv'", TextView.class);
        platformTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClicked();
            }
        });
        // The reset and query buttons have no field in the activity; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetBtnClicked'");
        resetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.query_btn, "method 'onQueryBtnClicked'");
        queryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFiltrateParameterActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.customerEt = null;
        target.ordrNumEt = null;
        target.startDateTv = null;
        target.PlatformTv = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        startDateTvView.setOnClickListener(null);
        startDateTvView = null;
        platformTvView.setOnClickListener(null);
        platformTvView = null;
        resetBtnView.setOnClickListener(null);
        resetBtnView = null;
        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
    }
}
