package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek MSC speech SDK's voice input dialog. The real recogniser is native
 * code in a vendor jar and sends the audio to iFlytek's servers; neither is available here, so
 * this dialog has no recogniser: the InitListener is told the engine did not start, and show()
 * displays the dialog with the error and reports it to the RecognizerDialogListener's onError.
 * It never produces a result.
 */
public class RecognizerDialog extends Dialog {
    /** The stand-in's code for "no speech service in this build". */
    private static final int ERROR_SERVICE_UNAVAILABLE = 21001;
    private static final String UNAVAILABLE = "speech service unavailable";

    /**
     * These parameters are only stored and never read, where the SDK's dialog hands them to its
     * recogniser.
     */
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(40, 40, 40, 40);
        TextView message = new TextView(context);
        message.setText("语音服务不可用 (" + UNAVAILABLE + ")");
        root.addView(message);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);
        setContentView(root);
        if (initListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ERROR_SERVICE_UNAVAILABLE);
                }
            });
        }
    }

    /** Keeps a recogniser parameter (domain, language, accent …); true when stored. */
    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        final RecognizerDialogListener l = listener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onError(new SpeechError(ERROR_SERVICE_UNAVAILABLE, UNAVAILABLE));
                }
            });
        }
    }
}
