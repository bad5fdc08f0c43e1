/*
 * Opens the platform enquiry through PlatformEnquiryTest and checks that its info and quote tabs
 * show the alarmed quote with no confirm button. It then drives ChangePriceHighTipActivity from
 * the detail's finish menu item. The confirm button refuses, each time with its own toast, until
 * both notes are filled. After saving, the backend's stored enquiry holds the state and both
 * notes, and handing the tip's result back to the detail finishes it.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryTest;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.PlatformEnquiryTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A platform enquiry's detail, read only, and the customer service's note on its quote. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ChangePriceHighTipTest {

    private Backend backend;

    @Before
    public void setUp() {
        // The backend is kept so the test can read the stored enquiry after the save.
        backend = Host.backend();
    }

    static EditText row(ChangePriceHighTipActivity tip, int row) {
        return tip.listView.getChildAt(row).findViewById(R.id.input_detail);
    }

    @Test
    public void theNoteOnAnAlarmedQuoteIsSavedAndClosesTheEnquiry() {
        OfferDeitalActivity detail = PlatformEnquiryTest.openPlatformEnquiry();
        List<String> info = Host.texts(detail.fragments.get(0).getView());
        assertTrue(info.toString(), info.containsAll(List.of("以物易物客户，报价请含税", "已报价", "询价公司", "闵行车友汇", "报价公司", "申城配件",
                "告警状态", "异常", "报价高于市场价")));
        OfferDetailTest.showTab(detail, "报价详情", 1);
        ListView quotes = detail.fragments.get(1).getView().findViewById(R.id.right_list_view);
        // Child 1 of the quote list is the quote itself, and its last column repeats the alarm
        // state from the info tab.
        assertEquals(List.of("4S店件", "980", "1年/2万公里", "现货", "异常"), Host.texts(quotes.getChildAt(1)));
        // In the read-only detail the confirm-enquiry button stays gone.
        assertEquals(View.GONE, detail.fragments.get(1).getView().findViewById(R.id.ensure_enquiry_tv).getVisibility());

        // Fires the options item as if it were tapped in the action bar.
        shadowOf(detail).clickMenuItem(R.id.action_finish);
        ChangePriceHighTipActivity tip = (ChangePriceHighTipActivity) Host.follow(detail);
        assertEquals(List.of("*告警状态", "告警", "*原因备注", "*显示备注"), Host.texts(tip.listView).subList(0, 4));
        MineEnquiryTest.click(tip.confirm);
        // The reason note is checked before the display note, so with both empty only the reason's
        // message shows.
        assertEquals("请输入原因备注", ShadowToast.getTextOfLatestToast());
        row(tip, 1).setText("4S价格核实无误");
        MineEnquiryTest.click(tip.confirm);
        assertEquals("请输入供应商显示备注", ShadowToast.getTextOfLatestToast());
        row(tip, 2).setText("价格已与供应商确认");
        MineEnquiryTest.click(tip.confirm);
        // The save completes asynchronously, so the test waits for its toast instead of asserting
        // right away.
        Host.waitUntil("the note saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The result code the tip sets for the detail is asserted as it stands.
        assertEquals(3234, shadowOf(tip).getResultCode());
        JsonObject enquiry = backend.find("enquiries", "id", "7006");
        assertEquals("1", enquiry.get("quote_anomal_flag").getAsString());
        assertEquals("4S价格核实无误", enquiry.get("quote_anomal_reason").getAsString());
        assertEquals("价格已与供应商确认", enquiry.get("quote_anomal_result").getAsString());
        // The stored flag and state values are the backend's fields, asserted as they stand.
        assertEquals("2", enquiry.get("quote_anomal_state").getAsString());

        // The detail stays open until the tip's result is delivered to it, and only then finishes.
        assertFalse(detail.isFinishing());
        OfferDetailTest.returnResult(detail, tip);
        assertTrue(detail.isFinishing());
    }
}
