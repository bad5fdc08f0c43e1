/*
 * Checks the four tabs of the landscape enquiry statistics for December 2026. Each tab is started
 * separately through figures with its tabType, and its texts are compared row by row, header
 * first.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The enquiry statistics by goods, staff, area and client, counted from the enquiries held. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w2000dp-h1000dp-land")
public class LandscapeStaticsTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Starts the screen with type −1 and the December period. It waits until the given
     * RecyclerView has exactly rows children, header included, and then returns every text in it.
     * For tab 2, that is 1 header + 王芳 + 李强 = 3.
     */
    static List<String> figures(int tabType, int list, int rows) {
        Intent intent = new Intent().putExtra("type", -1).putExtra("tabType", tabType).putExtra("startTime", "2026-12-01").putExtra("endTime", "2026-12-31");
        LandscapeStaticsActivity statics = Host.start(LandscapeStaticsActivity.class, intent);
        RecyclerView rc = statics.findViewById(list);
        Host.waitUntil("the figures of tab " + tabType, () -> rc.getChildCount() == rows);
        return Host.texts(rc);
    }

    @Test
    public void eachTabCountsTheCompanysEnquiriesOfThePeriod() {
        StartTest.signIn();
        // December's enquiries of the company: 7001, 7002, 7003 (quoted by 王芳) and 7004 (closed by 李强 for 180)
        assertEquals(List.of("配件", "品质", "价格", "询价数", "04E129620\n空气滤清器", "原厂配套件", "0.0", "1",
                "04152YZZA6\n机油滤清器", "4S店件", "45.0", "2", "品牌件", "0.0", "1", "\n前刹车片",
                "12290R1AH01\n火花塞", "4S店件", "85.0", "1", "品牌件", "45.0", "1"), figures(1, R.id.id_recyclerview, 5));
        // Each of the two staff quoted one enquiry; only 李强's closed, for 180.0.
        assertEquals(List.of("员工", "报价数", "平均用时", "成交金额", "王芳", "1", "30.0", "0.0", "李强", "1", "30.0", "180.0"),
                figures(2, R.id.rv_staff_statis, 3));
        // 华东线 covers 2 clients and 3 enquiries, and 华北线 the fourth, so the enquiries add up to 4.
        assertEquals(List.of("区域", "客户数", "询价数", "报价数", "成交金额", "华东线", "2", "3", "1", "180.0", "华北线", "1", "1", "1", "0.0"),
                figures(3, R.id.id_recyclerview, 3));
        // 浦东快修 has 2 enquiries, one of them quoted and closed for 180.0.
        assertEquals(List.of("客户", "询价数", "报价数", "成交金额", "莘庄汽修", "1", "0", "0.0", "浦东快修", "2", "1", "180.0", "徐汇车管家", "1", "1", "0.0"),
                figures(4, R.id.id_recyclerview, 4));
    }
}
