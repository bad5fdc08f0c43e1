package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served here):
 * receives the date chosen in a TimePickerView when its data is returned.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
