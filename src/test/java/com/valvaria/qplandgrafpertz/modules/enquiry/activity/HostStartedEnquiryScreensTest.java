/*
 * Starts two enquiry screens directly. One is the list of enquiries for customer 6001, checked by
 * car and time column. The other is the filter screen: two employees are added to the backend and
 * a display flag is stored before it starts. The test picks a sales person and a warning state
 * through dialogs with choose, sets a keyword, taps search, and reads back the result the screen
 * sets. The tall w400dp-h2000dp screen keeps every row laid out.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The enquiry screens that nothing in the app starts: one customer's enquiries, the older filter. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HostStartedEnquiryScreensTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    static void choose(String item) {
        // Clicks the parent of the view showing the item's text, which is the row holding it, in
        // the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View) Host.find(dialog.getWindow().getDecorView(), item).getParent()).performClick();
    }

    @Test
    public void oneCustomersEnquiriesAreListed() {
        StoreEnquiryListActivity store = Host.start(StoreEnquiryListActivity.class, new Intent().putExtra("customerId", "6001"));
        // Two rows, newest first: 2026-12-10 above 2026-12-01.
        Host.waitUntil("the customer's enquiries", () -> store.mainRecyclerView.getChildCount() == 2);
        assertEquals(List.of("丰田 卡罗拉 2019款 1.2T", "丰田 卡罗拉 2019款 1.2T"), MineEnquiryTest.cars(store.mainRecyclerView, R.id.brand_name_tv));
        assertEquals(List.of("2026-12-10 08:20:00", "2026-12-01 09:00:00"), MineEnquiryTest.cars(store.mainRecyclerView, R.id.time_tv));
    }

    @Test
    public void theOlderFilterReturnsTheChosenSalesPersonAndStates() {
        // Added before the filter starts, so the sales people it loads include E91 张伟 and E92 刘洋.
        for (String[] e : new String[][]{{"E91", "张伟"}, {"E92", "刘洋"}}) {
            JsonObject employee = new JsonObject();
            employee.addProperty("employee_id", e[0]);
            employee.addProperty("employee_name", e[1]);
            backend.list("employees").add(employee);
        }
        // Stored before the filter starts, so it is already in place while the screen is created.
        SpUtil.putBoolean(Host.context(), Constant.enquiry_show_status, true);
        EnquiryFilterActivity filter = Host.start(EnquiryFilterActivity.class, new Intent().putExtra("isPlatform", true));
        // salerNames fills after loading, with 全部 at index 0 ahead of the names.
        Host.waitUntil("the sales people", () -> List.of(filter.salerNames).contains("刘洋"));
        assertEquals("全部", filter.salerNames[0]);
        MineEnquiryTest.click(filter.saler);
        choose("刘洋");
        MineEnquiryTest.click(filter.warningStatus);
        choose("告警");
        filter.keyword.setText("卡罗拉");
        MineEnquiryTest.click(filter.searchBtn);

        EnquiryFilterActivity.EnquirySearchBean search = (EnquiryFilterActivity.EnquirySearchBean) shadowOf(filter).getResultIntent().getSerializableExtra("data");
        // Picking 刘洋 yields its employee id E92, and 告警 yields warning status "1". The result
        // carries codes, while the field keeps showing the name.
        assertEquals(List.of("E92", "1", "卡罗拉"), List.of(search.getSalerCode(), search.getWarningStatus(), search.getKeyword()));
        assertEquals("刘洋", filter.saler.getText().toString());
    }
}
