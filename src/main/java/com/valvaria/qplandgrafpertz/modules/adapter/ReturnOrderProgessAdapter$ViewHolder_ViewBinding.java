/*
 * Assigns the three views of a progress-step row into a ReturnOrderProgessAdapter.ViewHolder: a
 * light ImageView, a state-name TextView and a date TextView. Construction fails fast if any id is
 * missing or has the wrong type. Unbind releases the views and the target, and a second call
 * throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnOrderProgessAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReturnOrderProgessAdapter.ViewHolder target;

    @UiThread
    public ReturnOrderProgessAdapter$ViewHolder_ViewBinding(ReturnOrderProgessAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each field is set independently from the same source view, so the order of these lookups
        // has no effect.
        target.imgLight = Utils.findRequiredViewAsType(source, 2131296924, "field 'imgLight'", ImageView.class);
        target.tvStateName = Utils.findRequiredViewAsType(source, 2131298188, "field 'tvStateName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, 2131297965, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnOrderProgessAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLight = null;
        target.tvStateName = null;
        target.tvDate = null;
    }
}
