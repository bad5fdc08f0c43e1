package com.hyphenate.easeui.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the old EaseUI module's base screen (the module's source is not in this project):
 * an AppCompatActivity that can hide the soft keyboard and close itself from a back view.
 */
public class EaseBaseActivity extends AppCompatActivity {

    protected void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /** For a back view's android:onClick. */
    public void back(View view) {
        finish();
    }
}
