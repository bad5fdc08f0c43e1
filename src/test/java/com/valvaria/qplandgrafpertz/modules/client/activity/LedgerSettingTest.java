/*
 * Checks the credit settings screen for customer 2010 and how a saved limit carries into a sell
 * order. setUp first gives the customer a 320 credit order, then signs in. open() starts the
 * screen and pins the starting figures: limit 1000, 200 owed at the start, 320 on orders, so 1000
 * − 200 − 320 = 480 is available. Each test then changes the limit and checks the figure
 * recomputed as the user types, whether the screen saves or refuses, and what the backend holds
 * afterwards.
 */
package com.valvaria.qplandgrafpertz.modules.client.activity;

import android.content.Intent;
import android.widget.TextView;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderActivity;
import com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.valvaria.qplandgrafpertz.modules.sellorder.activity.SellOrderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 挂账设置 (Navigator.openLedgerSettingForResult, which the host calls): a customer's credit, and the sell order that checks it. */
@RunWith(AppTestRunner.class)
public class LedgerSettingTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
        // Runs before signIn, so the 320 order already exists when the screens load customer 2010.
        SellOrderTest.owe(backend, 2010, 320);
        StartTest.signIn();
    }

    /** 莘庄汽修: a fixed limit of 1000, 200 owed from the start and 320 on a credit order. */
    private static LedgerSettingActivity open() {
        LedgerSettingActivity ledger = Host.start(LedgerSettingActivity.class, new Intent().putExtra("id", 2010L));
        // The screen fills its fields after loading, so the test waits for the derived available
        // figure rather than reading the fields at once.
        Host.waitUntil("the credit", () -> "480".equals(ledger.availableLimitTv.getText().toString()));
        assertTrue(ledger.openRb.isChecked());
        assertEquals("固定额度 1000 200 320", ledger.billTypeTv.getText() + " " + ledger.limitEt.getText() + " "
                + ledger.initReceivableEt.getText() + " " + ledger.receivableLeftTv.getText());
        return ledger;
    }

    @Test
    public void aRaisedLimitIsSavedAndTheSellOrderThenTakesTheLargerOrder() {
        LedgerSettingActivity ledger = open();
        ledger.limitEt.setText("2000");
        // Recomputed while typing, before any save: 2000 − 200 − 320 = 1480.0, shown with a
        // decimal.
        assertEquals("1480.0", ledger.availableLimitTv.getText().toString());
        click(ledger.tvAdd);
        Host.waitUntil("the saving", ledger::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The saved limit is read back from the backend's customerLimits record, not from the
        // screen.
        assertEquals("2000", backend.find("customerLimits", "customerId", "2010").get("limit").getAsString());

        SellOrderActivity sell = Host.start(SellOrderActivity.class, new Intent());
        SellOrderTest.pickClient(sell, "莘庄汽修");
        assertEquals("可用额度：1480.0", ((TextView) sell.findViewById(R.id.tv_availablebal)).getText().toString());
        // 4 × 45 + 2 × 250 = 680. That exceeds the old 480 available but fits within 1480, so the
        // order only goes through because of the raised limit.
        SellOrderTest.pickGoods(sell, new Object[]{"3001", "机油滤清器", "45", 4}, new Object[]{"3002", "前刹车片", "250", 2});
        click(sell.findViewById(R.id.tvSubmit));
        Host.waitUntil("the order", sell::isFinishing);
        // Two orders: the 320 credit order already held and the one just submitted.
        assertEquals(2, SellOrderTest.ordersOf(backend, 2010).size());
    }

    @Test
    public void aLimitBelowWhatIsOwedIsRefused() {
        LedgerSettingActivity ledger = open();
        ledger.limitEt.setText("300");
        // 300 is below the 520 already used, so typing it alone raises the toast.
        assertEquals("授信额度不能小于消费额度", ShadowToast.getTextOfLatestToast());
        // Clearing the toast lets the next assertion prove that the tap raised it again, rather
        // than reading the earlier one.
        ShadowToast.reset();
        click(ledger.tvAdd);
        assertEquals("授信额度不能小于消费额度", ShadowToast.getTextOfLatestToast());
        assertFalse(ledger.isFinishing());
        assertEquals("1000", backend.find("customerLimits", "customerId", "2010").get("limit").getAsString());
    }

    @Test
    public void aLimitStartedWithTheDecimalPointIsSavedOnceItIsANumber() {
        LedgerSettingActivity ledger = open();
        // A lone "." is entered first, so the field passes through a value that is not a number
        // before 1500. Saving then works: 1500 − 520 = 980.0 available.
        ledger.limitEt.setText(".");
        ledger.limitEt.setText("1500");
        assertEquals("980.0", ledger.availableLimitTv.getText().toString());
        click(ledger.tvAdd);
        Host.waitUntil("the saving", ledger::isFinishing);
        assertEquals("1500", backend.find("customerLimits", "customerId", "2010").get("limit").getAsString());
    }
}
