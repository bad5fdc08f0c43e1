/*
 * Connects a GoodsPriceTacticsActivity to its layout. The constructor looks up seven required
 * views under the given root, stores them in the activity's fields, and attaches debounced click
 * listeners to two of them. unbind undoes all of this. The two clickable views are also kept in
 * this object's own fields, so their listeners can still be detached after the activity's
 * references have been cleared. The constructor must run on the UI thread before the activity
 * reads those fields, and unbind may run only once.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsPriceTacticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private GoodsPriceTacticsActivity target;

    private View llSubmitView;
    private View rlSelectPlatformView;

    @UiThread
    public GoodsPriceTacticsActivity_ViewBinding(final GoodsPriceTacticsActivity target, View source) {
        this.target = target;

        // findRequiredView throws with this description in its message when no view with the ID
        // exists under source. The same view is then cast into llSubmit and given the click
        // listener.
        View view = Utils.findRequiredView(source, 2131297150, "field 'llSubmit' and method 'onViewClicked'");
        target.llSubmit = Utils.castView(view, 2131297150, "field 'llSubmit'", LinearLayout.class);
        llSubmitView = view;
        // The debouncing listener ignores clicks that arrive right after an accepted one, so a
        // quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, 2131297832, "field 'toolbar'", Toolbar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, 2131297440, "field 'mRecycleView'", RecyclerView.class);
        target.mainImg = Utils.findRequiredViewAsType(source, 2131297188, "field 'mainImg'", ImageView.class);
        target.platformName = Utils.findRequiredViewAsType(source, 2131297356, "field 'platformName'", TextView.class);
        target.foldImg = Utils.findRequiredViewAsType(source, 2131296824, "field 'foldImg'", ImageView.class);
        // The local variable is reused for the second clickable view, and a copy is kept in
        // rlSelectPlatformView so unbind can reach it.
        view = Utils.findRequiredView(source, 2131297548, "field 'rlSelectPlatform' and method 'onViewssClicked'");
        target.rlSelectPlatform = Utils.castView(view, 2131297548, "field 'rlSelectPlatform'", RelativeLayout.class);
        rlSelectPlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewssClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsPriceTacticsActivity target = this.target;
        // Running unbind a second time fails here instead of touching fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSubmit = null;
        target.toolbar = null;
        target.mRecycleView = null;
        target.mainImg = null;
        target.platformName = null;
        target.foldImg = null;
        target.rlSelectPlatform = null;

        // The listeners are removed through this object's own references, because the activity's
        // fields were nulled just above.
        llSubmitView.setOnClickListener(null);
        llSubmitView = null;
        rlSelectPlatformView.setOnClickListener(null);
        rlSelectPlatformView = null;
    }
}
