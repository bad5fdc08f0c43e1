/*
 * Robolectric tests of the platform-enquiry screen, opened from its home tile "平台管理". The screen's
 * fragments are tabs by status, and MineEnquiryTest's helpers read each tab's RecyclerView rows.
 * openQuoted moves to tab 2, waits until the pager has scrolled there, taps its only row and
 * follows into OfferDeitalActivity. openPlatformEnquiry lets other tests reach that detail in one
 * call. The last test edits the signed-in account's stored menu before sign-in to check when the
 * tile is hidden.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.OfferDeitalActivity;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The platform's enquiries: the tile that the stored menu shows, the tabs by status. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PlatformEnquiryTest {

    /**
     * Kept from setUp so that a test can change stored records, such as the account's menuList,
     * before signing in.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    @Test
    public void theTileListsThePlatformsEnquiriesByStatus() {
        PlatformEnquiryActivity platform = (PlatformEnquiryActivity) MineEnquiryTest.openFromHome("平台管理");
        // Fragment 0 is the tab of all enquiries and fragment 2 is the tab 已报价. Both lists load
        // without being shown, which is why the wait can count their rows at once.
        RecyclerView all = MineEnquiryTest.list(platform.fragments, 0);
        RecyclerView quoted = MineEnquiryTest.list(platform.fragments, 2);
        Host.waitUntil("the platform's enquiries", () -> all.getChildCount() == 5 && quoted.getChildCount() == 1);
        // platform 1 of every company, newest first; 7003 is on platform 2
        assertEquals(List.of("日产 轩逸 2021款 1.6L", "大众 朗逸 2020款 1.5L", "丰田 卡罗拉 2019款 1.2T", "丰田 卡罗拉 2019款 1.2T", "别克 英朗 2017款 1.5L"),
                MineEnquiryTest.cars(all, R.id.tv_car_style));
        // The statuses are read in the same row order as the car styles above, so the fourth row
        // is the one with status 已成交.
        assertEquals(List.of("已报价", "待报价", "待报价", "已成交", "已过期"), MineEnquiryTest.cars(all, R.id.tv_status));
        List<String> row = Host.texts(quoted.getChildAt(0));
        // row.toString() is the failure message, so a mismatch prints every text the row shows.
        assertTrue(row.toString(), row.containsAll(List.of("报价异常", "待处理", "13900000004  闵行车友汇", "13700000102  申城配件", "2026-12-12 10:40:00")));

        OfferDeitalActivity detail = openQuoted(platform);
        assertTrue(detail.getIntent().getBooleanExtra("isPlatform", false));
        assertEquals("7006", detail.getIntent().getStringExtra("key_enquiry_id"));
        assertEquals("2", detail.getIntent().getStringExtra("status"));
    }

    /** Shows the tab 已报价 and taps its enquiry; returns its detail, loaded. */
    static OfferDeitalActivity openQuoted(PlatformEnquiryActivity platform) {
        RecyclerView quoted = MineEnquiryTest.list(platform.fragments, 2);
        // The row must exist before the tab is tapped, or getChildAt(0) below would have nothing
        // to tap.
        Host.waitUntil("the quoted enquiries", () -> quoted.getChildCount() == 1);
        Host.tap(Host.find(platform.mainTl, "已报价"));
        // the pager slides on with each frame that draws it
        Host.waitUntil("the tab 已报价", () -> {
            platform.mainVp.computeScroll();
            // Tab index 2 sits two page widths along; with a 400 px pager the scroll must reach
            // 800.
            return platform.mainVp.getScrollX() == 2 * platform.mainVp.getWidth();
        });
        Host.tap(quoted.getChildAt(0));
        // Host.follow gives the activity that the platform screen started in answer to the tap.
        OfferDeitalActivity detail = (OfferDeitalActivity) Host.follow(platform);
        // The detail counts as loaded once its tab "报价详情" can be found.
        Host.waitUntil("the enquiry's tabs", () -> Host.find(detail.getWindow().getDecorView(), "报价详情") != null);
        return detail;
    }

    /** Signs in and opens the platform's quoted enquiry (7006). */
    public static OfferDeitalActivity openPlatformEnquiry() {
        return openQuoted((PlatformEnquiryActivity) MineEnquiryTest.openFromHome("平台管理"));
    }

    @Test
    public void aMenuWithOneEntryInItsFirstGroupHidesTheTile() {
        // The stored menu gets two groups, and the first holds only 我的询价. It must be in place
        // before signIn, which reads the account.
        backend.find("accounts", "userName", "13800138000").add("menuList",
                JsonParser.parseString("[[{\"name\": \"我的询价\", \"redId\": \"11\"}], [{\"name\": \"订单管理\", \"redId\": \"21\"}]]").getAsJsonArray());
        Activity main = StartTest.signIn();
        // The wait is for 订单管理 from the second group, so the tiles have been built before the
        // absence of 平台管理 is checked.
        Host.waitUntil("the home tiles", () -> Host.texts(main.getWindow().getDecorView()).contains("订单管理"));
        assertNull(Host.find(main.getWindow().getDecorView(), "平台管理"));
        assertTrue(Host.texts(main.getWindow().getDecorView()).contains("询价管理"));
    }
}
