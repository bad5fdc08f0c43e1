package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served here):
 * a date/time picker shown as a dialog at the bottom of the screen, one NumberPicker wheel per
 * field that setType shows (year, month, day, hours, minutes, seconds). Each wheel move is
 * reported to the OnTimeSelectChangeListener; returnData() hands the chosen Date to the
 * OnTimeSelectListener. With setLayoutRes the caller's layout is the picker (its buttons call
 * returnData()/dismiss()); the wheels go into its view with id "timepicker" if it has one,
 * else below it. Without a custom layout a bar with 取消/确定 is shown above the wheels.
 * NumberPicker draws its own divider and row spacing, so setDividerColor and
 * setLineSpacingMultiplier are kept but not drawn.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    /** Current value of each field; month is 1..12. */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private View clickView;

    public TimePickerView(PickerOptions pickerOptions) {
        this.options = pickerOptions;
        Context context = options.context;
        Calendar start = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        buildWheels(context, wheelRow);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            FrameLayout holder = new FrameLayout(context);
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, holder, false);
            holder.addView(custom);
            root.addView(holder, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View slot = id != 0 ? custom.findViewById(id) : null;
            if (slot instanceof ViewGroup) {
                ((ViewGroup) slot).removeAllViews();
                ((ViewGroup) slot).addView(wheelRow, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                root.addView(wheelRow);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            root.addView(buildTopBar(context));
            root.addView(wheelRow);
        }

        // The picker here is always a Dialog, whereas the library by default attaches its picker
        // to the activity's decor view and becomes a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void buildWheels(Context context, LinearLayout row) {
        int[] min = {options.startYear, 1, 1, 0, 0, 0};
        int[] max = {options.endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            final String label = options.labels != null && i < options.labels.length && options.labels[i] != null
                    ? options.labels[i] : "";
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(i == 2 ? daysInMonth() : max[i]);
            wheel.setWrapSelectorWheel(false);
            values[i] = Math.max(min[i], Math.min(values[i], wheel.getMaxValue()));
            wheel.setValue(values[i]);
            if (!options.isCenterLabel && label.length() > 0) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            // The text size is set only on API 29 and later, where NumberPicker.setTextSize
            // exists, so older devices keep the platform's wheel text size; the library draws its
            // own wheel view and uses setContentTextSize on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            if (options.textXOffset != null && i < options.textXOffset.length) {
                wheel.setTranslationX(options.textXOffset[i]);
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[index] = newVal;
                    if (index < 2) {
                        updateDays();
                    }
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
            wheels[i] = wheel;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.HORIZONTAL);
            cell.setGravity(Gravity.CENTER);
            cell.addView(wheel);
            if (options.isCenterLabel && label.length() > 0) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                cell.addView(labelView);
            }
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View buildTopBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return bar;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int days = daysInMonth();
        if (values[2] > days) {
            values[2] = days;
        }
        if (wheels[2] != null) {
            wheels[2].setMaxValue(days);
            wheels[2].setValue(values[2]);
        }
    }

    /** The date the wheels show now; hidden fields keep the start date's values. */
    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, Math.min(values[2], daysInMonth()), values[3], values[4], values[5]);
        return c.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
