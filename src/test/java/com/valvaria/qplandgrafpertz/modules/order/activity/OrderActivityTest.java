/*
 * Starts OrderActivity directly after signing in against the test backend and waits for its tab
 * layout to fill. It then selects the "待付款" tab, checks that the pager shows that tab's order, and
 * checks that the nine tab labels keep their order.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.click;
import static org.junit.Assert.assertEquals;

/** The order tabs hosted on their own, which nothing in the app starts: the host starts it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderActivityTest {

    @Before
    public void setUp() {
        // Prepares the backend the app talks to before any screen starts.
        Host.backend();
    }

    @Test
    public void itHostsTheOrderTabs() {
        StartTest.signIn();
        Activity orders = Host.start(OrderActivity.class, new Intent());
        Host.waitUntil("the tabs", () -> Host.texts(orders.findViewById(R.id.main_tl)).size() == 9);
        // The label is a text inside the tab, so its parent, the tab's own view, is what takes the
        // click.
        click((View) Host.find(orders.findViewById(R.id.main_tl), "待付款").getParent());
        Host.waitUntil("the orders to pay", () -> Host.texts(orders.findViewById(R.id.main_vp)).contains("SO20261206006"));
        assertEquals(List.of("全部", "待付款", "待审核", "待财务审核", "待发货", "部分发货", "已发货", "已完成", "已取消"),
                Host.texts(orders.findViewById(R.id.main_tl)));
    }
}
