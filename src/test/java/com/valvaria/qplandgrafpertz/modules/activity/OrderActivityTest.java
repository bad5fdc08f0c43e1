/*
 * Drives the older order list that the host starts directly, after signing in. It picks a start
 * and end day through date dialogs, searches, and checks three things: the first page of ten order
 * numbers with their payment states, the two orders a pull-up adds, and that tapping an order
 * opens its detail under that order's number. The choose helper fills one date field through its
 * dialog. The shown helper reduces the list's texts to order numbers, so the assertions ignore
 * labels and statuses.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.click;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older order list (TZDataBase), which nothing in the app starts: the host starts it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class OrderActivityTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void ordersOfTheChosenDaysPageByPageToTheirDetail() {
        StartTest.signIn();
        OrderActivity orders = Host.start(OrderActivity.class, new Intent());
        choose(orders, R.id.startDate, 2026, 11, 12);
        choose(orders, R.id.endDate, 2026, 12, 31);
        click(orders.findViewById(R.id.order_search));
        View list = orders.findViewById(R.id.pull_refresh_list);
        // The wait ends only when exactly ten order numbers are shown, so a half-loaded first page
        // does not pass.
        Host.waitUntil("the first page", () -> shown(list).size() == 10);
        assertEquals(List.of("SO20261208012", "SO20261207009", "SO20261206006"), shown(list).subList(0, 3));
        assertTrue(Host.texts(list).containsAll(List.of("未支付", "已支付", "货到付款", "挂账")));
        pullUp(list);
        // Twelve after the pull-up means the second page adds two orders. subList(10, 12) checks
        // that they come after the first ten.
        Host.waitUntil("the second page", () -> shown(list).size() == 12);
        assertEquals(List.of("SO20261120007", "SO20261115011"), shown(list).subList(10, 12));
        Host.tap(Host.find(list, "SO20261207009"));
        // The detail is the screen the list starts on the tap; its intent carries the order number
        // under "orderSn".
        Activity detail = Host.follow(orders);
        assertEquals("SO20261207009", detail.getIntent().getStringExtra("orderSn"));
        Host.waitUntil("the order's detail", () -> Host.texts(detail.findViewById(R.id.tv_orderSN)).contains("SO20261207009"));
        assertTrue(detail instanceof OrderDetialsActivity);
    }

    private static void choose(Activity orders, int field, int year, int month, int day) {
        click(orders.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the calendar month 12 that callers pass
        // becomes 11 here.
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static List<String> shown(View list) {
        List<String> orderSns = new ArrayList<>();
        // Only texts starting with "SO" are kept, in the order they appear, so the list's position
        // checks still hold.
        for (String text : Host.texts(list)) if (text.startsWith("SO")) orderSns.add(text);
        return orderSns;
    }
}
