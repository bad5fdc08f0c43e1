/*
 * Starts the enquiry detail for XJ20261210001 after signing in. It taps the store row and follows
 * the screen that row starts, checking both the extra it is given and the merchant screen's text.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.content.Intent;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.MerchantDetailsActivity;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older enquiry detail, which only the host starts, and the merchant it opens. */
@RunWith(AppTestRunner.class)
public class MineEnquiryDetailActivityTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void theHostOpensItAndItsStoreRowOpensTheMerchant() {
        StartTest.signIn();
        MineEnquiryDetailActivity detail = Host.start(MineEnquiryDetailActivity.class, new Intent().putExtra("key_enquiry_id", "XJ20261210001"));
        // Tapping the store row starts the merchant screen. peekNextStartedActivity reads that
        // intent without taking it off the queue, so Host.follow can still open it afterwards.
        detail.findViewById(R.id.ll_store_inform).performClick();
        Intent opened = shadowOf(detail).peekNextStartedActivity();
        // The extra is present with 0; the −1 default would mean it was absent.
        assertEquals(0L, opened.getLongExtra("customerId", -1));
        MerchantDetailsActivity merchant = (MerchantDetailsActivity) Host.follow(detail);
        assertTrue(Host.texts(merchant.getWindow().getDecorView()).contains("商户详情"));
    }
}
