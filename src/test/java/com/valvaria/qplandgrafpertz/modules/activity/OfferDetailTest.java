/*
 * Exercises the enquiry detail screen, with its basic-information tab and its quote-form tab,
 * against the test backend. The static helpers are shared with other tests: showTab switches the
 * pager, openQuoteForm reaches the form, and returnResult passes a finished RemarkActivity's
 * result back by hand. The tests cover the car, pictures and document links, and a full quote with
 * a price and a camera picture that changes the enquiry's status. They also cover a deleted
 * quality staying deleted, the warning for an unusually high price, and refusal of a form without
 * prices.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryActivity;
import com.valvaria.qplandgrafpertz.modules.enquiry.activity.MineEnquiryTest;
import com.valvaria.qplandgrafpertz.modules.report.activity.RemarkActivity;
import com.valvaria.qplandgrafpertz.modules.report.activity.RemarkTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enquiry's detail (basic information) and its quote form. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OfferDetailTest {

    /**
     * A fresh backend is set per test in setUp and read afterwards to check what the screen sent.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** Taps the tab with the title and lets the pager slide there. */
    public static void showTab(OfferDeitalActivity detail, String title, int index) {
        Host.tap(Host.find(detail.mainTl, title));
        // computeScroll advances the pager's scroll on each poll until scrollX equals index times
        // the pager's width, for example one full width for index 1.
        Host.waitUntil("the tab " + title, () -> {
            detail.mainVp.computeScroll();
            return detail.mainVp.getScrollX() == index * detail.mainVp.getWidth();
        });
    }

    /** Signs in, opens the enquiry in the row of 全部 and shows its quote form. */
    public static View openQuoteForm(int row) {
        // openEnquiry signs in and opens the row's enquiry; the quote form is the second fragment,
        // index 1.
        OfferDeitalActivity detail = MineEnquiryTest.openEnquiry(row);
        showTab(detail, "报价详情", 1);
        return detail.fragments.get(1).getView();
    }

    /** Hands the finished screen's result back to the one that started it. */
    public static void returnResult(Activity from, Activity finished) {
        // The result is read only once the finished screen is finishing, so its result code and
        // result intent are final.
        Host.waitUntil(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        // The finished screen's own start intent tells receiveResult which startActivityForResult
        // call this answers, so the detail screen's onActivityResult gets the matching request
        // code.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling the main looper runs the work posted by the result handler before the caller
        // checks the rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theBasicInformationShowsTheCarItsPicturesAndDocument() {
        OfferDeitalActivity detail = MineEnquiryTest.openEnquiry(1);
        // The first fragment is the basic-information tab.
        View info = detail.fragments.get(0).getView();
        List<String> texts = Host.texts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("丰田 卡罗拉 2019款 1.2T", "EPC配件图.pdf", "报价状态", "未报价", "询价单号", "XJ20261210001",
                "车架号", "LVGBE40K8KG123456", "询价日期", "2026-12-10 08:20:00", "备注")));
        LinearLayout pictures = info.findViewById(R.id.img_container);
        // The picture container holds one child per enquiry picture, two here.
        assertEquals(2, pictures.getChildCount());

        Host.tap(pictures.getChildAt(1));
        // Tapping a thumbnail opens the big-image viewer with that picture's remote download
        // address under remotepath.
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertEquals(EaseShowBigImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://files.example/uplus//fileController.do?method=download&attachId=502", picture.getStringExtra("remotepath"));

        Host.tap(Host.find(info, "EPC配件图.pdf"));
        // Tapping the document name opens WebViewActivity2 with the file's address under the url
        // extra.
        Intent document = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity2.class.getName(), document.getComponent().getClassName());
        assertEquals("https://www.shop.example/uplus/docs/XJ20261210001/EPC配件图.pdf", document.getStringExtra("url"));
    }

    @Test
    public void aQuoteWithAPictureIsSubmittedAndTheEnquiryBecomesQuoted() throws Exception {
        OfferDeitalActivity detail = MineEnquiryTest.openEnquiry(1);
        showTab(detail, "报价详情", 1);
        View form = detail.fragments.get(1).getView();
        ListView parts = form.findViewById(R.id.left_list_view);
        ListView qualities = form.findViewById(R.id.right_list_view);
        // The left list holds the enquiry's parts. The right list holds the selected part's rows:
        // first the part itself with its code, count and note, then one row per quoted quality.
        assertEquals("机油滤清器", Host.texts(parts.getChildAt(0)).get(0));
        assertEquals("前刹车片", Host.texts(parts.getChildAt(1)).get(0));
        assertTrue(Host.texts(qualities.getChildAt(0)).containsAll(List.of("机油滤清器", "04152YZZA6", "2", "原厂件优先")));
        assertEquals("4S店件", Host.texts(qualities.getChildAt(1)).get(0));
        assertEquals("品牌件", Host.texts(qualities.getChildAt(2)).get(0));

        // the price of the 4S quality, through the quote screen
        Host.tap(qualities.getChildAt(1));
        // Tapping an existing quality row opens RemarkActivity, which offers all six quality
        // sources, compared with four when a new quality is added.
        RemarkActivity remark = (RemarkActivity) Host.follow(detail);
        Host.waitUntil("the qualities", () -> ((RecyclerView) remark.findViewById(R.id.rc_quality_source)).getChildCount() == 6);
        ((EditText) remark.findViewById(R.id.et_report_price)).setText("120");
        MineEnquiryTest.click(remark.findViewById(R.id.btn_save));
        returnResult(detail, remark);
        // Once the result comes back, the quality row shows its quality, the entered price and a
        // stock status.
        assertEquals(List.of("4S店件", "120", "现货"), Host.texts(qualities.getChildAt(1)));

        // a picture, taken once the camera may be used
        Host.tap(qualities.getChildAt(qualities.getChildCount() - 1).findViewById(R.id.image_ll));
        // The picture area is in the right list's last row; the first choice in the dialog it
        // opens is taking a picture.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Robolectric records a permission request as a started activity with the
        // REQUEST_PERMISSIONS action; consuming it here leaves the camera intent as the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(detail).getNextStartedActivity().getAction());
        // The shadow does not answer permission requests itself, so the permissions are granted
        // and the callback is called by hand; each 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Intent camera = shadowOf(detail).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A small real JPEG is written as image.jpg in external storage before the camera result
        // is delivered, so the upload that follows has a file to send.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // RESULT_OK with a null result intent is what a camera returns after saving to a given
        // file.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        Host.waitUntil("the upload", () -> "图片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The footer is looked up again after the upload in case the list rebuilt its rows.
        View footer = qualities.getChildAt(qualities.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.delete_pic).getVisibility());

        // Submitting sends the quote. The backend record then has status "2", the first quality's
        // amount and source, and a numeric answerPic for the uploaded picture.
        Host.tap(form.findViewById(R.id.ensure_enquiry_tv));
        Host.waitUntil("the quote", () -> "报价成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject enquiry = backend.find("enquiries", "id", "7001");
        assertEquals("2", enquiry.get("status").getAsString());
        JsonObject quoted = enquiry.getAsJsonArray("parts").get(0).getAsJsonObject();
        assertEquals("120", quoted.getAsJsonArray("wmsPriceGoodsDetails").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("4S店件", quoted.getAsJsonArray("wmsPriceGoodsDetails").get(0).getAsJsonObject().get("qualityFrom").getAsString());
        assertTrue(quoted.get("answerPic").getAsString().matches("\\d+"));

        // After a successful quote, the detail screen finishes and opens the enquiry lists.
        MineEnquiryActivity mine = (MineEnquiryActivity) Host.follow(detail);
        assertTrue(detail.isFinishing());
        Host.waitUntil("the lists again", () -> Host.texts(mine.getWindow().getDecorView()).contains("已报价"));
        List<String> all = Host.texts(mine.getWindow().getDecorView());
        // In the list texts, the status comes directly before the enquiry's date, so this check
        // ties "已报价" to this enquiry.
        assertEquals("已报价", all.get(all.indexOf("2026-12-10 08:20:00") - 1));
    }

    @Test
    public void aDeletedQualityStaysDeletedWhenThePartIsShownAgain() {
        // The form's context is the detail activity, which is the screen that must receive the
        // remark result.
        View form = openQuoteForm(1);
        OfferDeitalActivity detail = (OfferDeitalActivity) form.getContext();
        ListView parts = form.findViewById(R.id.left_list_view);
        ListView qualities = form.findViewById(R.id.right_list_view);
        // add_new_quality on the part row opens the remark screen offering only the four qualities
        // not yet quoted for this part.
        Host.tap(qualities.getChildAt(0).findViewById(R.id.add_new_quality));
        RemarkActivity remark = (RemarkActivity) Host.follow(detail);
        RecyclerView choices = remark.findViewById(R.id.rc_quality_source);
        Host.waitUntil("the qualities not yet quoted", () -> choices.getChildCount() == 4);
        Host.tap(RemarkTest.child(choices, "拆车件"));
        ((EditText) remark.findViewById(R.id.et_report_price)).setText("80");
        MineEnquiryTest.click(remark.findViewById(R.id.btn_save));
        returnResult(detail, remark);
        // The new quality becomes the fourth row, after the part row and the two qualities already
        // there.
        assertEquals("拆车件", Host.texts(qualities.getChildAt(3)).get(0));

        // The status image on a quality row deletes that quality.
        Host.tap(qualities.getChildAt(3).findViewById(R.id.status_image));
        // Switching to the second part and back rebuilds the rows, so the deleted quality must not
        // come back.
        Host.tap(parts.getChildAt(1));
        Host.waitUntil("the second part", () -> Host.texts(qualities).contains("前刹车片"));
        Host.tap(parts.getChildAt(0));
        Host.waitUntil("the first part again", () -> Host.texts(qualities).contains("机油滤清器"));
        assertFalse(Host.texts(qualities).toString(), Host.texts(qualities).contains("拆车件"));
    }

    @Test
    public void aPriceAboveTwiceThe4SPriceIsSubmittedOnlyWhenConfirmed() {
        View form = openQuoteForm(1);
        OfferDeitalActivity detail = (OfferDeitalActivity) form.getContext();
        ListView qualities = form.findViewById(R.id.right_list_view);
        Host.tap(qualities.getChildAt(1));
        RemarkActivity remark = (RemarkActivity) Host.follow(detail);
        Host.waitUntil("the qualities", () -> ((RecyclerView) remark.findViewById(R.id.rc_quality_source)).getChildCount() == 6);
        ((EditText) remark.findViewById(R.id.et_report_price)).setText("500");
        // A price of 500 is saved for the 4S quality, high enough to trigger the warning on
        // submit.
        MineEnquiryTest.click(remark.findViewById(R.id.btn_save));
        returnResult(detail, remark);
        Host.tap(form.findViewById(R.id.ensure_enquiry_tv));
        // The first submit only shows a MaterialDialog; the enquiry's status stays "1" until the
        // positive button is pressed.
        Host.waitUntil("the price warning", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog warning = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("检测到报价异常，是否继续报价？", warning.getContentView().getText().toString());
        assertEquals("1", backend.find("enquiries", "id", "7001").get("status").getAsString());
        warning.getActionButton(DialogAction.POSITIVE).performClick();
        Host.waitUntil("the quote", () -> "报价成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmed quote is stored with quote_anomal_flag "1".
        assertEquals("1", backend.find("enquiries", "id", "7001").get("quote_anomal_flag").getAsString());
    }

    @Test
    public void submittingWithoutAPriceIsRefusedWithTheFormsMessage() {
        // Row 0 opens enquiry 7002, whose form has no prices filled in.
        OfferDeitalActivity detail = MineEnquiryTest.openEnquiry(0);
        showTab(detail, "报价详情", 1);
        Host.tap(detail.fragments.get(1).getView().findViewById(R.id.ensure_enquiry_tv));
        assertEquals("请完善配件价格", ShadowToast.getTextOfLatestToast());
        // The always-true wait lets queued work run before the backend status is checked.
        Host.waitUntil("no request", () -> true);
        assertEquals("1", backend.find("enquiries", "id", "7002").get("status").getAsString());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
