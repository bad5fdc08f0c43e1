package com.valvaria.qplandgrafpertz.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.valvaria.qplandgrafpertz.R;

/**
 * A small dialog with a title, an input line, a progress bar and cancel / OK buttons; the caller
 * looks the views up with findViewById and sets them as it needs.
 */
public class InputDlg extends Dialog {

    public InputDlg(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_input);
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
