/*
 * Starts SearchByOEActivity directly with the extras its caller would pass and checks both
 * outcomes of a search. With a type id and an OE number, the query is prefilled, submitting it
 * lists one part, and tapping that part finishes with the part and the caller's row position.
 * Without the extras, a submit is refused with a toast and no rows appear.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.content.Intent;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.modules.report.bean.PartNameBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older part search by OE number (a screen that only the host starts). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SearchByOETest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void anOeNumberFindsThePartThatIsReturnedWithTheRow() {
        SearchByOEActivity search = Host.start(SearchByOEActivity.class,
                new Intent().putExtra("tid", "T3003").putExtra("position", 2).putExtra(SearchByOEActivity.EXTRA_PART_OE, "12290R1AH01"));
        assertEquals("12290R1AH01", search.svSearchByName.getQuery().toString());
        // Resubmits the prefilled query unchanged, which starts the search.
        search.svSearchByName.setQuery(search.svSearchByName.getQuery(), true);
        Host.waitUntil("the part", () -> search.rcPartsResult.getChildCount() == 1);
        assertEquals(List.of("火花塞", "12290R1AH01"), Host.texts(search.rcPartsResult));
        Host.tap(search.rcPartsResult.getChildAt(0));
        PartNameBean part = (PartNameBean) shadowOf(search).getResultIntent().getSerializableExtra("partBean");
        assertEquals(List.of("火花塞", "110", "HON"), List.of(part.getTimer_name(), part.getPrice4S(), part.getPrefix()));
        // The position extra is handed back unchanged, 2 from the starting intent, so the caller
        // knows which of its rows the part belongs to.
        assertEquals(2, shadowOf(search).getResultIntent().getIntExtra("position", 0));
    }

    @Test
    public void withoutTheCarsTypeIdNothingIsSearched() {
        SearchByOEActivity search = Host.start(SearchByOEActivity.class, new Intent());
        search.svSearchByName.setQuery("12290R1AH01", true);
        assertEquals("参数不全，无法搜索", ShadowToast.getTextOfLatestToast());
        // The condition holds at once; the call is kept only for whatever Host.waitUntil runs
        // before it checks, so any late search would show up as rows.
        Host.waitUntil("nothing", () -> true);
        assertEquals(0, search.rcPartsResult.getChildCount());
    }
}
