/*
 * Tests the part search opened from a quote form: a name is typed, a chosen result fills the
 * part's standard name and OE number, and an EPC picture follows. The form comes from
 * OfferDetailTest, and the search's result goes back to the form through returnResult. The test
 * then switches parts away and back, to check that the name, number and picture stay with the
 * part. The helper text reads one TextView's text under a row. The helper enter types a name and
 * submits it with the Enter key.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The part search of the quote form: a part's standard name and OE number, by its name. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SearchByNameTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    static String text(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    static void enter(SearchByNameActivity search, String text) {
        search.svSearchByName.setText(text);
        // Only a key-down of Enter is sent, as when a user submits the typed name.
        search.svSearchByName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theChosenResultGivesThePartItsNameCodeAndEpcPicture() {
        View form = OfferDetailTest.openQuoteForm(1);
        Activity detail = (Activity) form.getContext();
        ListView parts = form.findViewById(R.id.left_list_view);
        ListView qualities = form.findViewById(R.id.right_list_view);
        Host.tap(parts.getChildAt(1));
        Host.waitUntil("the second part", () -> "前刹车片".equals(text(qualities.getChildAt(0), R.id.name_tv)));
        // Before the search the part has no OE number, so the later number can only come from the
        // chosen result.
        assertEquals("", text(qualities.getChildAt(0), R.id.oe_tv));

        Host.tap(qualities.getChildAt(0).findViewById(R.id.arrow_right_1));
        SearchByNameActivity search = (SearchByNameActivity) Host.follow(detail);
        enter(search, "雨刷");
        // A name with no match is answered by a toast naming it.
        Host.waitUntil("no part", () -> "没有找到配件：雨刷".equals(ShadowToast.getTextOfLatestToast()));
        enter(search, "刹车片");
        RecyclerView results = search.rcPartsResult;
        // The wait needs exactly one result row and the OE number among its texts, so an
        // unfinished list does not pass.
        Host.waitUntil("the part", () -> results.getChildCount() == 1 && Host.texts(results).contains("0446502390"));
        assertEquals(List.of("前刹车片", "0446502390"), Host.texts(results));
        Host.tap(results.getChildAt(0));
        // returnResult hands the search's result back to the detail; the header is only read
        // afterwards.
        OfferDetailTest.returnResult(detail, search);

        View header = qualities.getChildAt(0);
        assertEquals("前刹车片", text(header, R.id.std_name_tv));
        assertEquals("0446502390", text(header, R.id.oe_tv));
        // the EPC picture that the part's catalogue image names: looked up, shown, then kept with the part
        android.widget.ImageView epc = header.findViewById(R.id.image_epc);
        Host.waitUntil("the EPC picture", () -> epc.getDrawable() != null);
        // Leaving for the first part and coming back rebuilds the header, so the checks below
        // prove that the OE number and picture were kept with the part.
        Host.tap(parts.getChildAt(0));
        Host.waitUntil("the first part", () -> "机油滤清器".equals(text(qualities.getChildAt(0), R.id.name_tv)));
        Host.tap(parts.getChildAt(1));
        Host.waitUntil("the part again", () -> "0446502390".equals(text(qualities.getChildAt(0), R.id.oe_tv)));
        Host.tap(qualities.getChildAt(0).findViewById(R.id.image_epc));
        // The tapped picture starts a viewer, and the intent it sends carries the picture's
        // address under "remotepath".
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://mapi.mall.example/udata/epcimage?prefix=TOY&imageName=04465-1", picture.getStringExtra("remotepath"));
    }
}
