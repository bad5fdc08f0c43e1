package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for PopupLayout (com.codingending:popuplayout, not served here): shows a view in a
 * popup that slides against one edge of the screen (or in its centre), over a dimmed screen; a
 * touch outside or back closes it.
 */
public class PopupLayout {
    public static final int POSITION_LEFT = Gravity.LEFT;
    public static final int POSITION_RIGHT = Gravity.RIGHT;
    public static final int POSITION_TOP = Gravity.TOP;
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;

    private final Dialog dialog;

    private PopupLayout(Context context, View contentView) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
    }

    /** A popup holding contentView; show(int) displays it. */
    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    /** Shows the popup against the given edge (POSITION_*). */
    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(position);
            boolean horizontalEdge = position == POSITION_TOP || position == POSITION_BOTTOM;
            boolean verticalEdge = position == POSITION_LEFT || position == POSITION_RIGHT;
            window.setLayout(horizontalEdge ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    verticalEdge ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // No slide-in animation is set, so the popup appears with the platform's default dialog
        // animation, whereas the library animates it in from the chosen edge.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
