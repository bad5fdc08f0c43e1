/*
 * Starts the tyre quote screen directly with an empty quote and fills its four rows. The brand
 * comes from the tyre brand screen, whose result is passed back by hand. The delivery time is
 * picked from a dialog, and the price and pattern are typed in. Saving is refused for the first
 * price and accepted for the second. The finished quote comes back in the result intent under
 * data.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryTest;
import com.valvaria.qplandgrafpertz.modules.enquiry.bean.EnquiryPartBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A tyre quote (a screen that only the host starts), its brand from the tyre brand list. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AddNewTyreTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void aTyreQuoteTakesItsBrandFromTheListAndReturnsTheQuote() {
        EnquiryPartBean.PartQualityBean quote = new EnquiryPartBean.PartQualityBean();
        // The amount starts empty, so the price row opens blank.
        quote.setAmount("");
        AddNewTyreActivity tyre = Host.start(AddNewTyreActivity.class, new Intent().putExtra("data", quote));
        assertEquals(List.of("*品牌", "*花纹", "*报价", "配送时效"), List.of(Host.texts(tyre.listView.getChildAt(0)).get(0),
                Host.texts(tyre.listView.getChildAt(1)).get(0), Host.texts(tyre.listView.getChildAt(2)).get(0), Host.texts(tyre.listView.getChildAt(3)).get(0)));

        MineEnquiryTest.click(tyre.listView.getChildAt(0));
        SelectTyreBrandActivity brands = (SelectTyreBrandActivity) Host.follow(tyre);
        // The brand list is grouped under initial letters. 米其林 and 马牌 both fall under M.
        assertEquals(List.of("B", "倍耐力", "D", "邓禄普", "G", "固特异", "H", "韩泰", "M", "米其林", "马牌"), Host.texts(brands.expandableListView));
        Host.tap(Host.find(brands.expandableListView, "米其林"));
        OfferDetailTest.returnResult(tyre, brands);
        assertEquals("米其林", ((EditText) tyre.listView.getChildAt(0).findViewById(R.id.input_detail)).getText().toString());

        ((EditText) tyre.listView.getChildAt(1).findViewById(R.id.input_detail)).setText("PRIMACY 4");
        ((EditText) tyre.listView.getChildAt(2).findViewById(R.id.input_detail)).setText("12.5");
        MineEnquiryTest.click(tyre.listView.getChildAt(3));
        Dialog times = ShadowDialog.getLatestDialog();
        ((View) Host.find(times.getWindow().getDecorView(), "次日达").getParent()).performClick();
        MineEnquiryTest.click(tyre.save);
        // The price 12.5 is refused and the screen stays open. The later price of 860 is accepted.
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        assertFalse(tyre.isFinishing());

        ((EditText) tyre.listView.getChildAt(2).findViewById(R.id.input_detail)).setText("860");
        MineEnquiryTest.click(tyre.save);
        // The result code is compared as the exact number the screen sets.
        assertEquals(3044, shadowOf(tyre).getResultCode());
        EnquiryPartBean.PartQualityBean saved = (EnquiryPartBean.PartQualityBean) shadowOf(tyre).getResultIntent().getSerializableExtra("data");
        // Each row's value lands in its own field of the returned quote, and the delivery time
        // goes into the remark.
        assertEquals(List.of("米其林", "PRIMACY 4", "860", "次日达"), List.of(saved.getBrandName(), saved.getQuoteTread(), saved.getAmount(), saved.getRemark()));
    }
}
