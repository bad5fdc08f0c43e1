/*
 * Starts the dispute list for customer 2011 and narrows it twice: once by a keyword, and once by a
 * date range with the keyword cleared. Each step waits for a row to leave or return before
 * checking which disputes remain. pickDate drives the platform date dialog, and disputes()
 * collects the list's texts.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static org.junit.Assert.assertEquals;

/** 争议事件 (nothing in the app starts it; the host does, with the customer's id). */
@RunWith(AppTestRunner.class)
public class ZhengYiShiJianTest {

    /**
     * Takes a one-based month and subtracts 1 for DatePickerDialog, whose months count from 0. So
     * (2026, 11, 1) selects 1 November 2026.
     */
    private static void pickDate(TextView field, int year, int month, int day) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static List<String> disputes(ZhengYiShiJianActivity screen) {
        return Host.texts(screen.mRecycleView);
    }

    /**
     * The tall h1000dp screen lets the RecyclerView lay out every dispute, since texts are only
     * collected from rows that have views.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aCustomersDisputesAreListedAndFilteredByWordAndDates() {
        Host.backend();
        StartTest.signIn();
        ZhengYiShiJianActivity screen = Host.start(ZhengYiShiJianActivity.class, new Intent().putExtra("id", 2011L));
        Host.waitUntil("the disputes", () -> disputes(screen).contains("刹车片到货破损"));
        List<String> all = disputes(screen);
        // 空气滤清器少发一件 is listed above 机油滤清器型号发错.
        assertEquals(true, all.indexOf("空气滤清器少发一件") < all.indexOf("机油滤清器型号发错"));
        assertEquals(true, all.containsAll(List.of("2026-11-20", "250元", "处理结果：退款", "备注：已回访")));

        screen.tv_search.setText("发");
        click(screen.tv_search_button);
        // 刹车片到货破损 contains no 发, so its disappearance marks the keyword filter as applied.
        Host.waitUntil("the disputes with 发", () -> !disputes(screen).contains("刹车片到货破损"));
        assertEquals(true, disputes(screen).containsAll(List.of("空气滤清器少发一件", "发票抬头错误", "机油滤清器型号发错")));

        // The keyword is cleared first; otherwise 发 would still apply and keep 刹车片到货破损 out of the
        // November results.
        screen.tv_search.setText("");
        pickDate(screen.tv_start_date, 2026, 11, 1);
        pickDate(screen.tv_end_date, 2026, 11, 30);
        click(screen.tv_search_button);
        Host.waitUntil("November's disputes", () -> disputes(screen).contains("刹车片到货破损"));
        assertEquals(true, disputes(screen).contains("发票抬头错误"));
        assertEquals(false, disputes(screen).contains("空气滤清器少发一件") || disputes(screen).contains("机油滤清器型号发错"));
    }
}
