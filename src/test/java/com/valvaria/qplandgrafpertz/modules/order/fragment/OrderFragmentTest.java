/*
 * Robolectric tests for the order list's tabs, plus public static steps that other order tests
 * reuse. openOrderList taps the home tile, builds OrderListActivity itself from the started intent
 * and waits for its first page. orders, page and shown then read the OrderFragment in
 * R.id.container, its current AllOrderFragment and the "SO" numbers that page lists. click, pick
 * and pullUp drive views and then idle the main looper, so posted work runs before the next step.
 * Both tests first pull up to a second page, then check that a filter replaces it with page-1
 * results only.
 */
package com.valvaria.qplandgrafpertz.modules.order.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.OrderListActivity;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order list's tabs: the keyword search and the date panel, each from page 1; and the steps the order tests share. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderFragmentTest {

    /**
     * The first page in on-screen order, which clearing a filter returns to.
     */
    static final List<String> NEWEST_TEN = List.of("SO20261208012", "SO20261207009", "SO20261206006", "SO20261205005",
            "SO20261204004", "SO20261203003", "SO20261202002", "SO20261201001", "SO20261125010", "SO20261122008");

    @Before
    public void setUp() {
        // Called before any screen starts; the returned backend goes unused here.
        Host.backend();
    }

    @Test
    public void aKeywordNarrowsThePageOnScreen() {
        Activity list = openOrderList(StartTest.signIn()).get();
        // Loading a second page first shows that the search replaces the longer list rather than
        // filtering the rows already loaded.
        pullUp(page(list).getView());
        Host.waitUntil("the second page", () -> shown(list).size() > 10);
        EditText search = list.findViewById(R.id.searchText);
        search.setText("浦东快修");
        // The search is fired by the keyboard's search action, not by the button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // SO20261110013 is not among NEWEST_TEN, so matches come from beyond the ten on the first
        // page.
        Host.waitUntil("the customer's orders", () -> shown(list).equals(List.of("SO20261207009", "SO20261205005", "SO20261201001", "SO20261110013")));
        // The button still reads "搜索" after a keyword search.
        assertEquals("搜索", Host.texts(list.findViewById(R.id.search_btn)).get(0));
        // Emptying the field alone brings back the first ten.
        search.setText("");
        Host.waitUntil("every order again", () -> shown(list).equals(NEWEST_TEN));
    }

    @Test
    public void theDatePanelNarrowsThePageToTheChosenDays() {
        Activity list = openOrderList(StartTest.signIn()).get();
        pullUp(page(list).getView());
        Host.waitUntil("the second page", () -> shown(list).size() > 10);
        // search_btn opens the filter panel, and start_time opens the range dialog.
        click(list.findViewById(R.id.search_btn));
        click(list.findViewById(R.id.start_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // A start after the end is refused with a toast on submit, and the test goes on picking in
        // the same dialog.
        pick(picker, R.id.ll_start, 2026, 12, 5);
        pick(picker, R.id.ll_end, 2026, 12, 1);
        click(picker.findViewById(R.id.btnSubmit));
        assertEquals("开始日期不能小于结束日期！", ShadowToast.getTextOfLatestToast());
        pick(picker, R.id.ll_start, 2026, 12, 1);
        pick(picker, R.id.ll_end, 2026, 12, 5);
        click(picker.findViewById(R.id.btnSubmit));
        // btn_confirm applies the range; the panel is then gone, as the last assertion checks.
        click(list.findViewById(R.id.btn_confirm));
        Host.waitUntil("the orders of those days", () -> shown(list).equals(
                List.of("SO20261205005", "SO20261204004", "SO20261203003", "SO20261202002", "SO20261201001")));
        assertEquals(View.GONE, list.findViewById(R.id.filter_panel).getVisibility());
    }

    // The steps that the order tests share.

    /** From the home tab, opens the order list by its tile "订单管理" and waits for its first page. */
    public static ActivityController<OrderListActivity> openOrderList(Activity main) {
        View home = main.getWindow().getDecorView();
        Host.waitUntil("the home tiles", () -> Host.find(home, "订单管理") != null);
        Host.tap(Host.find(home, "订单管理"));
        // A one-slot array lets the lambda keep the intent it sees; the first activity started
        // must be the list.
        Intent[] next = new Intent[1];
        Host.waitUntil("the order list", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class, next[0]).setup();
        Host.waitUntil("the first page", () -> !shown(list.get()).isEmpty());
        return list;
    }

    public static OrderFragment orders(Activity list) {
        // The cast fails if list is not an OrderListActivity, and the result is null while
        // R.id.container holds no fragment, which shown checks for.
        return (OrderFragment) ((OrderListActivity) list).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The page (tab) on screen. */
    public static AllOrderFragment page(Activity list) {
        OrderFragment orders = orders(list);
        // Takes the fragment for the pager's current item, so it follows tab changes.
        return (AllOrderFragment) orders.fragments.get(orders.mainVp.getCurrentItem());
    }

    /** The order numbers that the page on screen lists, top down. */
    public static List<String> shown(Activity list) {
        List<String> orderSns = new ArrayList<>();
        OrderFragment orders = orders(list);
        // Gives an empty list while the fragment, its pages or the page's view are not there yet,
        // so waits can poll it from the start.
        if (orders == null || orders.fragments.isEmpty() || page(list).getView() == null) return orderSns;
        for (String text : Host.texts(page(list).getView())) {
            if (text.startsWith("SO")) orderSns.add(text);
        }
        return orderSns;
    }

    /** Taps the tab of that title and waits until its page lists the orders. */
    public static void selectTab(Activity list, String title, List<String> orderSns) {
        // The parent of the title's text is clicked, the tab view that holds it.
        click((View) Host.find(list.findViewById(R.id.main_tl), title).getParent());
        // The wait compares whole lists, so orderSns must match in order and count.
        Host.waitUntil("the tab " + title, () -> shown(list).equals(orderSns));
    }

    /** Taps the order in the page on screen and returns its detail, loaded. */
    public static OrderDetialsActivity openOrder(Activity list, String orderSn) {
        View row = Host.find(page(list).getView(), orderSn);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
        OrderDetialsActivity detail = (OrderDetialsActivity) Host.follow(list);
        Host.waitUntil("the order's detail", () -> Host.texts(detail.findViewById(R.id.tv_orderSN)).contains(orderSn));
        return detail;
    }

    /** The action buttons that the detail shows. */
    public static List<String> actions(Activity detail) {
        // Every text under bottom_mask, which is where the detail's action buttons sit.
        return Host.texts(detail.findViewById(R.id.bottom_mask));
    }

    /** Clicks the view and lets the main looper run, as the time between two taps does. */
    public static void click(View view) {
        view.performClick();
        // Runs the tasks posted to the main looper, so a click's follow-up work is done before the
        // caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In a date range picker, chooses its start or end side and turns the wheels to the date. */
    public static void pick(Dialog picker, int side, int year, int month, int day) {
        // Clicking the side first makes the wheels edit the start or the end date.
        click(picker.findViewById(side));
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        // The last turn always moves, so the side gets the whole date.
        turn(wheels.get(2), day == 1 ? 2 : 1);
        // E.g. day 5 turns to 1 then 5, day 1 turns to 2 then 1, so the day wheel changes on the
        // final call either way.
        turn(wheels.get(2), day);
    }

    private static void turn(NumberPicker wheel, int value) {
        // Calls NumberPicker's hidden setValueInternal by reflection with notify true, so the
        // wheel's value-change listener fires as on a swipe.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Depth-first walk in child order, so the year, month and day wheels come out in that order.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** Drags a finger up over the view, as when pulling up at the end of a list for more. */
    public static void pullUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts at the view's centre in window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // 150dp in pixels; e.g. at density 2 that is 300px, 60px for each of the five moves.
        float distance = 150 * view.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Events go in at the root view, so they take the normal touch path down to the list and
        // its parents.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, y - distance * i / 5, 0));
        }
        // The finger lifts 120ms after it went down, at the full distance above the start.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
