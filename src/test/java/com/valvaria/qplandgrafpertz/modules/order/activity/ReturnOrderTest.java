/*
 * Robolectric tests that drive the return-order screens and check both what they show and what the
 * Host backend stores. Each test signs in through StartTest and opens ReturnOrderListActivity from
 * a home tile. It reads return numbers off each tab's fragment view and follows a tapped row into
 * ReturnOrderDetailActivity. An address picker's result is handed back with answer, and stored
 * reads the changed record back from the backend. setUp fetches the backend before any screen
 * starts, so every stored lookup in a test reads the same backend the screens wrote to.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Return orders: the lists by state, searching and the date filter, the detail and its actions. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReturnOrderTest {

    /**
     * Set in setUp before each test; stored reads it to check the state the screens' actions left
     * on the server side.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** The return numbers that a tab of the list shows, once it has loaded. */
    static List<String> returns(ReturnOrderListActivity list, int tab) {
        // Collects every text under the tab's fragment view and keeps those starting with "TH", in
        // on-screen order; the list is empty until rows appear, which the waits in openFromHome
        // and the tests poll on.
        View page = list.fragments.get(tab).getView();
        List<String> sns = new ArrayList<>();
        for (String text : Host.texts(page)) {
            if (text.startsWith("TH")) sns.add(text);
        }
        return sns;
    }

    /**
     * Expects an already signed-in main screen, taps the tile of that title and returns the list
     * it started once the tab on screen shows at least one return.
     */
    static ReturnOrderListActivity openFromHome(Activity main, String tile) {
        Host.waitUntil("the home tiles", () -> Host.find(main.getWindow().getDecorView(), tile) != null);
        // A pause, as a user makes, so that a second visit's tap is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.tap(Host.find(main.getWindow().getDecorView(), tile));
        // The cast fails if the tile starts some other screen than the return list.
        ReturnOrderListActivity list = (ReturnOrderListActivity) Host.follow(main);
        // Waits on the pager's current tab rather than tab 0, since the "待签收确认" tile opens the
        // list on tab 1.
        Host.waitUntil("the returns", () -> !returns(list, list.mainVp.getCurrentItem()).isEmpty());
        return list;
    }

    /** Moves a wheel of the date picker shown as a dialog, as a finger would. */
    private static void wheel(View picker, int index, int value) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        NumberPicker wheel = wheels.get(index);
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Depth-first walk in child order that adds each NumberPicker met and does not look inside it.
     */
    private static void collect(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void listsTheReturnsOfEachStateWithSearchAndDateFilter() {
        ReturnOrderListActivity list = openFromHome(StartTest.signIn(), "退货单管理");
        // The first tab is 待退货确认 (state 12), newest first; 待签收 holds state 20; 全部 pages by 10.
        Host.waitUntil("the three tabs", () -> returns(list, 1).size() == 2 && returns(list, 2).size() == 10);
        assertEquals(Arrays.asList("TH20261211009", "TH20261208003", "TH20261206001"), returns(list, 0));
        assertEquals(Arrays.asList("TH20261210005", "TH20261207002"), returns(list, 1));
        assertEquals(10, returns(list, 2).size());

        list.searchText.requestFocus();
        list.searchText.setText("王老板");
        list.search_btn.performClick();
        // The keyword narrows tab 0 from three returns to two.
        Host.waitUntil("the search", () -> returns(list, 0).size() == 2);
        assertEquals(Arrays.asList("TH20261211009", "TH20261206001"), returns(list, 0));
        // Clearing the text brings all three back without another tap on the button.
        list.searchText.setText("");
        Host.waitUntil("the whole tab again", () -> returns(list, 0).size() == 3);

        // The filter panel: a range from 2026-12-07 to 2026-12-10 picked on the wheels.
        list.search_btn.performClick();
        list.findViewById(R.id.startDateTv).performClick();
        // The latest dialog is the one that the tap on startDateTv just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        wheel(wheels, 0, 2026);
        wheel(wheels, 1, 12);
        wheel(wheels, 2, 7);
        // Switches the same dialog to its end side, and the wheels are turned again for the end
        // date.
        wheels.findViewById(R.id.ll_end).performClick();
        wheel(wheels, 0, 2026);
        wheel(wheels, 1, 12);
        wheel(wheels, 2, 10);
        // btnSubmit closes the picker with the range; the panel's searchBtn then applies it,
        // leaving one of tab 0's three returns.
        wheels.findViewById(R.id.btnSubmit).performClick();
        list.findViewById(R.id.searchBtn).performClick();
        Host.waitUntil("the date filter", () -> returns(list, 0).size() == 1);
        assertEquals(Arrays.asList("TH20261208003"), returns(list, 0));
    }

    /** Opens the return of that number from a tab of the list. */
    static ReturnOrderDetailActivity open(ReturnOrderListActivity list, int tab, String sn) {
        // Taps the text of the number itself; follow then yields the activity the list started.
        Host.tap(Host.find(list.fragments.get(tab).getView(), sn));
        ReturnOrderDetailActivity detail = (ReturnOrderDetailActivity) Host.follow(list);
        // The detail fills its fields after it opens, so waiting until tvOrderSN shows sn lets the
        // caller read loaded fields.
        Host.waitUntil("the return's detail", () -> sn.contentEquals(detail.tvOrderSN.getText()));
        return detail;
    }

    /** Hands a picker's result back to the screen that started it. */
    static void answer(Activity from, Activity picker) {
        // Robolectric does not carry results between activities, so this replays on from the
        // intent that started the picker, with the picker's result code and data; call it only
        // after the picker has set its result, as after the tap that picks a row.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Looks up the current record in "returns" by order_return_sn, so assertions see what the
     * server holds after each action.
     */
    private JsonObject stored(String sn) {
        return backend.find("returns", "order_return_sn", sn);
    }

    @Test
    public void confirmingAReturnWithItsAddressHandsItToTheCustomer() {
        Activity main = StartTest.signIn();
        ReturnOrderListActivity list = openFromHome(main, "退货单管理");
        ReturnOrderDetailActivity detail = open(list, 0, "TH20261206001");
        assertTrue(Host.texts(detail.listView).contains("机油滤清器"));
        assertEquals("待退货确认", detail.statusTv.getText().toString());

        // Without a return address the server refuses, and the return stays where it was.
        detail.ensureBtn.performClick();
        Host.waitUntil("the refusal", () -> "请选择退货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The stored state is still 12, the state of tab 0.
        assertEquals("12", stored("TH20261206001").get("order_status").getAsString());

        // The address picker opened here has its choice passed back with answer before the detail
        // shows it.
        detail.returnOrderAddressInfo.performClick();
        Activity addresses = Host.follow(detail);
        Host.waitUntil("the company's addresses", () -> Host.find(addresses.getWindow().getDecorView(), "吴店长") != null);
        assertNotNull(Host.find(addresses.getWindow().getDecorView(), "周仓管"));
        Host.tap(Host.find(addresses.getWindow().getDecorView(), "吴店长"));
        answer(detail, addresses);
        // The receiver line joins the chosen entry's name and phone.
        assertEquals("吴店长 13800138002", detail.receiverName.getText().toString());

        detail.ensureBtn.performClick();
        // Success finishes the detail and, as asserted next, the list too, so the next visit
        // builds a fresh list.
        Host.waitUntil("the confirmation", () -> detail.isFinishing());
        assertEquals("确认退货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        JsonObject confirmed = stored("TH20261206001");
        // Confirming moves the stored state from 12 to 15 and records the picked address as
        // company_address_id 402.
        assertEquals("15", confirmed.get("order_status").getAsString());
        assertEquals("402", confirmed.get("company_address_id").getAsString());

        ReturnOrderListActivity again = openFromHome(main, "退货单管理");
        // The confirmed return has left tab 0 of a new list.
        assertEquals(Arrays.asList("TH20261211009", "TH20261208003"), returns(again, 0));
    }

    @Test
    public void signingForTheGoodsLineByLineThenAllPassesTheReturnOn() {
        // This tile opens the list on tab 1, the state-20 tab.
        ReturnOrderListActivity list = openFromHome(StartTest.signIn(), "待签收确认");
        assertEquals(1, list.mainVp.getCurrentItem());
        ReturnOrderDetailActivity detail = open(list, 1, "TH20261207002");
        // Before any line is signed, the main button offers to sign for everything.
        assertEquals("全部签收", detail.ensureBtn.getText().toString());

        // The second line: two sent back, one received.
        View line = detail.listView.getChildAt(1);
        // One tap on reduce_num lowers the line's count from two to one before tv_confirm signs
        // for that line alone.
        line.findViewById(R.id.reduce_num).performClick();
        line.findViewById(R.id.tv_confirm).performClick();
        Host.waitUntil("the line's receipt", () -> "签收完成".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject goods = stored("TH20261207002").getAsJsonArray("goodsList").get(1).getAsJsonObject();
        assertEquals(1, goods.get("comp_receive_number").getAsInt());
        assertEquals("20", stored("TH20261207002").get("order_status").getAsString());

        detail.tvLogs.performClick();
        TimeLineActivity timeLine = (TimeLineActivity) Host.follow(detail);
        // The time line, opened from tvLogs, shows the customer's shipping note with its tracking
        // number.
        assertTrue(Host.texts(timeLine.getWindow().getDecorView()).contains("客户已寄回 顺丰速运 SF1234567890"));

        // Cleared because the sign-off shows the same text as the line's receipt, and an old toast
        // would otherwise meet the wait below.
        ShadowToast.reset();
        detail.ensureBtn.performClick();
        Host.waitUntil("the sign-off", () -> detail.isFinishing());
        assertEquals("签收完成", ShadowToast.getTextOfLatestToast());
        JsonObject signed = stored("TH20261207002");
        assertEquals("25", signed.get("order_status").getAsString());
        assertEquals(1, signed.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("comp_receive_number").getAsInt());
        assertEquals(1, signed.getAsJsonArray("goodsList").get(1).getAsJsonObject().get("comp_receive_number").getAsInt());
    }

    @Test
    public void aCountTypedIntoALineIsTheCountSignedFor() {
        ReturnOrderListActivity list = openFromHome(StartTest.signIn(), "待签收确认");
        ReturnOrderDetailActivity detail = open(list, 1, "TH20261207002");
        View line = detail.listView.getChildAt(1);
        ((EditText) line.findViewById(R.id.tv_number)).setText("1");
        line.findViewById(R.id.tv_confirm).performClick();
        Host.waitUntil("the line's receipt", () -> "签收完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored("TH20261207002").getAsJsonArray("goodsList").get(1).getAsJsonObject().get("comp_receive_number").getAsInt());
    }
}
