/*
 * Sets up every screen in a fixed order: orientation, content view, view binding, then the
 * subclass's initEventAndData. Subclasses can therefore use their bound views from
 * initEventAndData onward. A static field follows the screen most recently created or resumed, for
 * code that needs an Activity without being given one. onDestroy clears that field and always
 * dismisses the screen's single loading dialog.
 */
package com.valvaria.qplandgrafpertz.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.valvaria.qplandgrafpertz.common.widget.MyProgressDialog;

/**
 * Base of the screens: sets the content view getLayout(), binds the views with ButterKnife, then
 * runs initEventAndData. Keeps the screen in front for getActivity(), the toolbar set-up and the
 * loading dialog.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Static, so it outlives any one screen; onDestroy clears it only while it still points at the
     * screen being destroyed, which leaves a newer screen in place.
     */
    private static Activity currentActivity;

    /**
     * Non-null from onCreate until onDestroy unbinds it.
     */
    private Unbinder unbinder;
    protected MyProgressDialog progressDialog;
    /** This screen, for the code that needs an Activity as its context. */
    protected Activity mContext;

    protected abstract int getLayout();

    /**
     * 业务初始化
     */
    protected abstract void initEventAndData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        currentActivity = this;
        // Runs before setContentView so the layout is inflated for the orientation already
        // requested.
        setOrientation();
        setContentView(getLayout());
        // Must follow setContentView, because binding looks the views up in the set layout;
        // initEventAndData comes last so its code sees bound fields.
        unbinder = ButterKnife.bind(this);
        initEventAndData();
    }

    /**
     * The screens are shown upright; a landscape screen overrides this to keep its own
     * orientation.
     */
    protected void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to a screen, e.g. after the screen on top of it closes, makes it current
        // again.
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so a showing dialog is not left attached to a
        // destroyed Activity.
        stopLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The screen that was last created or resumed and is not yet destroyed.
     */
    public static Activity getActivity() {
        return currentActivity;
    }

    public Activity getContext() {
        return this;
    }

    /**
     * Toolbar with the title shown by the toolbar itself and a back arrow that closes the screen.
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves like the system back key, so a subclass's onBackPressed
                // override also applies here.
                onBackPressed();
            }
        });
    }

    /**
     * Toolbar whose title is shown in the layout's own title TextView (centred), with a back
     * arrow that closes the screen.
     */
    protected void setToolBar(Toolbar toolbar, TextView titleView, String title) {
        titleView.setText(title);
        // The empty toolbar title, together with setDisplayShowTitleEnabled(false), keeps the
        // action bar from drawing a second title beside the centred TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 显示加载中的进度条
     */
    public void startLoading(String content) {
        // A screen that is finishing gets no dialog.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen: a later call only changes the existing dialog's message and shows
        // it again.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.createDialog(this, content);
        } else {
            progressDialog.setMessage(content);
        }
        progressDialog.show();
    }

    public void stopLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Set to null so the next startLoading builds a fresh dialog.
            progressDialog = null;
        }
    }
}
