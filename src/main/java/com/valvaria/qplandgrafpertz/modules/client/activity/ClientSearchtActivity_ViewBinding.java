/*
 * Connects ClientSearchtActivity's annotated fields and click handlers to views found in the given
 * source view, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it to its field's type. It sets click listeners that call deleteSearch for im_delect and
 * cleanAllHistory for tv_continue. The two clickable views are kept in fields so unbind can later
 * detach their listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvaria.qplandgrafpertz.R;

public class ClientSearchtActivity_ViewBinding implements Unbinder {
    private ClientSearchtActivity target;

    private View imDelectView;
    private View cleanAllView;

    @UiThread
    public ClientSearchtActivity_ViewBinding(ClientSearchtActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // im_delect backs both a field and a click method, so it is fetched as a plain View, then
        // cast for the field and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.im_delect, "field 'imDelect' and method 'deleteSearch'");
        target.imDelect = Utils.castView(view, R.id.im_delect, "field 'imDelect'", ImageView.class);
        imDelectView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // deleteSearch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteSearch();

            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // tv_continue has only a click binding, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_continue, "method 'cleanAllHistory'");
        cleanAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cleanAllHistory();

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientSearchtActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind call fails at the
        // check above.
        this.target = null;

        target.etName = null;
        target.imDelect = null;
        target.toolbar = null;
        target.mRecycleView = null;
        target.refreshLayout = null;

        // Detaching the listeners drops their references to the activity along with the view
        // fields.
        imDelectView.setOnClickListener(null);
        imDelectView = null;
        cleanAllView.setOnClickListener(null);
        cleanAllView = null;
    }
}
