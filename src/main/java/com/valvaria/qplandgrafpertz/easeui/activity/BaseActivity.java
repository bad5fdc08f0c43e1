/*
 * Provides a base activity whose main-thread handler passes every message to onHandlerThread,
 * where code 1 shows a progress dialog and code 2 dismisses it. Subclasses override
 * onHandlerThread and call super first, so these two codes keep working alongside their own.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.valvaria.qplandgrafpertz.common.widget.MyProgressDialog;

public class BaseActivity extends EaseBaseActivity {
    private MyProgressDialog progressDialog = null;

    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onHandlerThread(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Codes other than 1 and 2 are ignored here, which leaves them free for subclasses.
     */
    protected void onHandlerThread(Message msg) {
        switch (msg.what) {
            case 1:
                startProgressDialog("");
                break;
            case 2:
                stopProgressDialog();
                break;
        }
    }

    /**
     * 显示进度对话框
     */
    private void startProgressDialog(String content) {
        // The message is set only when the dialog is created, so while a dialog exists a later
        // call's content is not applied.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.createDialog(this, "");
            progressDialog.setMessage(content);
        }
        progressDialog.show();
    }

    /**
     * 关闭进度对话框
     */
    private void stopProgressDialog() {
        Dialog dialog = progressDialog;
        if (null != dialog) {
            dialog.dismiss();
            // Clearing the reference makes the next start call build a fresh dialog instead of
            // reshowing the dismissed one.
            progressDialog = null;
        }
    }

}
