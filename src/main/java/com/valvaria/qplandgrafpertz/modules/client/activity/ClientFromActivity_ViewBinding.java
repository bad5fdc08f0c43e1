/*
 * ButterKnife view binding for ClientFromActivity. The constructor fills toolbar and mRecycleView
 * from the source view by id and fails if either view is missing or of the wrong type. unbind
 * nulls both fields and releases the target.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaria.qplandgrafpertz.R;

public class ClientFromActivity_ViewBinding implements Unbinder {
    private ClientFromActivity target;

    @UiThread
    public ClientFromActivity_ViewBinding(ClientFromActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientFromActivity target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRecycleView = null;
    }
}
