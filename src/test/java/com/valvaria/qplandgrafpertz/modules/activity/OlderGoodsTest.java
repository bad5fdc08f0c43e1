/*
 * Covers older goods screens started directly. The overstock goods list is checked for search,
 * clear, pull-down refresh, pull-up paging and its goods detail. An older goods detail builds its
 * picture slideshow from a comma-separated image extra, and a dialogue list is checked for keyword
 * clearing and its refresh indicator. setUp takes a fresh backend and signs in, and the backend is
 * edited between loads to show that a refresh picks up the change.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.goods.activity.GoodsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older goods screens: overstock goods (the older home menu's id 66, started here by the host), the goods details, the goods list dialogue. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderGoodsTest {

    /**
     * Kept so a test can flag another goods item as overstocked.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
        StartTest.signIn();
    }

    /**
     * Reads every text under the view with the given id, for example all rows of the
     * pull-to-refresh list.
     */
    private static List<String> texts(Activity activity, int id) {
        return Host.texts(activity.findViewById(id));
    }

    @Test
    public void overstockGoodsAreSearchedRefreshedAndOpenTheirDetail() {
        Activity overstock = Host.start(OverStockGoodsActivity.class, new Intent());
        // Only overstocked goods are listed: the three codes appear, while an ordinary item such
        // as JL-001 does not.
        Host.waitUntil("the overstock goods", () -> texts(overstock, R.id.pull_refresh_list).containsAll(List.of("JL-013", "KL-014", "YG-015")));
        assertFalse(texts(overstock, R.id.pull_refresh_list).contains("JL-001"));

        EditText search = overstock.findViewById(R.id.search_edit);
        search.setText("空气");
        overstock.findViewById(R.id.search_img).performClick();
        // A search narrows the list to matches, so JL-013 dropping out shows that the search has
        // answered.
        Host.waitUntil("the search", () -> !texts(overstock, R.id.pull_refresh_list).contains("JL-013"));
        assertTrue(texts(overstock, R.id.pull_refresh_list).contains("KL-014"));

        // Another item put among the overstock goods shows after a pull to refresh.
        overstock.findViewById(R.id.clear_img).performClick();
        // The search is cleared first so the refresh loads the full list, where KL-003, flagged
        // just now, appears beside the other three.
        backend.find("goods", "id", "3003").addProperty("isOverstocked", "1");
        // A downward drag of 250 is a pull to refresh.
        Host.drag(overstock.findViewById(R.id.pull_refresh_list), 250);
        Host.waitUntil("the refreshed list", () -> texts(overstock, R.id.pull_refresh_list).containsAll(List.of("JL-013", "KL-003", "KL-014", "YG-015")));
        // At the end of the list, pulling up asks for the next page, which is empty.
        ListView rows = ((PullToRefreshListView) overstock.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // Scrolling far past the rows reaches the list's end, and settle lets the scroll finish,
        // so the upward drag counts as pulling up for the next page.
        rows.scrollListBy(2000);
        GoodsActivityTest.settle();
        Host.drag(overstock.findViewById(R.id.pull_refresh_list), -250);
        // An empty next page is reported by a toast rather than by any change to the rows.
        Host.waitUntil("the empty next page", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        Host.tap(Host.find(overstock.findViewById(R.id.pull_refresh_list), "JL-013"));
        Activity detail = Host.follow(overstock);
        assertTrue(detail instanceof GoodsDetialsActivity2);
        Host.waitUntil("the goods detail", () -> "JL-013".equals(((TextView) detail.findViewById(R.id.btn_goods_code)).getText().toString()));
        assertEquals(2, ((GridView) detail.findViewById(R.id.gv_gallery)).getAdapter().getCount());
        assertEquals("30.0", ((TextView) detail.findViewById(R.id.btn_price_zhuce)).getText().toString());
        // An overstocked item's detail shows an extra panel with a contact phone and a discount.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_overstocked).getVisibility());
        assertEquals("13800138000", ((TextView) detail.findViewById(R.id.tv_overstocked_tel)).getText().toString());
        assertEquals("七折", ((TextView) detail.findViewById(R.id.tv_overstocked_discount)).getText().toString());
    }

    /** GoodsDetialsActivity, an older detail started by nothing: the host starts it with the goods id and its pictures. */
    @Test
    public void olderGoodsDetailShowsThePicturesItIsGiven() {
        // The imag extra is a comma-separated list of picture addresses, and the slideshow gets
        // one page per entry: two entries give two pages.
        Intent intent = new Intent().putExtra("goodId", "3001")
                .putExtra("imag", "https://www.shop.example/uplus//fileController.do?method=download&attachId=2101,"
                        + "https://www.shop.example/uplus//fileController.do?method=download&attachId=2102");
        Activity detail = Host.start(GoodsDetialsActivity.class, intent);
        // The slideshow's first child is a ViewPager whose adapter count equals the number of
        // pictures.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.slideshowview)).getChildAt(0)).getAdapter().getCount());
        // The loading dialog closes when the server has answered for the goods item.
        Host.waitUntil("the server's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** DialogueListActivity (started by nothing): its keyword box and its pull to refresh. */
    @Test
    public void dialogueListRefreshesAndClearsItsKeyword() {
        Activity dialogue = Host.start(DialogueListActivity.class, new Intent());
        EditText keyword = dialogue.findViewById(R.id.et_hyk_search_keyword);
        // The keyword is used in a search before clear is pressed, so the clear button is checked
        // on a box that a search has already read.
        keyword.setText("机油");
        dialogue.findViewById(R.id.ll_hyk_list_search).performClick();
        dialogue.findViewById(R.id.ib_hyk_keyword_clear).performClick();
        assertEquals("", keyword.getText().toString());

        // Dragging down starts a refresh, shown by the header's refreshing text; the wait then
        // checks that this text goes away once the refresh completes.
        Host.drag(dialogue.findViewById(R.id.prlv_hyk_search_result), 250);
        assertTrue(texts(dialogue, R.id.prlv_hyk_search_result).contains("正在刷新..."));
        Host.waitUntil("the refresh to end", () -> !texts(dialogue, R.id.prlv_hyk_search_result).contains("正在刷新..."));
    }
}
