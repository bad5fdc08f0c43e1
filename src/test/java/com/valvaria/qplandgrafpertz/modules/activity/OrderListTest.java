/*
 * Checks the newer order list, opened in two ways from the home screen after signing in. The first
 * test comes from the "订单管理" tile and checks the server's nine tabs, the first page and the page a
 * pull-up adds. The second comes from the "待发货" figure and checks that the list opens on that tab,
 * holding only the orders in that state. The helpers openOrderList, page, pullUp and shown are
 * shared with OrderFragmentTest.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrderList;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.page;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.pullUp;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order list, from the home tile "订单管理" and from the home figure "待发货". */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderListTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void theHomeTileListsAllOrdersUnderTheServersTabsPageByPage() {
        Activity list = openOrderList(StartTest.signIn()).get();
        TabLayout tabs = list.findViewById(R.id.main_tl);
        List<String> titles = new ArrayList<>();
        // Titles are gathered by index so the assertion checks both the names and the order of the
        // tabs.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("全部", "待付款", "待审核", "待财务审核", "待发货", "部分发货", "已发货", "已完成", "已取消"), titles);
        assertEquals(List.of("SO20261208012", "SO20261207009", "SO20261206006", "SO20261205005", "SO20261204004",
                "SO20261203003", "SO20261202002", "SO20261201001", "SO20261125010", "SO20261122008"), shown(list));
        // The pull-up goes to the refresh layout inside the current page's fragment, not to the
        // activity's own views.
        pullUp(page(list).getView().findViewById(R.id.refreshLayout));
        // Thirteen is the ten of the first page plus three from the second.
        Host.waitUntil("the second page", () -> shown(list).size() == 13);
        assertEquals(List.of("SO20261120007", "SO20261115011", "SO20261110013"), shown(list).subList(10, 13));
    }

    @Test
    public void theToShipFigureOpensTheListOnItsTab() {
        Activity main = StartTest.signIn();
        View home = main.getWindow().getDecorView();
        // The figures load after the screen appears; seeing "待退货确认" is taken as the sign they are
        // in place before tapping.
        Host.waitUntil("the home figures", () -> Host.texts(home).contains("待退货确认"));
        Host.tap(Host.find(home, "待发货"));
        Activity list = Host.follow(main);
        Host.waitUntil("the orders to ship", () -> shown(list).equals(List.of("SO20261201001")));
        TabLayout tabs = list.findViewById(R.id.main_tl);
        // The selected tab must be the one named after the tapped figure.
        assertEquals("待发货", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }
}
