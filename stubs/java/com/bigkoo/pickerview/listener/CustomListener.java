package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView 4.x: given the picker's custom layout (set with
 * TimePickerBuilder.setLayoutRes) once it is inflated, so the caller can wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
