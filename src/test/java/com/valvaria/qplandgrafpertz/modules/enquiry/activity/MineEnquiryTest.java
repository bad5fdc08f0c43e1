/*
 * Exercises the company's enquiry list, whose tabs are fragments holding an rc_enquiry list each,
 * plus helpers that other tests share. openFromHome signs in and taps a home tile, and openEnquiry
 * goes on to open one enquiry's detail. The tests cover the tab chosen on opening, the per-row
 * deadline text, paging and pull-to-refresh against enquiries added to the backend, and a filter
 * result passed in through onActivityResult(1000). The tall screen qualifier keeps each page's
 * rows laid out, and click and pickDate run the main looper so that dialogs and results settle
 * before assertions.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.Bean.PlatfomListBean;
import com.valvaria.qplandgrafpertz.modules.activity.OfferDeitalActivity;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's enquiry list: its tabs by status, paging, refreshing, and the filter it takes back. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MineEnquiryTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** Signs in and taps the home tile (or figure) with the text; returns the screen it opens. */
    public static Activity openFromHome(String text) {
        Activity main = StartTest.signIn();
        // The home figures load after sign-in, so the tap waits until 待退货确认 is drawn and the tile
        // targets exist.
        Host.waitUntil("the home figures", () -> Host.texts(main.getWindow().getDecorView()).contains("待退货确认"));
        Host.tap(Host.find(main.getWindow().getDecorView(), text));
        return Host.follow(main);
    }

    /** Signs in, opens 询价管理 and taps the enquiry in the given row of 全部; returns its detail, loaded. */
    public static OfferDeitalActivity openEnquiry(int row) {
        MineEnquiryActivity mine = (MineEnquiryActivity) openFromHome("询价管理");
        // Tab 0 is 全部; its five rows are the company's enquiries before any are added.
        RecyclerView rc = list(mine.fragments, 0);
        Host.waitUntil("all enquiries", () -> rc.getChildCount() == 5);
        Host.tap(rc.getChildAt(row));
        OfferDeitalActivity detail = (OfferDeitalActivity) Host.follow(mine);
        Host.waitUntil("the enquiry's tabs", () -> Host.find(detail.getWindow().getDecorView(), "报价详情") != null);
        return detail;
    }

    static RecyclerView list(List<? extends androidx.fragment.app.Fragment> fragments, int tab) {
        // Reads a tab's list from its fragment's view, so the fragment must already have created
        // that view.
        return fragments.get(tab).getView().findViewById(R.id.rc_enquiry);
    }

    /** The car models that the list's rows show, top down. */
    static List<String> cars(RecyclerView rc, int id) {
        List<String> cars = new ArrayList<>();
        // Only rows that have views are read, which is why the class asks for a tall screen.
        for (int i = 0; i < rc.getChildCount(); i++) {
            cars.add(((android.widget.TextView) rc.getChildAt(i).findViewById(id)).getText().toString());
        }
        return cars;
    }

    @Test
    public void theHomeFigureOpensTheEnquiriesToQuote() {
        MineEnquiryActivity mine = (MineEnquiryActivity) openFromHome("待报价");
        assertEquals(1, mine.mainVp.getCurrentItem());
        RecyclerView rc = list(mine.fragments, 1);
        // The 待报价 figure opens tab 1, holding the two enquiries waiting for a quote.
        Host.waitUntil("the enquiries to quote", () -> rc.getChildCount() == 2);
        assertEquals(List.of("大众 朗逸 2020款 1.5L", "丰田 卡罗拉 2019款 1.2T"), cars(rc, R.id.brand_name_tv));
        assertEquals(List.of("待报价", "待报价"), cars(rc, R.id.state_tv));
    }

    @Test
    public void eachEnquiryToQuoteShowsItsOwnDeadline() {
        // Far-future deadlines keep both rows showing a date before 前报价, whatever today's date is.
        backend.find("enquiries", "id", "7001").addProperty("expiration_time", "2099-01-01 10:00:00");
        backend.find("enquiries", "id", "7002").addProperty("expiration_time", "2099-02-02 10:00:00");
        MineEnquiryActivity mine = (MineEnquiryActivity) openFromHome("待报价");
        RecyclerView rc = list(mine.fragments, 1);
        // The deadline text is written a while after the rows appear, so the test waits until both
        // rows show it.
        Host.waitUntil("the deadlines", () -> rc.getChildCount() == 2 && cars(rc, R.id.watch_tv).stream().allMatch(t -> t.endsWith("前报价")));
        // Waiting past the next tick checks that the refresh keeps each deadline on its own row:
        // 7002 (朗逸) on top with February, 7001 (卡罗拉) below with January.
        long tick = System.currentTimeMillis() + 1500; // the rows' next tick
        Host.waitUntil("a tick later", () -> System.currentTimeMillis() > tick);
        assertEquals(List.of("2099-02-02 10:00:00前报价", "2099-01-01 10:00:00前报价"), cars(rc, R.id.watch_tv));
    }

    @Test
    public void theTileListsAllTheCompanysEnquiriesByPagesAndRefreshes() {
        // Copies of 7005 dated 10 to 19 November, older than the five December enquiries. That
        // makes 15 rows in all, more than one page of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject old = backend.find("enquiries", "id", "7005").deepCopy();
            old.addProperty("id", String.valueOf(7100 + i));
            old.addProperty("ask_time", "2026-11-" + (10 + i) + " 10:00:00");
            old.addProperty("car_model", "旧询价 " + i);
            backend.list("enquiries").add(old);
        }
        MineEnquiryActivity mine = (MineEnquiryActivity) openFromHome("询价管理");
        assertEquals(0, mine.mainVp.getCurrentItem());
        RecyclerView rc = list(mine.fragments, 0);
        Host.waitUntil("the first page", () -> rc.getChildCount() == 10);
        // newest first; 7006 is another company's, so it is not listed
        assertEquals(List.of("大众 朗逸 2020款 1.5L", "丰田 卡罗拉 2019款 1.2T", "本田 思域 2018款 1.5T", "丰田 卡罗拉 2019款 1.2T", "别克 英朗 2017款 1.5L"),
                cars(rc, R.id.brand_name_tv).subList(0, 5));
        assertEquals(List.of("待报价", "待报价", "已报价", "已成交", "已过期"), cars(rc, R.id.state_tv).subList(0, 5));

        // Dragging up past the end loads page 2, adding the remaining 5 rows. The last of them is
        // the oldest copy, dated 10 November.
        Host.drag(rc, -300);
        Host.waitUntil("the second page", () -> rc.getChildCount() == 15);
        assertEquals("旧询价 0", cars(rc, R.id.brand_name_tv).get(14));

        // 7001 is made newer than 7002, so after the refresh 卡罗拉 must come above 朗逸.
        backend.find("enquiries", "id", "7002").addProperty("ask_time", "2026-12-14 09:00:00");
        backend.find("enquiries", "id", "7001").addProperty("ask_time", "2026-12-14 10:00:00");
        // Dragging down refreshes: the list goes back to page 1 with 10 rows in the new order.
        Host.drag(rc, 300);
        Host.waitUntil("page 1 again", () -> rc.getChildCount() == 10);
        assertEquals(List.of("丰田 卡罗拉 2019款 1.2T", "大众 朗逸 2020款 1.5L"), cars(rc, R.id.brand_name_tv).subList(0, 2));

        Host.tap(rc.getChildAt(0));
        OfferDeitalActivity detail = (OfferDeitalActivity) Host.follow(mine);
        // The top row is now 7001, and tapping it opens detail XJ20261210001.
        assertEquals("XJ20261210001", detail.getIntent().getStringExtra("key_enquiry_id"));
    }

    @Test
    public void theFilterNarrowsEveryTabAndOpensTheChosenStatus() {
        MineEnquiryActivity mine = (MineEnquiryActivity) openFromHome("询价管理");
        Host.waitUntil("all enquiries", () -> list(mine.fragments, 0).getChildCount() == 5);

        // Nothing in the app starts the filter: the host starts it and hands its result to the
        // list's place for it, onActivityResult(1000).
        EnquiryFiltrateParameterActivity filter = Host.start(EnquiryFiltrateParameterActivity.class, new Intent());
        click(filter.statusTv);
        AlertDialog statuses = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the status list is 待报价.
        statuses.getListView().performItemClick(statuses.getListView().getChildAt(1), 1, 1);
        assertEquals("待报价", filter.statusTv.getText().toString());
        ((EditText) filter.findViewById(R.id.edit_carOwnerName)).setText("浦东");
        pickDate(filter.startDateTv, 2026, 11, 1);
        pickDate(filter.endDateTv, 2026, 11, 20);
        // This pickDate passes the month straight to DatePicker, whose months count from 0. So 11
        // selects December, shown as 2026-12-1.
        assertEquals("2026-12-1", filter.startDateTv.getText().toString());
        click(filter.PlatformTv);
        // The platform picker is answered through the shadow with a chosen PlatfomListBean, so no
        // picker screen runs.
        Intent platform = shadowOf(filter).getNextStartedActivityForResult().intent;
        PlatfomListBean chosen = new PlatfomListBean();
        chosen.setId("1");
        chosen.setName("汽配云平台");
        shadowOf(filter).receiveResult(platform, Activity.RESULT_OK, new Intent().putExtra("platfrom_data", chosen));
        assertEquals("汽配云平台", filter.PlatformTv.getText().toString());
        click(filter.findViewById(R.id.btn_query));
        // The query button sets the result and finishes, so the result code and intent are ready
        // to be passed on.
        assertTrue(filter.isFinishing());

        // Passing the filter's result under request code 1000 makes the list switch to the chosen
        // status tab and reload every tab with the filter.
        shadowOf(mine).callOnActivityResult(1000, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals(1, mine.mainVp.getCurrentItem());
        // With 浦东 and the other criteria applied, 全部 keeps 2 enquiries and 待报价 keeps 1.
        Host.waitUntil("the filtered lists", () -> list(mine.fragments, 0).getChildCount() == 2 && list(mine.fragments, 1).getChildCount() == 1);
        assertEquals(List.of("已成交"), cars(list(mine.fragments, 0), R.id.state_tv).subList(1, 2));
        assertEquals(List.of("丰田 卡罗拉 2019款 1.2T"), cars(list(mine.fragments, 1), R.id.brand_name_tv));
        assertFalse(cars(list(mine.fragments, 0), R.id.brand_name_tv).contains("大众 朗逸 2020款 1.5L"));
    }

    /** A click as on a device: the screen's earlier work done first (Butter Knife lets one click through per frame). */
    public static void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        // Idling again runs whatever the click posted, such as a dialog being shown, before the
        // caller looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Unlike ZhengYiShiJianTest.pickDate, this one passes the month through without
        // subtracting 1.
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's date callback finish before the caller reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
