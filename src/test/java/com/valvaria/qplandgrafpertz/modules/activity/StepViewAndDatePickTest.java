/*
 * Starts two older screens directly from intent extras and checks what each shows or returns.
 * StepViewActivity turns a JSON "logs" array into steps, each showing its message and time on two
 * lines. DatePickActivity starts at the "date" extra. On confirm it returns the picked date and
 * time in the same text form with RESULT_OK. Cancel and back finish it with RESULT_CANCELED. No
 * backend is set up, as every value comes from the intent.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Two older screens that the host starts: the status steps of an order's logs, and the date and time picker. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StepViewAndDatePickTest {

    @Test
    public void theStepsShowEachLogWithItsTime() {
        // Each log carries "msg" and "logTime"; a step shows the message, a line break and the
        // time, as the expected texts below show.
        String logs = "[{\"msg\":\"提交订单\",\"logTime\":\"2026-12-01 09:30\"},{\"msg\":\"审核通过\",\"logTime\":\"2026-12-01 10:00\"},"
                + "{\"msg\":\"已发货\",\"logTime\":\"2026-12-02 16:00\"}]";
        StepViewActivity steps = Host.start(StepViewActivity.class, new Intent().putExtra("logs", logs));
        // containsAll ignores other texts on the screen but needs the title and every step.
        assertTrue(Host.texts(steps.getWindow().getDecorView()).containsAll(Arrays.asList(
                "状态详情", "提交订单\n2026-12-01 09:30", "审核通过\n2026-12-01 10:00", "已发货\n2026-12-02 16:00")));
        steps.findViewById(R.id.common_title_back).performClick();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void thePickerReturnsTheDateAndTimeChosenOrNothingOnCancel() {
        // DatePicker months count from zero, so 11 is the twelfth month.
        DatePickActivity picker = Host.start(DatePickActivity.class, new Intent().putExtra("date", "2026-12-01 08:30"));
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(2026, 11, 20);
        ((TimePicker) picker.findViewById(R.id.timePicker)).setHour(9);
        ((TimePicker) picker.findViewById(R.id.timePicker)).setMinute(5);
        picker.findViewById(R.id.bt_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result keeps the form "yyyy-MM-dd HH:mm", with the minute padded: 5 becomes "05".
        assertEquals("2026-12-20 09:05", shadowOf(picker).getResultIntent().getStringExtra("date"));

        DatePickActivity cancelled = Host.start(DatePickActivity.class, new Intent().putExtra("date", "2026-12-01 08:30"));
        cancelled.findViewById(R.id.bt_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void thePickerStartsAtTheGivenDateAndBackCancels() {
        DatePickActivity picker = Host.start(DatePickActivity.class, new Intent().putExtra("date", "2026-12-01 08:30"));
        // Confirming without changes returns the given date as it came in, so the pickers start at
        // the intent's "date".
        picker.findViewById(R.id.bt_confirm).performClick();
        assertEquals("2026-12-01 08:30", shadowOf(picker).getResultIntent().getStringExtra("date"));

        DatePickActivity back = Host.start(DatePickActivity.class, new Intent().putExtra("date", "2026-12-01 08:30"));
        // Back ends the screen the same way as cancel, with no result date.
        back.findViewById(R.id.bt_back).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
