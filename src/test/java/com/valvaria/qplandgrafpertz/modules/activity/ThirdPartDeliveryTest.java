/*
 * Tests the older third-party delivery screens after signing in. It lists the dispatches between
 * two picked days and narrows them by a search text, then opens one dispatch. From that dispatch
 * it reaches its delivery steps and its finance audit steps. pickDate fills a date field through
 * its dialog. dispatches reduces the list's texts to order numbers, newest first, so the
 * assertions compare only those.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older third-party delivery screens: the dispatches of a date range, a dispatch, its status steps. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ThirdPartDeliveryTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Unlike the order list's helper, this one clicks directly and then idles the main looper, so
     * work the dialog posts has run before the next step.
     */
    private static void pickDate(Activity screen, int view, int year, int month, int day) {
        screen.findViewById(view).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so the calendar month passed in is lowered by
        // one.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> dispatches(Activity screen) {
        List<String> sns = new ArrayList<>();
        // Only texts starting with "SO" count as dispatches, kept in list order.
        for (String text : Host.texts(screen.findViewById(R.id.transition_order_list))) {
            if (text.startsWith("SO")) sns.add(text);
        }
        return sns;
    }

    @Test
    public void listsTheDispatchesOfARangeAndShowsOneWithItsSteps() {
        StartTest.signIn();
        ThirdPartDeliveryActivity list = Host.start(ThirdPartDeliveryActivity.class, new Intent());
        pickDate(list, R.id.transition_start_date, 2026, 11, 25);
        pickDate(list, R.id.transition_end_date, 2026, 12, 5);
        list.findViewById(R.id.transition_btn).performClick();
        // Any dispatch at all ends the wait; the exact list is checked next.
        Host.waitUntil("the dispatches", () -> !dispatches(list).isEmpty());
        // Newest first; the one of 2026-12-09 is out of the range.
        assertEquals(Arrays.asList("SO20261203003", "SO20261128021"), dispatches(list));

        ((TextView) list.findViewById(R.id.transition_search)).setText("王老板");
        list.findViewById(R.id.transition_btn).performClick();
        // Searching by a name within the same day range narrows the list to one dispatch.
        Host.waitUntil("the search", () -> dispatches(list).size() == 1);

        Host.tap(Host.find(list.findViewById(R.id.transition_order_list), "SO20261203003"));
        TransitionDetialsActivity detail = (TransitionDetialsActivity) Host.follow(list);
        // contentEquals compares the order number with the CharSequence the TextView holds,
        // whatever type it is.
        Host.waitUntil("the dispatch", () -> "SO20261203003".contentEquals(((TextView) detail.findViewById(R.id.transition_detials_orderSn)).getText()));
        List<String> shown = Host.texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("顺丰速运", "王老板", "13900000003", "机油滤清器")));

        // The send state opens the delivery steps; each step is a text and its time on two lines.
        detail.findViewById(R.id.transition_state_send_tv).performClick();
        Activity steps = Host.follow(detail);
        assertTrue(Host.texts(steps.getWindow().getDecorView()).containsAll(Arrays.asList(
                "已发货 顺丰速运 SF1000200030\n2026-12-03 16:00:00", "客户已签收\n2026-12-04 11:30:00")));
        // The finance state opens a second steps screen from the same detail, which stays open
        // behind both.
        detail.findViewById(R.id.transition_finance_state_tv).performClick();
        Activity audits = Host.follow(detail);
        assertTrue(Host.texts(audits.getWindow().getDecorView()).contains("财务已审核\n2026-12-05 09:00:00"));
    }
}
