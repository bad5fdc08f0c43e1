/*
 * Drives the quote screen for one part, first from the quote form of an offer and then started on
 * its own, and reads back either the form's quality rows or the PartQualityBean the screen
 * returns. The helpers child and choose find a row by its text in a RecyclerView or in the latest
 * AlertDialog's list. A list only holds child views for rows it has laid out, so both helpers rely
 * on the rows fitting on the screen.
 */
package com.valvaria.qplandgrafpertz.modules.report.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.OfferDetailTest;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryTest;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quoting one part: quality, price, brand, warranty and remark, back to the quote form. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class RemarkTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Scans only the laid-out children and returns the first whose subtree shows the text. The
     * assertion message lists every text in the list, so a missing row shows what was there
     * instead.
     */
    public static View child(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no " + text + " in " + Host.texts(list));
    }

    /**
     * Items are matched with equals, so they must be equal Strings. Every matching row is clicked.
     * An absent item clicks nothing and fails nothing here, which leaves the later asserts to
     * notice.
     */
    static void choose(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItemAtPosition(i))) items.performItemClick(items.getChildAt(i), i, i);
        }
    }

    @Test
    public void aNewQuoteWithBrandWarrantyAndRemarkReturnsToTheForm() {
        View form = OfferDetailTest.openQuoteForm(1);
        Activity detail = (Activity) form.getContext();
        ListView parts = form.findViewById(R.id.left_list_view);
        ListView qualities = form.findViewById(R.id.right_list_view);
        // Tapping the second part fills the right-hand list with its qualities. The wait checks
        // that the first quality row names that part before its add button is used.
        Host.tap(parts.getChildAt(1));
        Host.waitUntil("the second part", () -> "前刹车片".contentEquals(((android.widget.TextView) qualities.getChildAt(0).findViewById(R.id.name_tv)).getText()));
        Host.tap(qualities.getChildAt(0).findViewById(R.id.add_new_quality));

        // The add button starts RemarkActivity for a new quote. It loads six quality choices, and
        // its remark is prefilled with the default asserted next.
        RemarkActivity remark = (RemarkActivity) Host.follow(detail);
        RecyclerView choices = remark.findViewById(R.id.rc_quality_source);
        Host.waitUntil("the qualities", () -> choices.getChildCount() == 6);
        assertEquals("现货", remark.etRemark.getText().toString());
        Host.tap(child(choices, "品牌件"));
        assertEquals(View.VISIBLE, remark.LLBrandName.getVisibility());

        MineEnquiryTest.click(remark.findViewById(R.id.tv_select_brand_name));
        HotPartBrandActivity brands = (HotPartBrandActivity) Host.follow(remark);
        Host.waitUntil("the brands", () -> Host.find(brands.mExListView, "博世") != null);
        Host.tap(Host.find(brands.mExListView, "博世"));
        // The brand picker has finished, and its result is passed back into the quote screen,
        // which writes the brand into etBrandName.
        OfferDetailTest.returnResult(remark, brands);
        assertEquals("博世", remark.etBrandName.getText().toString());

        remark.etReportPrice.setText("260");
        MineEnquiryTest.click(remark.tvSelectZhibao);
        // choose reads the dialog that the previous click opened, so each click must come right
        // before its choose.
        choose("2年/6万公里");
        MineEnquiryTest.click(remark.findViewById(R.id.tv_select_remark));
        choose("1天内发货");
        assertEquals("1天内发货", remark.etRemark.getText().toString());

        // spoken remarks: the speech service is not to be had, so its dialog only tells so
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission is granted first so the mic tap reaches the recognizer dialog. Dismissing
        // that dialog must leave the chosen remark unchanged.
        MineEnquiryTest.click(remark.ivMicIcon);
        Dialog speech = ShadowDialog.getLatestDialog();
        assertTrue(speech instanceof RecognizerDialog);
        assertTrue(Host.texts(speech.getWindow().getDecorView()).toString().contains("语音服务不可用"));
        speech.dismiss();
        assertEquals("1天内发货", remark.etRemark.getText().toString());

        // Saving finishes the screen. Its result, handed to the offer detail, adds a second
        // quality row showing brand, price, warranty and remark in that order.
        MineEnquiryTest.click(remark.btnSave);
        OfferDetailTest.returnResult(detail, remark);
        assertEquals(List.of("博世", "260", "2年/6万公里", "1天内发货"), Host.texts(qualities.getChildAt(1)));
    }

    @Test
    public void theQuoteScreensRules() {
        // These extras start the screen alone, as a new quote at position 0 with no earlier
        // qualities. The price is set but no quality is picked, so saving is refused and the
        // screen stays open.
        Intent add = new Intent().putExtra("type", "add").putExtra("position", 0).putExtra("dataSource", new ArrayList<EnquiryPartBean.PartQualityBean>());
        RemarkActivity remark = Host.start(RemarkActivity.class, add);
        RecyclerView choices = remark.findViewById(R.id.rc_quality_source);
        Host.waitUntil("the qualities", () -> choices.getChildCount() == 6);
        remark.etReportPrice.setText("99");
        MineEnquiryTest.click(remark.btnSave);
        assertEquals("请选择配件品质", ShadowToast.getTextOfLatestToast());
        assertFalse(remark.isFinishing());

        // The 拆车件 quality keeps the brand row hidden. With a quality chosen but the price cleared,
        // saving is refused for the empty price.
        Host.tap(child(choices, "拆车件"));
        assertEquals(View.GONE, remark.LLBrandName.getVisibility());
        remark.etReportPrice.setText("");
        MineEnquiryTest.click(remark.btnSave);
        assertEquals("报价不能为空！", ShadowToast.getTextOfLatestToast());

        // what the speech service would hand over: the words of each segment, read by JsonParser
        remark.new VoiceResultListener().onResult(new RecognizerResult(
                "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"缺\"}]},{\"cw\":[{\"w\":\"货\"}]}]}"), true);
        // The two segments' words join into one remark that replaces the earlier text. Once the
        // price is set again, saving goes through.
        assertEquals("缺货", remark.etRemark.getText().toString());
        remark.etReportPrice.setText("99");
        MineEnquiryTest.click(remark.btnSave);
        // The saved quote comes back as the reportSourceBean extra. The chosen quality travels
        // both as its label and as the value asserted just before it.
        EnquiryPartBean.PartQualityBean quote = (EnquiryPartBean.PartQualityBean) shadowOf(remark).getResultIntent().getSerializableExtra("reportSourceBean");
        assertEquals("", quote.getAmount());
        assertEquals("6", quote.getQualityValue());
        assertEquals("拆车件", quote.getQualityFrom());
        assertEquals("缺货", quote.getRemark());
    }
}
