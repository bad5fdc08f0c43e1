/*
 * Robolectric tests that start HotPartBrandActivity with an empty intent against the Host backend.
 * They check two views: mExListView, where each initial letter heads its brands, and
 * searchRecycleView, which a keyboard search shows in place of frameLayout. Picking a search
 * result finishes the screen with the brand's name in the result extra brand_name. A blank keyword
 * is refused with a toast, and a keyword with no match leaves the results empty.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The brand picker: brands grouped by initial, and a keyword search. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HotPartBrandTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void brandsAreGroupedByInitialAndAKeywordFindsTheOneChosen() {
        HotPartBrandActivity brands = Host.start(HotPartBrandActivity.class, new Intent());
        // The brands arrive after the screen starts, so the test waits for the last one before
        // reading the whole list.
        Host.waitUntil("the brands", () -> Host.find(brands.mExListView, "NGK") != null);
        assertEquals(List.of("B", "博世", "布雷博", "D", "德尔福", "电装", "F", "法雷奥", "M", "马勒", "曼牌", "N", "NGK"), Host.texts(brands.mExListView));

        brands.etName.setText("马");
        brands.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for both the visibility switch and the single result row.
        Host.waitUntil("the search", () -> brands.searchRecycleView.getVisibility() == View.VISIBLE && brands.searchRecycleView.getChildCount() == 1);
        assertEquals(View.GONE, brands.frameLayout.getVisibility());
        assertEquals(List.of("马勒"), Host.texts(brands.searchRecycleView));
        // One tap on the row finishes the screen at once, with no wait.
        Host.tap(brands.searchRecycleView.getChildAt(0));
        assertTrue(brands.isFinishing());
        assertEquals("马勒", shadowOf(brands).getResultIntent().getStringExtra("brand_name"));
    }

    @Test
    public void aKeywordWithoutMatchesSaysSoAndAnEmptyOneIsRefused() {
        HotPartBrandActivity brands = Host.start(HotPartBrandActivity.class, new Intent());
        // Spaces alone count as empty, and the refusal toast comes at once.
        brands.etName.setText("  ");
        brands.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("不能为空和空格", ShadowToast.getTextOfLatestToast());
        brands.etName.setText("米其林");
        brands.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-match answer comes later, so the test waits for its toast.
        Host.waitUntil("the answer", () -> "没有匹配到数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, brands.searchRecycleView.getChildCount());
    }
}
