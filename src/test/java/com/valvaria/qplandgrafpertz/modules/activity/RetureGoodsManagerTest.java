/*
 * Starts the older return management screen directly and walks from its tabs to a return's detail,
 * then to the audit progress. The visible tab's list is reached through the activity's fragments,
 * indexed by the pager's current item. A row click opens the detail, and the detail's logs row
 * opens the audit screen. Each next screen is taken with Host.follow from the one that started it.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older return screens, which the host starts: the return management tabs, a return's detail, its audit progress. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RetureGoodsManagerTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void theTabsListReturnsThatOpenTheirDetailAndProgress() {
        RetureGoodsManagerActivity manager = Host.start(RetureGoodsManagerActivity.class, new Intent());
        TabLayout tabs = manager.findViewById(R.id.mainTl);
        assertEquals(5, tabs.getTabCount());
        // Index 2 is the third of the five tabs.
        assertEquals("待签收", tabs.getTabAt(2).getText().toString());

        ViewPager pages = manager.findViewById(R.id.mainVp);
        // The fragment at the pager's current item holds the list on screen, so its RecyclerView
        // shows the rows the user would see.
        RecyclerView returns = manager.fragments.get(pages.getCurrentItem()).getView().findViewById(R.id.recycleView);
        assertEquals(5, returns.getAdapter().getItemCount());
        // The tall screen lays out every row, so the second row exists as a child to click.
        returns.getChildAt(1).performClick();
        Activity detail = Host.follow(manager);
        assertTrue(detail instanceof ReturnGoodsDetailActivity);
        RecyclerView progress = detail.findViewById(R.id.recycleView);
        assertEquals(5, progress.getAdapter().getItemCount());
        assertTrue(Host.texts(progress).contains("测试"));

        // The logs row opens the audit progress, a separate screen from the detail's own progress
        // list.
        detail.findViewById(R.id.llLogs).performClick();
        Activity audit = Host.follow(detail);
        assertTrue(audit instanceof StateDetialActivity2);
        assertTrue(Host.texts(audit.getWindow().getDecorView()).contains("审核进度"));
    }
}
