/*
 * Tests the sell-order screen against the backend and holds helpers that other tests reuse. start
 * signs in and opens the screen. pickClient and returnResult carry a picker's result back.
 * pickGoods answers the goods picker without running it. owe, stockGoods and ordersOf seed and
 * read the backend's "orders" and "goods" lists. Each test registers itself on the default
 * EventBus to collect CreatOrderEvent posts, so a submitted order is checked both as stored and as
 * posted.
 */
package com.valvaria.qplandgrafpertz.modules.sellorder.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.view.AmountView;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.bean.CreatOrderEvent;
import com.valvaria.qplandgrafpertz.modules.sellorder.bean.SelectedGoodsListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 销售开单: customer, delivery address, goods, tax and payment, and the order it creates. */
@RunWith(AppTestRunner.class)
public class SellOrderTest {

    /**
     * Set per test from Host.backend(). The seeding helpers and the assertions all use this same
     * instance.
     */
    private Backend backend;
    /**
     * Filled only by onOrderCreated. JUnit makes a new instance for each test, so every test
     * starts with an empty list.
     */
    private final List<CreatOrderEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend = Host.backend();
        // Registration has to happen before any submit, or the event is missed. tearDown
        // unregisters because the default bus outlives the test and would otherwise keep this
        // instance as a subscriber.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOrderCreated(CreatOrderEvent event) {
        events.add(event);
    }

    /** Signs in, then starts the sell order as the host does; it loads the company's tax rate. */
    public static SellOrderActivity start() {
        StartTest.signIn();
        return Host.start(SellOrderActivity.class, new Intent());
    }

    /** A tap on a view with a click handler (Butter Knife's ignore a second tap until the looper runs). */
    public static void click(android.view.View view) {
        view.performClick();
        // Idling runs everything posted to the main looper, so the UI work the click queued is
        // done before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the customer in the client list that the screen opens, and waits for its balance. */
    public static void pickClient(SellOrderActivity sell, String title) {
        // The client row starts the customer list, and tapping a title finishes that list with its
        // result. The last wait treats the balance line becoming visible as the sign that the
        // customer's data has arrived.
        click(sell.findViewById(R.id.ll_select_client_defult));
        Activity list = Host.follow(sell);
        Host.waitUntil("the customers", () -> Host.find(list.getWindow().getDecorView(), title) != null);
        Host.tap(Host.find(list.getWindow().getDecorView(), title));
        returnResult(sell, list);
        Host.waitUntil("the customer's balance", () -> sell.findViewById(R.id.tv_availablebal).getVisibility() == android.view.View.VISIBLE);
    }

    /** Hands a finished picker's result back to the screen that started it. */
    public static void returnResult(Activity from, Activity picker) {
        // receiveResult delivers the picker's starting intent, result code and data to the
        // caller's onActivityResult, as the framework does after a finish. A picker that has not
        // finished fails here.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Host.waitUntil("the result", () -> true);
    }

    /** The goods picker's answer: the goods (id, name, price, quantity) that the shop car holds. */
    public static void pickGoods(SellOrderActivity sell, Object[]... goods) {
        click(sell.findViewById(R.id.tv_add_good));
        // The started intent is taken off the queue and only checked, never run. The real goods
        // picker is skipped and the result goes straight to the sell screen.
        Intent request = shadowOf(sell).getNextStartedActivity();
        assertEquals(SelectedGoodsActivity.class.getName(), request.getComponent().getClassName());
        ArrayList<SelectedGoodsListBean> chosen = new ArrayList<>();
        for (Object[] g : goods) {
            SelectedGoodsListBean bean = new SelectedGoodsListBean();
            // Each array holds id, name, price and quantity. The quantity must be an Integer, or
            // the cast throws ClassCastException.
            bean.setId((String) g[0]);
            bean.setGoodname((String) g[1]);
            bean.setPrice((String) g[2]);
            bean.setGoods_num((Integer) g[3]);
            chosen.add(bean);
        }
        shadowOf(sell).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("goodListData", chosen));
    }

    /** Goods the company sells, as the goods picker lists them. */
    static void stockGoods(Backend backend) {
        addGoods(backend, "3001", "机油滤清器", "JL-001", "15208-65F0A", 30);
        addGoods(backend, "3002", "前刹车片", "SC-002", "04465-02220", 180);
    }

    /**
     * inprice is stored as a JSON number. The prices an order uses come from pickGoods' arguments,
     * not from these entries.
     */
    private static void addGoods(Backend backend, String id, String name, String code, String oe, double inprice) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("goodname", name);
        g.addProperty("goodcode", code);
        g.addProperty("oembm", oe);
        g.addProperty("inprice", inprice);
        backend.list("goods").add(g);
    }

    /** An order on credit (blanknote) that the customer has not paid yet. */
    public static void owe(Backend backend, long buyer, double money) {
        // newId supplies the order's id, which also ends its order_sn. Status 14 with blanknote
        // payment makes the order count against the buyer's credit, as the refusal test shows
        // (1000 − 200 − 320 = 480). The buyer must already exist in "customers", because its title
        // is copied from there.
        JsonObject order = new JsonObject();
        order.addProperty("id", backend.newId());
        order.addProperty("order_sn", "SO20261210" + order.get("id").getAsInt());
        order.addProperty("order_status", 14);
        order.addProperty("order_status_message", "待审核");
        order.addProperty("buyer_id", buyer);
        order.addProperty("customer_title", backend.find("customers", "id", String.valueOf(buyer)).get("customerTitle").getAsString());
        order.addProperty("create_time", "2026-12-10 09:00:00");
        order.addProperty("payment_code", "blanknote");
        order.addProperty("order_money", money);
        order.add("orderGoods", new JsonArray());
        backend.list("orders").add(order);
    }

    /**
     * Orders without a buyer_id are skipped. The backend's order is kept, so get(0) is the buyer's
     * first stored order.
     */
    public static List<JsonObject> ordersOf(Backend backend, long buyer) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("buyer_id") && o.get("buyer_id").getAsLong() == buyer) found.add(o);
        }
        return found;
    }

    /** Taps the item with the text in the list of the dialog on top. */
    public static void chooseInDialog(String item) {
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Items are compared through String.valueOf, so non-String items match by their toString.
        // Only the first match is clicked; a missing item throws AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                Host.waitUntil("the choice", () -> true);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderForACustomerWithItsAddressAndGoodsIsEnteredForReview() {
        stockGoods(backend);
        SellOrderActivity sell = start();
        pickClient(sell, "浦东快修");
        assertEquals("张师傅", text(sell, R.id.tv_client_name));
        assertEquals("张江路1号", text(sell, R.id.tv_client_adress));
        assertEquals("可用额度：5000.0", text(sell, R.id.tv_availablebal));

        // The other delivery address, from the customer's address list.
        click(sell.findViewById(R.id.rl_client));
        Activity addresses = Host.follow(sell);
        Host.waitUntil("the addresses", () -> Host.find(addresses.getWindow().getDecorView(), "小刘") != null);
        Host.tap(Host.find(addresses.getWindow().getDecorView(), "小刘"));
        returnResult(sell, addresses);
        assertEquals("川沙路88号仓库", text(sell, R.id.tv_client_adress));

        // Invoice: prices stay tax-inclusive (45 × 2 + 250 × 1 = 340), 13% of it is tax.
        click(sell.findViewById(R.id.ll_ragular_bus));
        // With the invoice option chosen, the goods keep their entered prices and the stored order
        // carries iftaxes "1".
        chooseInDialog("开发票");
        pickGoods(sell, new Object[]{"3001", "机油滤清器", "45", 2}, new Object[]{"3002", "前刹车片", "250", 1});
        sell.etCarriage.setText("10");
        sell.etRemark.setText("上午送达");
        // 340 from the goods plus 10 carriage gives 350.0. The remark does not change the total.
        assertEquals("￥350.0", sell.orderTotalMoneyTv.getText().toString());

        click(sell.findViewById(R.id.tvSubmit));
        Host.waitUntil("the order", sell::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());

        // 2011 is the id of the customer picked by title. The stored order takes the chosen
        // address's contact as buyer_name, and the area names joined in front of the street as
        // buyer_address.
        JsonObject order = ordersOf(backend, 2011).get(0);
        assertEquals(14, order.get("order_status").getAsInt());
        assertEquals("待审核", order.get("order_status_message").getAsString());
        assertEquals(350.0, order.get("order_money").getAsDouble(), 0.001);
        assertEquals("小刘", order.get("buyer_name").getAsString());
        assertEquals("上海市上海市浦东新区川沙路88号仓库", order.get("buyer_address").getAsString());
        assertEquals("1", order.get("iftaxes").getAsString());
        JsonArray goods = order.getAsJsonArray("orderGoods");
        assertEquals(2, goods.size());
        assertEquals("机油滤清器", goods.get(0).getAsJsonObject().get("goods_name").getAsString());
        // goods_pay_price is the row total, 45 × 2 = 90, not the unit price.
        assertEquals(90.0, goods.get(0).getAsJsonObject().get("goods_pay_price").getAsDouble(), 0.001);
    }

    @Test
    public void anOrderWithoutGoodsOrOverTheCreditLimitIsRefused() {
        stockGoods(backend);
        owe(backend, 2010, 320);
        SellOrderActivity sell = start();
        // The checks run in turn. With no customer, the refusal names the customer. With a
        // customer but no goods, it names the goods.
        click(sell.findViewById(R.id.tvSubmit));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());

        // 莘庄汽修: limit 1000, initial 200, 320 owed on credit: 480 left.
        pickClient(sell, "莘庄汽修");
        assertEquals("可用额度：480.0", text(sell, R.id.tv_availablebal));
        click(sell.findViewById(R.id.tvSubmit));
        Host.waitUntil("the refusal", () -> "请添加商品".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // 45 × 4 + 250 × 2 = 680, which is over the 480 left, so the screen stays open. The only
        // stored order for 2010 is the one seeded by owe, and no event was posted.
        pickGoods(sell, new Object[]{"3001", "机油滤清器", "45", 4}, new Object[]{"3002", "前刹车片", "250", 2});
        click(sell.findViewById(R.id.tvSubmit));
        Host.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("订单金额超出客户可用额度"));
        assertFalse(sell.isFinishing());
        assertEquals(1, ordersOf(backend, 2010).size());
        assertTrue(events.isEmpty());
    }

    @Test
    public void theGoodsPickerStartsFromTheOrdersGoodsAndReturnsTheirNewQuantities() {
        SellOrderActivity sell = start();
        // lastClickTime is static and keeps its value across tests in one process. Zeroing it
        // keeps an earlier click time from affecting the increase tap below.
        ReflectionHelpers.setStaticField(AmountView.class, "lastClickTime", 0L);
        pickGoods(sell, new Object[]{"3001", "机油滤清器", "45", 2}, new Object[]{"3002", "前刹车片", "250", 1});
        click(sell.findViewById(R.id.tv_add_good));
        SelectedGoodsActivity picker = (SelectedGoodsActivity) Host.follow(sell);
        // The picker opens with the order's goods already in its shop car: 2 + 1 = 3.
        assertEquals("3", picker.shopCarNumTv.getText().toString());
        click(picker.findViewById(R.id.rl_shop_car));
        // The name's view is found first, then its ancestors are walked until one holds
        // btn_increase, which is that row's own button.
        android.view.View row = Host.find(picker.shopCarReclyView, "机油滤清器");
        while (row.findViewById(R.id.btn_increase) == null) row = (android.view.View) row.getParent();
        click(row.findViewById(R.id.btn_increase));
        // After one more of the first goods, 3 × 45 + 1 × 250 = 385 at the picker's prices. The
        // sell screen then recomputes the total without tax (45 × 0.87 = 39.15, 250 × 0.87 =
        // 217.5).
        assertEquals("￥385.00", picker.totalPriceTv.getText().toString());
        click(picker.findViewById(R.id.tv_confirm));
        returnResult(sell, picker);
        // No invoice: the prices lose the 13% tax, 3 × 39.15 + 1 × 217.5.
        assertEquals("￥334.95", sell.orderTotalMoneyTv.getText().toString());
    }

    @Test
    public void aCarriageStartedWithTheDecimalPointCountsAsNothingYet() {
        SellOrderActivity sell = start();
        // A lone "." counts as zero rather than failing, and ".5" as 0.5. With no goods, the
        // carriage is the whole total.
        sell.etCarriage.setText(".");
        assertEquals("￥0.0", sell.orderTotalMoneyTv.getText().toString());
        sell.etCarriage.setText(".5");
        assertEquals("￥0.5", sell.orderTotalMoneyTv.getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aCustomerWithoutAddressesDoesNotKeepThePreviousCustomersAddress() {
        SellOrderActivity sell = start();
        pickClient(sell, "浦东快修");
        assertEquals("张江路1号", text(sell, R.id.tv_client_adress));
        // The second customer has no addresses, so the address line is cleared rather than left
        // showing the first customer's street.
        pickClient(sell, "江宁汽车服务");
        assertEquals("", text(sell, R.id.tv_client_adress));
    }
}
