/*
 * The handler is bound to the main looper, so replies posted from any thread run on the UI thread;
 * onDestroy drops any that are still pending.
 */
package com.valvaria.qplandgrafpertz.modules;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.valvaria.qplandgrafpertz.common.widget.MyProgressDialog;

/**
 * Base of the older screens: they set their own content view in initView and receive the
 * replies of TZDataBase through mHandler in onHandlerThread. Message 666 (or 1) shows the loading
 * dialog and 888 (or 2) closes it; a subclass calls super and handles its own codes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private MyProgressDialog progressDialog = null;

    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after finish() are dropped, so a late reply cannot update the
            // views or open a dialog on a closing screen.
            if (!isFinishing()) {
                onHandlerThread(msg);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    public Activity getContext() {
        return this;
    }

    protected void onHandlerThread(Message msg) {
        switch (msg.what) {
            case 1:
            case 666:
                startProgressDialog("");
                break;
            case 2:
            case 888:
                stopProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 显示进度对话框
     */
    protected void startProgressDialog(String content) {
        // The dialog is created once and then reused. content takes effect only at creation, so
        // calling start again while the dialog is shown keeps the old text.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.createDialog(this, content);
        }
        progressDialog.show();
    }

    /**
     * 关闭进度对话框
     */
    protected void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes the next start build a fresh dialog with its own content.
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        // The null token removes every pending message and callback, so nothing reaches
        // onHandlerThread after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
