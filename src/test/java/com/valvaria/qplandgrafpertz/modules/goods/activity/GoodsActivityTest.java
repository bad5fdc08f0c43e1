/*
 * Robolectric tests of the goods list and two category pickers, each started through Host after
 * signing in. openGoods waits for the first page of 10 and then settles, so that the reload from
 * onResume has answered before a test acts. choose and longPress drive the header filter popups
 * and the row's long-press menu, and the tests check both the screen and the backend's stored
 * records. The picker tests check only the result intent each screen returns.
 */
package com.valvaria.qplandgrafpertz.modules.goods.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.goods.goodsOilFilter.bean.GoodsEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods list (the older home menu's id 14, started here by the host): paging, search, filters, shelving. */
@RunWith(AppTestRunner.class)
public class GoodsActivityTest {

    /**
     * Kept so that tests can read stored goods records and check the server side of shelving and
     * deleting.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** Signs in, then the host starts the goods list, as the older home menu did; waits for its first page. */
    public static GoodsActivity openGoods() {
        StartTest.signIn();
        GoodsActivity goods = Host.start(GoodsActivity.class, new Intent());
        // Ten items is the first page; the backend holds 12 goods on sale.
        Host.waitUntil("the first page of goods", () -> goods.goodsList.size() == 10);
        // Without this pause, a late reply to the reload could replace the list after the test has
        // begun filtering.
        settle();
        return goods;
    }

    /** Lets the main looper run for half a second, so that requests still under way (onResume's reload) answer. */
    public static void settle() {
        // The deadline is fixed once. The condition turns true only after 500 ms of wall time, and
        // Host.waitUntil keeps the looper running until then.
        long end = System.currentTimeMillis() + 500;
        Host.waitUntil("a moment", () -> System.currentTimeMillis() > end);
    }

    /**
     * Goods codes in list order, so filter results can be compared as exact ordered lists.
     */
    static List<String> names(GoodsActivity goods) {
        List<String> names = new ArrayList<>();
        for (GoodsEntity entity : goods.goodsList) names.add(entity.getGoodcode());
        return names;
    }

    /** Opens a header filter's popup and taps its row. */
    private static void choose(GoodsActivity goods, int header, int row) {
        goods.findViewById(header).performClick();
        // The popup is taken from the application's shadow as the latest one shown, so it must be
        // opened by the click just above.
        PopupWindow popup = shadowOf((Application) Host.context()).getLatestPopupWindow();
        ListView rows = popup.getContentView().findViewById(R.id.lv_pop);
        // The row view is built from the adapter, because the popup's ListView is never laid out
        // here and has no child views to click.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        // Choosing a row must close the popup, or the next choose would find a stale window.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void pagesSearchesAndFiltersByStateAndCategory() {
        GoodsActivity goods = openGoods();
        assertEquals("JL-001", goods.goodsList.get(0).getGoodcode());

        // Load more at the end of the list: the second page brings the other two of the 12 goods on sale.
        RecyclerView rows = goods.findViewById(R.id.rv_good);
        // Scrolling to row 9, the last of the first page, and idling the looper lays that row out
        // before the drag.
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging the refresh layout up by 250 px at the end of the list triggers load-more.
        Host.drag(goods.findViewById(R.id.refreshLayout), -250);
        Host.waitUntil("the second page", () -> goods.goodsList.size() == 12);

        EditText search = goods.findViewById(R.id.edit_query);
        search.setText("机油");
        // The search runs from the IME search action, not from typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil("the search", () -> names(goods).equals(Arrays.asList("JL-001", "JL-004", "JL-009")));

        // State rows: 2 gives out of stock, 4 gives off shelf, and 0 gives all states.
        choose(goods, R.id.llAllState, 2);
        Host.waitUntil("the out-of-stock filter", () -> names(goods).equals(Arrays.asList("JL-004")));
        assertEquals("缺货", ((TextView) goods.findViewById(R.id.state_tv)).getText().toString());

        choose(goods, R.id.llAllState, 4);
        Host.waitUntil("the off-shelf filter", () -> names(goods).equals(Arrays.asList("JL-009")));

        goods.findViewById(R.id.tv_clear).performClick();
        // After the clear, state row 0 brings back a first page of 10.
        choose(goods, R.id.llAllState, 0);
        Host.waitUntil("all states again", () -> goods.goodsList.size() == 10);
        // Category row 0 is brake pads, and its name appears in the header.
        choose(goods, R.id.ll_classify, 0);
        Host.waitUntil("the brake-pad category", () -> names(goods).equals(Arrays.asList("SC-002", "SC-010", "SP-012")));
        assertEquals("刹车片", ((TextView) goods.findViewById(R.id.llclassify_name)).getText().toString());
    }

    private static void longPress(GoodsActivity goods, int position, int action) {
        RecyclerView rows = goods.findViewById(R.id.rv_good);
        // The holder exists only for laid-out rows, which is why longPress uses rows 0 and 1 of
        // the first page.
        rows.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Menu items: 0 puts an item on the shelf, 1 takes it off, 2 deletes it.
        shadowOf(menu).clickOnItem(action);
    }

    @Test
    public void longPressShelvesDownAndUpAndDeletes() {
        GoodsActivity goods = openGoods();
        // The test polls this stored record's clzt field to see the server-side change.
        JsonObject oilFilter = backend.find("goods", "id", "3001");

        longPress(goods, 0, 1);
        Host.waitUntil("off the shelf", () -> "0".equals(oilFilter.get("clzt").getAsString()));
        // The fifth text in a row is its shelf state.
        Host.waitUntil("the row's state", () -> Host.texts(goods.findViewById(R.id.rv_good)).get(4).equals("下架"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());

        // Taking it off again is refused by the screen, and the server is not asked.
        longPress(goods, 0, 1);
        assertEquals("当前是下架状态！", ShadowToast.getTextOfLatestToast());

        longPress(goods, 0, 0);
        Host.waitUntil("back on the shelf", () -> "1".equals(oilFilter.get("clzt").getAsString()));
        Host.waitUntil("the row's state", () -> Host.texts(goods.findViewById(R.id.rv_good)).get(4).equals("上架"));

        // Row 1 is SC-002, whose record has id 3002.
        longPress(goods, 1, 2);
        Host.waitUntil("the deleted row", () -> goods.goodsList.size() == 9 && !names(goods).contains("SC-002"));
        assertNull(backend.find("goods", "id", "3002"));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
    }

    /** GoodsClassifyActivity started for a result (Navigator.openGoodsClassifyForResult, which nothing calls: the host starts it so). */
    @Test
    public void classifyForAResultReturnsTheOilFilterCategory() {
        StartTest.signIn();
        // The isforResult extra makes the picker return the category instead of opening the
        // editor.
        Activity classify = Host.start(GoodsClassifyActivity.class, new Intent().putExtra("isforResult", true));
        Host.waitUntil("the categories", () -> Host.find(classify.getWindow().getDecorView(), "机油滤清器") != null);
        Host.tap(Host.find(classify.getWindow().getDecorView(), "蓄电池"));
        assertEquals("目前仅仅支持机油滤清器分类", ShadowToast.getTextOfLatestToast());
        Host.tap(Host.find(classify.getWindow().getDecorView(), "机油滤清器"));
        assertTrue(classify.isFinishing());
        // The oil filter category code is 6, and only this category is accepted.
        assertEquals(6, shadowOf(classify).getResultIntent().getIntExtra("goodsClassifyCode", 0));
        assertEquals("机油滤清器", shadowOf(classify).getResultIntent().getStringExtra("goodsClassifyName"));
        // Nothing else is started: the picker only sets its result and finishes.
        assertNull(shadowOf(classify).getNextStartedActivity());
    }

    /** GoodsSortsActivity (started by nothing; the host starts it for a result): returns the tapped category. */
    @Test
    public void olderCategoryListReturnsTheChosenCategory() {
        StartTest.signIn();
        Activity sorts = Host.start(GoodsSortsActivity.class, new Intent());
        Host.waitUntil("the categories", () -> Host.find(sorts.getWindow().getDecorView(), "火花塞") != null);
        Host.tap(Host.find(sorts.getWindow().getDecorView(), "火花塞"));
        assertTrue(sorts.isFinishing());
        Intent result = shadowOf(sorts).getResultIntent();
        assertEquals("火花塞", result.getStringExtra("分类名称"));
        // This picker returns the code as a string, under a Chinese extra key.
        assertEquals("3", result.getStringExtra("分类编码"));
    }
}
