/*
 * Ships order 9001 (SO20261201001) through OutboundShipmentsActivity and checks the backend's
 * stored order and its last dispatch. The public static helpers walk the app's own path:
 * openOrderToShip taps through the home screen, the list and the tab to the detail, ship presses
 * 发货, addPhoto feeds a generated PNG through the gallery pick, and companies opens the logistics
 * list. ReturnOrderTest.answer hands each started screen's result back. Full and refused shipments
 * go through the detail, part shipments go through SendOrderWuliuChooseActivity, and the station
 * picker is started on its own.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.order.bean.OrderDetailsBean;
import com.valvaria.qplandgrafpertz.modules.order.bean.SendOrderInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping an order: its goods, a logistics company, the waybill and photos; and the older shipping-type and station pickers. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OutboundShipmentsTest {

    /**
     * Prepared in setUp; order() finds orders in it by id, and lastDispatch reads its "dispatches"
     * list.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    /** Signs in and goes the app's way: the tile 订单管理, the tab 待发货, the order, 发货. Returns the order's detail. */
    public static OrderDetialsActivity openOrderToShip(String orderSn) {
        Activity main = StartTest.signIn();
        // The home tiles load asynchronously; waiting before the tap keeps Host.find from
        // returning null.
        Host.waitUntil("the home tiles", () -> Host.find(main.getWindow().getDecorView(), "订单管理") != null);
        Host.tap(Host.find(main.getWindow().getDecorView(), "订单管理"));
        Activity list = Host.follow(main);
        // The tab's text sits inside the tab view, so its parent is what gets clicked next.
        Host.waitUntil("the order tabs", () -> Host.find(list.findViewById(R.id.main_tl), "待发货") != null);
        ((View) Host.find(list.findViewById(R.id.main_tl), "待发货").getParent()).performClick();
        Host.waitUntil("the order", () -> Host.find(list.getWindow().getDecorView(), orderSn) != null);
        // The order number is a text inside the row; the loop below climbs to the view whose
        // parent is the RecyclerView, the row itself, and that view is clicked.
        View row = Host.find(list.getWindow().getDecorView(), orderSn);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        OrderDetialsActivity detail = (OrderDetialsActivity) Host.follow(list);
        // The detail loads the order asynchronously; once its order number shows, the detail is
        // ready.
        Host.waitUntil("the order's detail", () -> Host.texts(detail.findViewById(R.id.tv_orderSN)).contains(orderSn));
        return detail;
    }

    public static OutboundShipmentsActivity ship(OrderDetialsActivity detail) {
        // tv_fh starts the shipment screen, taken with Host.follow.
        detail.findViewById(R.id.tv_fh).performClick();
        return (OutboundShipmentsActivity) Host.follow(detail);
    }

    /** Picks a photo from the gallery, as the user would; the screen uploads it. */
    public static void addPhoto(OutboundShipmentsActivity ship, int count) {
        // The photo button opens an AlertDialog list; item 1, the second entry, is the gallery
        // choice, which starts the pick for a result.
        ship.findViewById(R.id.add_picture).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The pick itself is not run; its intent is kept so the result can be sent back to it.
        Intent pick = shadowOf(ship).getNextStartedActivityForResult().intent;
        // count doubles as the URI's last segment, so each added photo has its own URI.
        Uri photo = Uri.parse("content://media/external/images/media/" + count);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×30 ARGB PNG is compressed into memory and registered as the content of that URI, so
        // reading the picked URI yields real image bytes.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(ship.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(ship).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        RecyclerView photos = ship.findViewById(R.id.recyclerView);
        // count must be the number of photos after this one (1, then 2), because the wait ends
        // when the adapter holds that many.
        Host.waitUntil("the photo's upload", () -> photos.getAdapter().getItemCount() == count);
    }

    public static View row(OutboundShipmentsActivity ship, int index) {
        // Rows are the ListView's laid-out children; the tests use row 1 for the box count, row 2
        // for the logistics company and row 4 for the waybill.
        return ((ListView) ship.findViewById(R.id.basic_info_lv)).getChildAt(index);
    }

    /** Opens the logistics companies from the screen's row "*物流公司". */
    public static Activity companies(OutboundShipmentsActivity ship) {
        // Row 2's arrow starts the company list; once "德邦物流" shows, the list has loaded.
        row(ship, 2).findViewById(R.id.arrow_container).performClick();
        Activity companies = Host.follow(ship);
        Host.waitUntil("the logistics companies", () -> Host.find(companies.getWindow().getDecorView(), "德邦物流") != null);
        return companies;
    }

    private JsonObject order(String id) {
        return backend.find("orders", "id", id);
    }

    private JsonObject lastDispatch() {
        JsonArray dispatches = backend.list("dispatches");
        // The newest dispatch is the last entry; what the shipment sent sits under "sendTms".
        return dispatches.get(dispatches.size() - 1).getAsJsonObject();
    }

    @Test
    public void shippingAnOrderSendsAllItsGoodsWithACompanyAWaybillAndPhotos() {
        OrderDetialsActivity detail = openOrderToShip("SO20261201001");
        OutboundShipmentsActivity ship = ship(detail);
        // Order 9001 waits for 6 goods in all: 4 oil filters and 2 of the second good, as the
        // part-shipment tests below bear out.
        assertEquals("6", ship.tv_total_num.getText().toString());
        assertTrue(Host.texts(ship.shopListview).containsAll(Arrays.asList("机油滤清器", "前刹车片")));
        addPhoto(ship, 1);
        addPhoto(ship, 2);

        Activity companies = companies(ship);
        Host.tap(Host.find(companies.getWindow().getDecorView(), "德邦物流"));
        // The company list's result is handed back to the shipment screen, which then fills the
        // company row.
        ReturnOrderTest.answer(ship, companies);
        Host.waitUntil("the company chosen", () -> Host.texts(ship.basicInfoLv).containsAll(Arrays.asList("德邦物流", "95353")));
        ((EditText) row(ship, 4).findViewById(R.id.input_detail)).setText("DB9990001");
        EditText boxes = row(ship, 1).findViewById(R.id.input_detail);
        // With the box count cleared, confirming stops at "请输入包装数量" and nothing is sent; 3 boxes
        // are entered afterwards.
        boxes.setText("");
        ship.tv_conform.performClick();
        assertEquals("请输入包装数量", ShadowToast.getTextOfLatestToast());
        boxes.setText("3");

        ship.tv_conform.performClick();
        // The shipment is sent asynchronously, so the test waits for the screen to finish.
        Host.waitUntil("the shipment", ship::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // The shipment's result goes back to the detail, which is then expected to be finishing.
        ReturnOrderTest.answer(detail, ship);
        assertTrue(detail.isFinishing());

        JsonObject order = order("9001");
        // Shipping everything moves the order from 20 to 30 and leaves no goods waiting in either
        // row.
        assertEquals(30, order.get("order_status").getAsInt());
        assertEquals(0, order.getAsJsonArray("orderGoods").get(0).getAsJsonObject().get("wait_out_storage_number").getAsInt());
        assertEquals(0, order.getAsJsonArray("orderGoods").get(1).getAsJsonObject().get("wait_out_storage_number").getAsInt());
        JsonObject sent = lastDispatch().getAsJsonObject("sendTms");
        assertEquals("SO20261201001", sent.get("order_sn").getAsString());
        assertEquals("德邦物流", sent.get("express_name").getAsString());
        assertEquals("DB9990001", sent.get("order_sn_tpos").getAsString());
        // The box count travels as the string "3" in fee_goods_count, and the two uploaded photos
        // are joined by commas in logistics_image.
        assertEquals("3", sent.get("fee_goods_count").getAsString());
        assertEquals(2, sent.get("logistics_image").getAsString().split(",").length);
        // All 4 oil filters go in the dispatch's first goods row.
        assertEquals("4", sent.getAsJsonArray("tms_order_goods").get(0).getAsJsonObject().get("goods_num").getAsString());
    }

    @Test
    public void shippingIsRefusedWithoutAPhotoOrWithoutALogisticsCompany() {
        OutboundShipmentsActivity ship = ship(openOrderToShip("SO20261201001"));
        ((EditText) row(ship, 4).findViewById(R.id.input_detail)).setText("DB9990001");
        // The photo check comes first: without a photo, that is what is reported, and only after a
        // photo is added is the missing company reported.
        ship.tv_conform.performClick();
        assertEquals("请上传至少一张物流单号图片", ShadowToast.getTextOfLatestToast());
        addPhoto(ship, 1);
        ship.tv_conform.performClick();
        assertEquals("请选择物流", ShadowToast.getTextOfLatestToast());
        assertTrue(!ship.isFinishing());
        // Nothing reached the backend: the status stays 20 and all 4 oil filters still wait.
        assertEquals(20, order("9001").get("order_status").getAsInt());
        assertEquals(4, order("9001").getAsJsonArray("orderGoods").get(0).getAsJsonObject().get("wait_out_storage_number").getAsInt());
    }

    /** Chooses the first shipping type for order 9001, which opens its shipment screen. */
    private OutboundShipmentsActivity shipByTheFirstType() {
        // The stored order JSON is converted with Gson into the bean the chooser takes under
        // "dataSource".
        OrderDetailsBean.DataBean.OrderBean order = new Gson().fromJson(order("9001"), OrderDetailsBean.DataBean.OrderBean.class);
        SendOrderWuliuChooseActivity choose = Host.start(SendOrderWuliuChooseActivity.class,
                new Intent().putExtra("orderId", "9001").putExtra("dataSource", order));
        // Choosing first_tv finishes the chooser and starts the shipment screen, which Host.follow
        // takes.
        choose.findViewById(R.id.first_tv).performClick();
        assertTrue(choose.isFinishing());
        return (OutboundShipmentsActivity) Host.follow(choose);
    }

    /** Adds a photo and a waybill, confirms, and answers yes to the part-shipment question. */
    private static void confirmAPartShipment(OutboundShipmentsActivity ship) {
        addPhoto(ship, 1);
        ((EditText) row(ship, 4).findViewById(R.id.input_detail)).setText("ZT5550001");
        // Sending fewer than are waiting makes the screen ask in a MaterialDialog, and its
        // positive button agrees to a part shipment.
        ship.tv_conform.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.waitUntil("the part shipment", ship::isFinishing);
    }

    @Test
    public void aChosenShippingTypeHandsTheOrderOnAndAPartShipmentLeavesTheRestWaiting() {
        OutboundShipmentsActivity ship = shipByTheFirstType();

        // One oil filter less than the four waiting: the screen asks before a part shipment.
        ship.shopListview.getChildAt(0).findViewById(R.id.reduce_btn).performClick();
        // After one less, the send count is 5: 3 oil filters plus the 2 of the second good.
        assertEquals("5", ship.send_number.getText().toString());
        confirmAPartShipment(ship);

        JsonObject stored = order("9001");
        // A part shipment stores status 25, not 30: 4 − 3 = 1 oil filter still waits while the
        // second good is done, and the dispatch carries 3.
        assertEquals(25, stored.get("order_status").getAsInt());
        assertEquals(1, stored.getAsJsonArray("orderGoods").get(0).getAsJsonObject().get("wait_out_storage_number").getAsInt());
        assertEquals(0, stored.getAsJsonArray("orderGoods").get(1).getAsJsonObject().get("wait_out_storage_number").getAsInt());
        assertEquals("3", lastDispatch().getAsJsonObject("sendTms").getAsJsonArray("tms_order_goods").get(0).getAsJsonObject().get("goods_num").getAsString());
    }

    @Test
    public void aCountTypedIntoARowShowsItsRemainderAndIsShipped() {
        OutboundShipmentsActivity ship = shipByTheFirstType();

        // Two of the four oil filters waiting.
        ((EditText) ship.shopListview.getChildAt(0).findViewById(R.id.number_et)).setText("2");
        // Typing 2 into the row's count shows the rest, 4 − 2 = 2, in that row; if the check
        // fails, the message lists all of the list's texts.
        assertTrue(Host.texts(ship.shopListview).toString(), Host.texts(ship.shopListview.getChildAt(0)).contains("剩余2件未发"));
        confirmAPartShipment(ship);
        // The dispatch carries the typed count, not the number waiting.
        assertEquals("2", lastDispatch().getAsJsonObject("sendTms").getAsJsonArray("tms_order_goods").get(0).getAsJsonObject().get("goods_num").getAsString());
    }

    @Test
    public void theStationPickerMarksTheCurrentStationAndReturnsTheOneTapped() {
        ArrayList<SendOrderInfoBean.DataBean.OrderBean.Station> stations = new ArrayList<>();
        // Three stations with ids 11, 12 and 13; the picker is told that "12" is current.
        String[][] given = {{"11", "嘉定站", "周站长", "13800000011"}, {"12", "闵行站", "吴站长", "13800000012"}, {"13", "浦东站", "郑站长", "13800000013"}};
        for (String[] s : given) {
            SendOrderInfoBean.DataBean.OrderBean.Station station = new SendOrderInfoBean.DataBean.OrderBean.Station();
            station.setId(s[0]);
            station.setName(s[1]);
            station.setContractName(s[2]);
            station.setContractPhone(s[3]);
            stations.add(station);
        }
        SendGoodsStationSelectActivity picker = Host.start(SendGoodsStationSelectActivity.class,
                new Intent().putExtra("stations", stations).putExtra("id", "12"));
        RecyclerView list = picker.findViewById(R.id.recycle_view);
        // The current station, id 12, is the second row, so only its check mark shows.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.station_check_image).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.station_check_image).getVisibility());
        assertTrue(Host.texts(list).containsAll(Arrays.asList("浦东站", "郑站长  13800000013")));
        // Tapping the third row's iv_back returns result code 100 with that row's index, 2, under
        // the extra "positon", not the station's id.
        list.getChildAt(2).findViewById(R.id.iv_back).performClick();
        assertEquals(100, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("positon", -1));
    }
}
