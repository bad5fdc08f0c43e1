/*
 * Connects RetureGoodsManagerActivity's four view fields to the views with matching ids under
 * source, and later disconnects them. Each lookup is required and type-checked, so a missing id or
 * a wrong view class fails during binding instead of leaving a null field.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.R;

public class RetureGoodsManagerActivity_ViewBinding implements Unbinder {
    private RetureGoodsManagerActivity activity;

    @UiThread
    public RetureGoodsManagerActivity_ViewBinding(RetureGoodsManagerActivity target, View source) {
        activity = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
        target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RetureGoodsManagerActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Nulling the fields drops the activity's references to the views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.mainTl = null;
        target.mainVp = null;
    }
}
