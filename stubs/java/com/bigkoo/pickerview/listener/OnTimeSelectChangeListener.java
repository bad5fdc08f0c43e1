package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.x: told of the date each time a wheel of a TimePickerView
 * moves.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
