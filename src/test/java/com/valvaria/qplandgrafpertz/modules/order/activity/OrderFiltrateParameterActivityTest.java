/*
 * Fills in the order filter: a customer, an order-number prefix, a date range from the picker
 * dialog, and a platform returned from the platform list. The test then passes the filter's result
 * to the order list's fragment and checks that the list and its tabs narrow to the matching
 * orders. The second test checks that a query without a platform keeps the filter open with a
 * toast.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.client.activity.PlatFromListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.click;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrderList;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.orders;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.pick;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.selectTab;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order filter. Nothing in the app starts it: the host starts it, and hands what it returns to
 * the place the order list has for it, OrderFragment.onActivityResult(1000).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderFiltrateParameterActivityTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void theFilterNarrowsEveryTabOfTheOrderList() {
        Activity list = openOrderList(StartTest.signIn()).get();
        // Started directly; the order list opened first stays behind it to receive the result.
        OrderFiltrateParameterActivity filter = Host.start(OrderFiltrateParameterActivity.class, new Intent());
        ((EditText) filter.findViewById(R.id.customer_et)).setText("浦东快修");
        ((EditText) filter.findViewById(R.id.ordrNum_et)).setText("SO202612");
        click(filter.findViewById(R.id.start_date_tv));
        Dialog picker = ShadowDialog.getLatestDialog();
        // pick sets the start and end of the range inside the same picker dialog; submitting
        // writes them into start_date_tv as "start至end".
        pick(picker, R.id.ll_start, 2026, 12, 1);
        pick(picker, R.id.ll_end, 2026, 12, 6);
        click(picker.findViewById(R.id.btn_submit));
        assertEquals("2026-12-01至2026-12-06", ((TextView) filter.findViewById(R.id.start_date_tv)).getText().toString());
        click(filter.findViewById(R.id.platform_tv));
        // Tapping the platform row only starts PlatFromListActivity; the test checks the intent
        // and answers it itself instead of running that screen.
        Intent platforms = shadowOf(filter).getNextStartedActivity();
        assertEquals(PlatFromListActivity.class.getName(), platforms.getComponent().getClassName());
        PlatfomListBean platform = new PlatfomListBean();
        platform.setId("1");
        platform.setName("汽配云平台");
        // The chosen platform goes back under the extra "platfrom_data" as a PlatfomListBean with
        // id "1".
        shadowOf(filter).receiveResult(platforms, Activity.RESULT_OK, new Intent().putExtra("platfrom_data", platform));
        click(filter.findViewById(R.id.query_btn));
        // With a platform chosen, the query sets a result and finishes.
        assertTrue(filter.isFinishing());

        // The filter's result code and data reach the order fragment as if its own request 1000
        // had returned.
        orders(list).onActivityResult(1000, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Only SO20261205005 and SO20261201001 match the customer, the prefix, the range and the
        // platform together.
        Host.waitUntil("the filtered orders", () -> shown(list).equals(List.of("SO20261205005", "SO20261201001")));
        // Switching tabs keeps the filter: "待审核" then lists only SO20261205005.
        selectTab(list, "待审核", List.of("SO20261205005"));
    }

    @Test
    public void aQueryWithoutAPlatformIsRefused() {
        OrderFiltrateParameterActivity filter = Host.start(OrderFiltrateParameterActivity.class, new Intent());
        ((EditText) filter.findViewById(R.id.customer_et)).setText("浦东快修");
        click(filter.findViewById(R.id.query_btn));
        // The customer alone is not enough; the missing platform is refused with a toast and the
        // screen stays open.
        assertEquals("请选择平台", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
    }
}
