package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x (not served here): the settings a TimePickerBuilder
 * collects and a TimePickerView is built from.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    public int layoutRes;
    public Calendar date;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public int[] textXOffset = new int[6];
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public int dividerColor = 0xFFd5d5d5;
    public int startYear = 1900;
    public int endYear = 2100;
}
