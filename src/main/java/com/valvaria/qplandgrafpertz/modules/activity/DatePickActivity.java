/*
 * Lets the user pick a date and time and returns it as "yyyy-MM-dd HH:mm" text. The incoming
 * "date" extra, when it parses, presets the date and 24-hour time pickers, whose inner
 * NumberPickers are narrowed to 45dp with 5dp side margins. Back, cancel and the system back key
 * call finishPicking(true). Confirm calls finishPicking(false), which builds a padded string from
 * the pickers, re-parses it, and only then sets RESULT_OK with that string. originalDate keeps the
 * incoming text for the cancel path.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.OnClick;

import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DatePickActivity extends BaseActivity implements View.OnClickListener {
    private DatePicker datePicker;
    private TimePicker timePicker;


    /**
     * originalDate is the text received on start, and selectedDate is replaced by the picked value
     * on confirm; both start as "" when no date was passed.
     */
    private String originalDate, selectedDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_date_pick;
    }

    @Override
    protected void initEventAndData() {
        init();
    }

    private void init() {
        datePicker = (DatePicker) findViewById(R.id.datePicker);
        timePicker = (TimePicker) findViewById(R.id.timePicker);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
        findViewById(R.id.bt_confirm).setOnClickListener(this);
        findViewById(R.id.bt_back).setOnClickListener(this);
        // Hides the calendar view so the picker shows its spinner columns, which findNumberPickers
        // then walks.
        datePicker.setCalendarViewShown(false);
        timePicker.setIs24HourView(true);
        // DatePicker and TimePicker are cast to FrameLayout so their child views can be searched.
        setNumberPickersWidth((FrameLayout) datePicker);
        setNumberPickersWidth((FrameLayout) timePicker);
        String date = getIntent().getStringExtra("date");
        if (TextUtils.isEmpty(date)){
            System.out.println("isempty");
            originalDate = "";
            selectedDate = "";
        }else {
            selectedDate = date;
            originalDate = date;
            try {
                Calendar c = Calendar.getInstance();
                // If the text does not match the pattern, ParseException leaves the pickers on
                // their defaults while originalDate still holds the unparsed text.
                c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date));
                // Calendar.MONTH is 0-based, as updateDate expects, so no adjustment is needed
                // here.
                datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.bt_back)
    public void exit(View v){
        finishPicking(true);
    }

    private void setNumberPickersWidth(FrameLayout frameLayout) {
        List<NumberPicker> npList = findNumberPickers(frameLayout);
        for (NumberPicker np : npList) {
            setPickerLayoutParams(np);
        }
    }

    /**
     *  给 Picker 设置宽度和左右边距
     */
    private void setPickerLayoutParams(NumberPicker np) {
        ViewGroup.LayoutParams pickerLp = new LinearLayout.LayoutParams(DateUtil.dip2px(this,45), LinearLayout.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) pickerLp).setMargins(DateUtil.dip2px(this,5), 0, DateUtil.dip2px(this,5), 0);
        np.setLayoutParams(pickerLp);
    }

    /**
     * 遍历查找 NumberPicker
     */
    private List<NumberPicker> findNumberPickers(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList();
        // Recursion only enters LinearLayout children. The first nested LinearLayout that yields
        // any picker ends the search and its list is returned, dropping pickers already collected
        // at this level.
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                }else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPickers((ViewGroup)child);
                    if (result.size()>0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    @Override
    public void onBackPressed() {
        finishPicking(true);
        super.onBackPressed();
    }

    /**
     * 判断日期合法性
     */
    private void finishPicking(boolean cancel) {
        Intent i = new Intent();
        // On cancel the original text goes into the intent, and this branch sets no result code.
        if (cancel) {
            i.putExtra("date",originalDate);
        }else {
            selectedDate = buildDateString();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                // The built string is parsed again only as a check; on ParseException no result is
                // set and the activity still finishes.
                sdf.parse(selectedDate);
                i.putExtra("date", selectedDate);
                setResult(Activity.RESULT_OK, i);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /**
     * 拼出日期时间
     */
    private String buildDateString() {
        StringBuilder sb = new StringBuilder();
        // getMonth() is 0-based, hence the +1. Month, day, hour and minute under 10 get a leading
        // zero, so month index 8, day 5, hour 7 and minute 3 give "09-05 07:03" after the unpadded
        // year.
        return sb.append(datePicker.getYear()).append("-").
                append(datePicker.getMonth() + 1 < 10 ? ("0" + (datePicker.getMonth() + 1)) : (datePicker.getMonth() + 1)).append("-").
                append(datePicker.getDayOfMonth() < 10 ? ("0" + datePicker.getDayOfMonth()) : datePicker.getDayOfMonth()).append(" ").
                append(timePicker.getCurrentHour() < 10 ? ("0" + timePicker.getCurrentHour()) : timePicker.getCurrentHour()).append(":").
                append(timePicker.getCurrentMinute() < 10 ? ("0" + timePicker.getCurrentMinute()) : timePicker.getCurrentMinute()).toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // bt_back also gets a listener in DatePickActivity_ViewBinding; a view keeps only the
            // last one set, and both paths cancel.
            case R.id.bt_back:
                finishPicking(true);
                break;
            case R.id.bt_cancel:
                finishPicking(true);
                break;
            case R.id.bt_confirm:
                finishPicking(false);
                break;
        }
    }
}
