/*
 * Exercises the four backlog tiles on the home screen: auctions, auction orders, OEM parts and OEM
 * part orders. It also covers an auction's detail and bids and the payment of orders, with the
 * backend's JSON collections answering as the server. The static helpers sign in, read list rows
 * through the adapter, open rows and status popups, page with a synthetic drag, and turn date
 * wheels; the other screens' tests use them too. setUp clears BacklogListActivity.dateRange
 * because that static value would otherwise carry a date filter into the next test. The payment
 * tests change the clock and the crypto providers only for the duration of a call, and they act
 * out WeChat's reply with an intent built in the test.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.order.activity.TimeLineActivity;
import com.valvaria.qplandgrafpertz.wxapi.WXPayEntryActivity;

import org.conscrypt.Conscrypt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.security.Provider;
import java.time.Duration;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Backlog auctions and OEM-part purchase: the four lists, the auction detail and bids, the orders and their payment. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class BacklogTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
        // dateRange is static, so it outlives the screen that set it unless it is cleared.
        BacklogListActivity.dateRange = "";
    }

    /** Signs in and opens the home tile with this title. */
    static BacklogListActivity openTile(String title) {
        Activity main = StartTest.signIn();
        // The tiles appear once the home data has loaded, so the test waits before tapping.
        Host.waitUntil("the tile " + title, () -> Host.find(main.getWindow().getDecorView(), title) != null);
        Host.tap(Host.find(main.getWindow().getDecorView(), title));
        return (BacklogListActivity) Host.follow(main);
    }

    static ListView list(Activity screen) {
        return screen.findViewById(R.id.list_view);
    }

    /** The texts of every row of the list (bound through its adapter, shown or not). */
    static List<List<String>> rows(ListView list) {
        List<List<String>> rows = new ArrayList<>();
        // Each row is bound through getView with no view to reuse, so rows scrolled out of sight
        // are read as well.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(Host.texts(list.getAdapter().getView(i, null, list)));
        return rows;
    }

    static List<List<String>> waitForRows(Activity screen, int count) {
        // Rows are read only once the adapter holds exactly this many, so a page still loading is
        // not read half done.
        Host.waitUntil(count + " rows", () -> list(screen).getAdapter().getCount() == count);
        return rows(list(screen));
    }

    /** Taps the row that shows this text, and starts the screen it opens. */
    static Activity openRow(Activity screen, String text) {
        ListView list = list(screen);
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                // The row's position doubles as its id. If no row shows the text, the method
                // throws instead of opening anything.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return Host.follow(screen);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the status spinner with a touch and picks the item at this position from its list. */
    static void pickStatus(Activity screen, int position) {
        Host.tap(screen.findViewById(R.id.review_status_tv));
        // The status list is shown in a popup window whose content view is the list itself.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** Drags the list up past its end, which loads the next page. */
    static void pullUp(Activity screen) {
        ListView list = list(screen);
        // The list is moved to its last row first, and the test waits until it cannot scroll
        // further, so the drag that follows acts as a pull past the end.
        list.setSelection(list.getAdapter().getCount() - 1);
        Host.waitUntil("the list's end", () -> !list.canScrollVertically(1));
        View layout = screen.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger goes down at y 300 and moves up in 20-pixel steps from 280 to 0, 15 moves
        // that end 300 ms later. It lifts at 400 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int y = 280; y >= 0; y -= 20) layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 300 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** Turns one wheel of the date picker, as a finger would. */
    static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue does not call the change listener, so the listener is called by hand with the
        // old and new values.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void auctionsArePagedAndFilteredByStatusAndBrand() {
        BacklogListActivity screen = openTile("积压件竞拍");
        // The first page holds 10 auctions, and the pull loads the last 2, for 12 in all.
        assertEquals("曼牌空调滤 500只", waitForRows(screen, 10).get(0).get(0));
        pullUp(screen);
        assertEquals("马勒活塞环 50套", waitForRows(screen, 12).get(11).get(0));

        pickStatus(screen, 2);
        // Status position 2 keeps only the six auctions in progress.
        for (List<String> row : waitForRows(screen, 6)) assertEquals("竞拍中", row.get(1));

        screen.findViewById(R.id.brand_name_tv).performClick();
        BarterBrandListActivity brands = (BarterBrandListActivity) Host.follow(screen);
        ListView brandList = brands.findViewById(R.id.list_view);
        assertEquals(List.of("全部", "博世", "曼牌", "马勒", "电装", "法雷奥"), rows(brandList).stream().map(r -> r.get(0)).collect(java.util.stream.Collectors.toList()));
        // Position 1 is 博世, the first brand after 全部. The brand screen's result is then delivered
        // back to the list by hand.
        brandList.performItemClick(null, 1, 1);
        shadowOf(screen).receiveResult(brands.getIntent(), shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        List<List<String>> rows = waitForRows(screen, 2);
        // The bosch filter stacks on the status filter and leaves two auctions. The first shows
        // its title, status, brand, top price and end time.
        assertEquals(List.of("博世火花塞 200套", "竞拍中", "博世", "1100.00", "结束时间: 2026-12-25 18:00:00"), rows.get(0));
        assertEquals("博世刹车片 120套", rows.get(1).get(0));
        assertEquals("博世", ((TextView) screen.findViewById(R.id.brand_name_tv)).getText().toString());
    }

    @Test
    public void auctionOrdersAreFilteredByStatusAndDateRange() {
        BacklogListActivity screen = openTile("积压件订单");
        List<List<String>> rows = waitForRows(screen, 3);
        assertEquals(List.of("JP20261201001", "待付款", "博世", "标题 博世氧传感器 80只", "创建时间 2026-12-01 10:00:00", "订单金额：¥3600.00"), rows.get(0));
        pickStatus(screen, 3);
        // Status position 3 leaves one order. Position 0 brings all three back.
        assertEquals("JP20261129002", waitForRows(screen, 1).get(0).get(0));
        pickStatus(screen, 0);
        waitForRows(screen, 3);

        // 筛选 opens the date panel; its start date opens the picker on the last seven days.
        Host.find(screen.getWindow().getDecorView(), "筛选").performClick();
        screen.findViewById(R.id.start_date_tv).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog(), NumberPicker.class, wheels);
        // The second and third wheels are month and day, as the date text asserted below shows.
        // They are set to 11 and 25.
        turn(wheels.get(1), 11);
        turn(wheels.get(2), 25);
        dialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("2026-11-25", ((TextView) screen.findViewById(R.id.start_date_tv)).getText().toString());
        screen.findViewById(R.id.submit_btn).performClick();
        // Submitting the panel keeps only the two orders inside the chosen range.
        rows = waitForRows(screen, 2);
        assertEquals("JP20261201001", rows.get(0).get(0));
        assertEquals("JP20261129002", rows.get(1).get(0));
    }

    @Test
    public void oemPartsOpenOnThoseForSaleAndAreSearchedByBrand() {
        BacklogListActivity screen = openTile("原厂配件采购");
        List<List<String>> rows = waitForRows(screen, 3);
        assertEquals(List.of("丰田原厂刹车盘 40只", "销售中", "丰田", "外销折扣7.5折 | 外销额 ¥12000.00", "截止时间 2026-12-31 18:00:00"), rows.get(0));
        EditText search = screen.findViewById(R.id.search_text);
        search.setText("本田");
        // The search runs on the keyboard's search action, not on each change of the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("本田原厂机滤 600只", waitForRows(screen, 1).get(0).get(0));

        AuctionDetailActivity detail = (AuctionDetailActivity) openRow(screen, "本田原厂机滤 600只");
        Host.waitUntil("the part", () -> Host.texts(detail.getWindow().getDecorView()).contains("9000.00"));
        List<String> texts = Host.texts(detail.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("外销详情", "本田", "外销额", "8折", "销售中", "结束时间：2026-12-30 18:00:00")));
        // Parts for sale have no bid button on their detail screen.
        assertFalse(texts.contains("出价"));
    }

    @Test
    public void aBidAtTheTopPricePlusTheRaiseBecomesTheNewTop() {
        BacklogListActivity screen = openTile("积压件竞拍");
        waitForRows(screen, 10);
        pickStatus(screen, 2);
        waitForRows(screen, 6);
        AuctionDetailActivity detail = (AuctionDetailActivity) openRow(screen, "博世火花塞 200套");
        // The detail screen is ready once its top price reads 1100.00.
        Host.waitUntil("the auction", () -> "1100.00".contentEquals(((TextView) detail.findViewById(R.id.right3)).getText()));
        RecyclerView records = detail.findViewById(R.id.mRecyclerView);
        // Three bids exist, and the detail shows all three. The full list shows the same three,
        // newest and highest first, with this company's own bid named 我的出价.
        assertEquals(3, records.getAdapter().getItemCount());

        detail.findViewById(R.id.view_all_record_tv).performClick();
        AuctionRecordActivity all = (AuctionRecordActivity) Host.follow(detail);
        RecyclerView allRecords = all.findViewById(R.id.mRecyclerView);
        assertEquals(3, allRecords.getAdapter().getItemCount());
        assertEquals(List.of("出价", "竞买号102", "¥1100.00", "出价", "我的出价", "¥1050.00", "出价", "竞买号103", "¥1000.00"), Host.texts(allRecords));

        detail.findViewById(R.id.buy).performClick();
        // The popup offers the top price plus the raise: 1100 + 50 = 1150, shown with one decimal.
        assertEquals("1150.0", ((TextView) dialog().findViewById(R.id.right3)).getText().toString());
        dialog().findViewById(R.id.buy).performClick();
        Host.waitUntil("the bid", () -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        JsonObject auction = backend.find("auctions", "id", "6001");
        // The server raises the top price to the bid and puts the new bid first, under company
        // 101. That makes 3 + 1 = 4 bids.
        assertEquals("1150.00", auction.get("top_price").getAsString());
        JsonObject bid = auction.getAsJsonArray("bids").get(0).getAsJsonObject();
        assertEquals("101", bid.get("company_id").getAsString());
        assertEquals("1150.00", bid.get("bid_amount").getAsString());
        assertEquals(4, auction.getAsJsonArray("bids").size());
    }

    @Test
    public void aBidAfterAnotherCameFirstIsRefusedAndTheBidIsOfferedAgainAtTheNewPrices() {
        BacklogListActivity screen = openTile("积压件竞拍");
        waitForRows(screen, 10);
        AuctionDetailActivity detail = (AuctionDetailActivity) openRow(screen, "博世火花塞 200套");
        Host.waitUntil("the auction", () -> "1100.00".contentEquals(((TextView) detail.findViewById(R.id.right3)).getText()));
        // Another company bids while this screen shows the old top price.
        JsonObject auction = backend.find("auctions", "id", "6001");
        // A rival bid is put in the backend before the screen bids.
        auction.addProperty("top_price", "1150.00");
        JsonObject other = auction.getAsJsonArray("bids").get(0).getAsJsonObject().deepCopy();
        other.addProperty("bid_amount", "1150.00");
        JsonArray bids = new JsonArray();
        bids.add(other);
        bids.addAll(auction.getAsJsonArray("bids"));
        // The rival's bid is placed first and the old bids follow, so the newest stays at the
        // head, as the server keeps them.
        auction.add("bids", bids);

        detail.findViewById(R.id.buy).performClick();
        dialog().findViewById(R.id.buy).performClick();
        Host.waitUntil("the refusal", () -> "已有其他人出价，当前最高价为¥1150.00，请重新出价".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the popup is offered again at the new top plus the raise: 1150 + 50 =
        // 1200.
        Host.waitUntil("the popup again", () -> "1200.0".contentEquals(((TextView) dialog().findViewById(R.id.right3)).getText()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1150.00", ((TextView) dialog().findViewById(R.id.right1)).getText().toString());
        assertEquals("1150.00", ((TextView) detail.findViewById(R.id.right3)).getText().toString());
        assertFalse(detail.isFinishing());
        // Four bids means the 3 originals plus the rival's. The refused bid was not stored.
        assertEquals(4, auction.getAsJsonArray("bids").size());
    }

    @Test
    public void anAuctionOrderShowsItsLogAndAnAlipayPaymentThatCannotCompleteLeavesItUnpaid() {
        BacklogListActivity screen = openTile("积压件订单");
        waitForRows(screen, 3);
        BarterDetailActivity detail = (BarterDetailActivity) openRow(screen, "JP20261201001");
        Host.waitUntil("the order", () -> Host.texts(detail.getWindow().getDecorView()).contains("JP20261201001"));
        List<String> texts = Host.texts(detail.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("待付款", "3600.00", "博世氧传感器 80只", "博世", "博世氧传感器 80只清单.xlsx", "去付款")));

        detail.findViewById(R.id.order_log).performClick();
        TimeLineActivity log = (TimeLineActivity) Host.follow(detail);
        RecyclerView steps = log.findViewById(R.id.rlTimeline);
        // The order's log screen lists the step that created the order, with its time.
        assertTrue(Host.texts(steps).containsAll(List.of("竞拍成交，生成订单", "2026-12-01 10:00:00")));

        detail.findViewById(R.id.pay).performClick();
        assertTrue(Host.texts(dialog()).contains("3600.00"));
        // As on a device: the clock is well past boot (the Alipay SDK takes a call within 3 s of
        // it for a repeated one), and the SDK's RSA runs on Android's crypto provider (Conscrypt,
        // which the build keeps off for the backend's TLS) for the time of the payment.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Provider android = Conscrypt.newProvider();
        // The provider goes first in the list. The finally block removes it even if the wait
        // fails, so later tests never run with it.
        Security.insertProviderAt(android, 1);
        try {
            dialog().findViewById(R.id.ensure).performClick();
            Host.waitUntil("the payment's end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Security.removeProvider(android.getName());
        }
        assertFalse(detail.isFinishing());
        JsonObject payment = backend.list("backlogPayments").get(0).getAsJsonObject();
        assertEquals("alipay", payment.get("payment_code").getAsString());
        assertEquals("unpaid", payment.get("status").getAsString());
        // The failed payment leaves a payment record marked alipay and unpaid, and the order's
        // status stays at 10.
        assertEquals("10", backend.find("auctionOrders", "id", "8101").get("order_status").getAsString());
    }

    @Test
    public void weChatPayIsNotInstalledSoTheOrderStaysUnpaidUntilAPaymentResultComes() {
        BacklogListActivity screen = openTile("原厂配件订单");
        List<List<String>> rows = waitForRows(screen, 3);
        assertTrue(rows.get(1).containsAll(List.of("WX20261201001", "日产原厂空滤 200只", "实际结算金额：¥2400.00", "未付款")));
        BarterDetailActivity detail = (BarterDetailActivity) openRow(screen, "WX20261201001");
        Host.waitUntil("the order", () -> Host.texts(detail.getWindow().getDecorView()).contains("WX20261201001"));
        detail.findViewById(R.id.pay).performClick();
        GridView channels = dialog().findViewById(R.id.pay_type_gd);
        // Position 1 of the payment grid is the channel whose payment is recorded as wxpay.
        channels.performItemClick(channels.getAdapter().getView(1, null, channels), 1, 1);
        dialog().findViewById(R.id.ensure).performClick();
        Host.waitUntil("the answer", () -> "亲，你还没安装微信呢".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = backend.list("backlogPayments").get(0).getAsJsonObject();
        assertEquals("wxpay", payment.get("payment_code").getAsString());
        // Without WeChat installed, a wxpay record is created but the order's status stays at 10.
        assertEquals("10", backend.find("exportOrders", "id", "7101").get("order_status").getAsString());

        // The test's own call: WeChat hands the result of a payment made there to the app, and
        // WeChat Pay tells the server.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The prepay id ties this result to the payment the backend recorded.
        resp.prepayId = payment.get("prepayid").getAsString();
        Bundle extras = new Bundle();
        // The response's fields are written into the extras that the entry screen reads.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent result = new Intent().putExtras(extras)
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000d00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000d00, "com.tencent.mm"));
        // WXPayEntryActivity reads the result, shows success and closes itself. The open order
        // detail closes as well.
        WXPayEntryActivity entry = Host.start(WXPayEntryActivity.class, result);
        Host.waitUntil("the payment result", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
        assertTrue(detail.isFinishing());
        // The server side is marked paid separately, through the backend's own Backlog helper.
        Backlog.paid(backend, resp.prepayId);
        // Back on the list, it loads again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        Host.waitUntil("the paid order", () -> rows(list(screen)).get(1).contains("待收货"));
    }

    @Test
    public void anOemPartOrderAwaitingReceiptIsConfirmed() {
        BacklogListActivity screen = openTile("原厂配件订单");
        waitForRows(screen, 3);
        BarterDetailActivity detail = (BarterDetailActivity) openRow(screen, "WX20261115002");
        Host.waitUntil("the order", () -> Host.texts(detail.getWindow().getDecorView()).contains("确认收货"));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(List.of("待收货", "8000.00", "7.5折", "6000.00", "别克原厂刹车片 100套")));
        // On an order that awaits receipt, the pay button confirms receipt, and the order's status
        // becomes 50.
        detail.findViewById(R.id.pay).performClick();
        Host.waitUntil("the confirmation", () -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        assertEquals("50", backend.find("exportOrders", "id", "7102").get("order_status").getAsString());
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // Depth-first: a view is added before its children, so matches come out in layout order
        // and the wheels keep their order in the picker.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }
}
