/*
 * Drives the second- and third-level goods category screens against the test backend. One test
 * drills down through a category row marked "  >" to the next level, then through a plain leaf row
 * to the goods editor. The other searches categories by name on both levels. setUp signs in before
 * each test, and waitForRows is the shared check that a level's list shows exactly the expected
 * rows.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.activity.OilFilterEditOrShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older category levels (the first started by nothing: the host starts it with a category's valueId). */
@RunWith(AppTestRunner.class)
public class GoodsSortsTest {

    @Before
    public void setUp() {
        Host.backend();
        StartTest.signIn();
    }

    /**
     * Waits until the category list contains every expected row and has no extra ones. The size
     * check is what rejects extras: rows ("a", "b") match the texts [a, b] but not [a, b, c], even
     * though containsAll alone would pass.
     */
    private static void waitForRows(Activity level, String... rows) {
        Host.waitUntil(Arrays.toString(rows), () -> Host.texts(level.findViewById(R.id.sortsListView)).containsAll(Arrays.asList(rows))
                && Host.texts(level.findViewById(R.id.sortsListView)).size() == rows.length);
    }

    @Test
    public void levelsLeadDownToTheGoodsEditor() {
        Activity second = Host.start(GoodsSortsSecondActivity.class, new Intent().putExtra("valueId", "2"));
        waitForRows(second, "刹车片  >", "刹车盘");
        Host.tap(Host.find(second.findViewById(R.id.sortsListView), "刹车片  >"));
        // Each level finishes itself as it opens the next, so only one category screen stays open
        // at a time.
        Activity third = Host.follow(second);
        assertTrue(third instanceof GoodsSortsThreeActivity && second.isFinishing());
        waitForRows(third, "前刹车片", "后刹车片");

        Host.tap(Host.find(third.findViewById(R.id.sortsListView), "后刹车片"));
        Activity editor = Host.follow(third);
        assertTrue(editor instanceof OilFilterEditOrShowActivity && third.isFinishing());
        // The editor receives the tapped leaf's valueId as its own valueId extra.
        assertEquals("212", editor.getIntent().getStringExtra("valueId"));
        // Without a page type the editor adds a goods item.
        assertTrue(Host.texts(editor.getWindow().getDecorView()).contains("新增商品"));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_createGoods).getVisibility());
    }

    @Test
    public void searchesTheCategoriesByNameAndRefusesAnEmptySearch() {
        Activity second = Host.start(GoodsSortsSecondActivity.class, new Intent().putExtra("valueId", "1"));
        waitForRows(second, "机油滤清器", "空气滤清器", "空调滤清器");
        // With the search box still empty, the search icon is refused with a toast before any
        // search runs.
        second.findViewById(R.id.searchIv).performClick();
        assertEquals("请输入内容后查询", ShadowToast.getTextOfLatestToast());

        ((EditText) second.findViewById(R.id.searchEditText)).setText("刹车");
        second.findViewById(R.id.searchIv).performClick();
        // A name search lists matches from more than one level: the parent with children, still
        // marked "  >", appears together with its child rows.
        waitForRows(second, "刹车片  >", "前刹车片", "后刹车片", "刹车盘");

        // The third level is started directly with another valueId, so its own search box and
        // clear button are checked apart from the second level.
        Activity third = Host.start(GoodsSortsThreeActivity.class, new Intent().putExtra("valueId", "3"));
        waitForRows(third, "火花塞");
        ((EditText) third.findViewById(R.id.searchEditText)).setText("滤清器");
        third.findViewById(R.id.searchIv).performClick();
        waitForRows(third, "滤清器  >", "机油滤清器", "空气滤清器", "空调滤清器");
        third.findViewById(R.id.delete_node).performClick();
        assertEquals("", ((EditText) third.findViewById(R.id.searchEditText)).getText().toString());
    }
}
