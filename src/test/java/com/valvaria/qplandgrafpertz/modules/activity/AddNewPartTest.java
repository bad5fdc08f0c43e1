/*
 * Adds a part to an enquiry through the quote form's add row and checks how the part joins the
 * form. The new part gets a name, an OE number, a standard name found by searching the OE number,
 * an EPC picture link and chosen qualities. Results of the started screens are passed back by hand
 * with OfferDetailTest.returnResult, from search to add and from add to the detail screen. The
 * second test blanks the part's standard name in the backend to show that the typed name is used
 * instead.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryTest;
import com.valvaria.qplandgrafpertz.modules.report.activity.RemarkTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a part to the enquiry from the quote form: name, OE number, standard name, EPC picture, qualities. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AddNewPartTest {

    @Before
    public void setUp() {
        // Called only for its effect of setting up the backend before each test; the returned
        // value is not kept.
        Host.backend();
    }

    static EditText input(Activity screen, int row) {
        // Each form row is an included layout, and its edit box is the et_input inside the row
        // with the given id.
        return screen.findViewById(row).findViewById(R.id.et_input);
    }

    @Test
    public void aNewPartWithItsStandardNameAndQualitiesJoinsTheForm() {
        View form = OfferDetailTest.openQuoteForm(1);
        Activity detail = (Activity) form.getContext();
        ListView parts = form.findViewById(R.id.left_list_view);
        ListView qualities = form.findViewById(R.id.right_list_view);
        MineEnquiryTest.click(Host.find(parts, "+ 新增配件"));
        AddNewPartActivity add = (AddNewPartActivity) Host.follow(detail);
        RecyclerView choices = add.findViewById(R.id.rc_quality_source);
        // The form is ready to fill once all six quality choices are shown.
        Host.waitUntil("the qualities", () -> choices.getChildCount() == 6);

        input(add, R.id.tv_part_name).setText("刹车片");
        MineEnquiryTest.click(add.findViewById(R.id.tv_save));
        // A name alone is not enough: saving asks for the OE number and keeps the screen open.
        assertEquals("请输入OE号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        input(add, R.id.tv_part_code).setText("04465-02390 前");
        // The typed text is cleaned as it is entered: the dash, the space and the non-ASCII
        // character are dropped, leaving only the ten digits.
        assertEquals("0446502390", input(add, R.id.tv_part_code).getText().toString());
        MineEnquiryTest.click(add.findViewById(R.id.tv_part_code).findViewById(R.id.ic_arrow_right));
        SearchByNameActivity search = (SearchByNameActivity) Host.follow(add);
        // Searching the OE number finds exactly one part, which is tapped and returned to the add
        // screen.
        Host.waitUntil("the part", () -> search.rcPartsResult.getChildCount() == 1);
        Host.tap(search.rcPartsResult.getChildAt(0));
        OfferDetailTest.returnResult(add, search);
        assertEquals("前刹车片", input(add, R.id.tv_part_std_name).getText().toString());
        View picture = ((android.view.ViewGroup) add.findViewById(R.id.ll_image)).getChildAt(0);
        // The picture's link arrives after the part is chosen. Each tap is checked, and consumed,
        // through getNextStartedActivity until a started intent carries a remotepath.
        Host.waitUntil("the EPC picture", () -> {
            Host.tap(picture);
            Intent shown = shadowOf(add).getNextStartedActivity();
            return shown != null && shown.getStringExtra("remotepath") != null;
        });
        // The wait above used up its intent, so one more tap gives an intent whose link can be
        // compared.
        Host.tap(picture);
        assertEquals("https://mapi.mall.example/udata/epcimage?prefix=TOY&imageName=04465-1", shadowOf(add).getNextStartedActivity().getStringExtra("remotepath"));

        Host.tap(RemarkTest.child(choices, "4S店件"));
        Host.tap(RemarkTest.child(choices, "品牌件"));
        MineEnquiryTest.click(add.findViewById(R.id.tv_save));
        OfferDetailTest.returnResult(detail, add);
        // Four rows: the two parts already in the form, the new part, and the add row, which stays
        // last.
        Host.waitUntil("the new part", () -> parts.getChildCount() == 4);
        assertEquals(List.of("机油滤清器", "前刹车片", "刹车片", "+ 新增配件"), List.of(Host.texts(parts.getChildAt(0)).get(0), Host.texts(parts.getChildAt(1)).get(0),
                Host.texts(parts.getChildAt(2)).get(0), Host.texts(parts.getChildAt(3)).get(0)));
        View header = qualities.getChildAt(0);
        assertEquals("前刹车片", SearchByNameTest.text(header, R.id.std_name_tv));
        assertEquals("0446502390", SearchByNameTest.text(header, R.id.oe_tv));
        // Below the new part's header there is one row per chosen quality, each with the status
        // 现货.
        assertEquals(List.of("4S店件", "现货"), Host.texts(qualities.getChildAt(1)));
        assertEquals(List.of("品牌件", "现货"), Host.texts(qualities.getChildAt(2)));
    }

    @Test
    public void aPartFoundByOeWithoutAStandardNameIsSavedUnderItsOwnName() {
        // With timer_name blanked, the part found by its OE number has no standard name.
        Host.backend().find("partNames", "partCode", "0446502390").addProperty("timer_name", "");
        View form = OfferDetailTest.openQuoteForm(1);
        Activity detail = (Activity) form.getContext();
        MineEnquiryTest.click(Host.find(form.findViewById(R.id.left_list_view), "+ 新增配件"));
        AddNewPartActivity add = (AddNewPartActivity) Host.follow(detail);
        Host.waitUntil("the qualities", () -> ((RecyclerView) add.findViewById(R.id.rc_quality_source)).getChildCount() == 6);
        input(add, R.id.tv_part_name).setText("刹车片");
        input(add, R.id.tv_part_code).setText("0446502390");
        MineEnquiryTest.click(add.findViewById(R.id.tv_part_code).findViewById(R.id.ic_arrow_right));
        SearchByNameActivity search = (SearchByNameActivity) Host.follow(add);
        Host.waitUntil("the part", () -> search.rcPartsResult.getChildCount() == 1);
        Host.tap(search.rcPartsResult.getChildAt(0));
        OfferDetailTest.returnResult(add, search);
        MineEnquiryTest.click(add.findViewById(R.id.tv_save));
        // The latest toast is the failure message, so a refused save shows why.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), add.isFinishing());
        OfferDetailTest.returnResult(detail, add);
        // The header's standard name falls back to the name typed in the form.
        assertEquals("刹车片", SearchByNameTest.text(((ListView) form.findViewById(R.id.right_list_view)).getChildAt(0), R.id.std_name_tv));
    }
}
