/*
 * Builds a centred progress dialog from a fixed layout and style through createDialog, which must
 * be used so the content view exists before the message is set. setMessage can be called again
 * later to change the text.
 */
package com.valvaria.qplandgrafpertz.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.R;

/**
 * 加载中对话框: a spinning indicator with an optional message, shown in the middle of the
 * screen.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static MyProgressDialog createDialog(Context context, String message) {
        MyProgressDialog dialog = new MyProgressDialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_my_progress);
        // Centres the window by changing its layout attributes in place before the dialog is
        // shown.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Touches outside the dialog do not close it. The back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * 提示内容; an empty message hides the text.
     */
    public MyProgressDialog setMessage(String message) {
        // Finding the view returns null until a content view is set, so calling this on a dialog
        // not built by createDialog does nothing.
        TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(message);
            tvMsg.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
