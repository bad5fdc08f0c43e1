/*
 * Base for fragment screens: the host activity is kept from attach, the layout id a subclass
 * returns is inflated, ButterKnife binds the view, and then the subclass's initView2 runs.
 * Teardown unbinds the views and dismisses any open progress dialog, so a subclass only supplies
 * its layout and setup code.
 */
package com.valvaria.qplandgrafpertz.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valvaria.qplandgrafpertz.common.widget.MyProgressDialog;

public abstract class BaseFragment extends RxFragment {

    private Activity activity;
    protected View rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /**
     * 业务初始化
     */
    protected abstract void initView2();

    /**
     * Returns the activity stored in onAttach, so it is null until the fragment is attached.
     */
    @Override
    public Activity getContext() {
        return activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, inflation does not apply the root element's layout_ attributes from
        // the XML.
        rootView = inflater.inflate(getLayoutId(), null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initView2 so the subclass's setup code can already use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initView2();
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        dismissProgressDialog();
    }

    protected MyProgressDialog progressDialog;

    /**
     * 显示加载中的进度条
     */
    public void showProgressDialog(String content) {
        // The dialog is created once and then reused, so content only takes effect on creation; a
        // later call with other text still shows the old text until the dialog is dismissed.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.createDialog(activity, content);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Nothing happens when no activity is attached; clearing the reference makes the next show
        // create a fresh dialog with the new text.
        if (progressDialog != null && getActivity() != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
