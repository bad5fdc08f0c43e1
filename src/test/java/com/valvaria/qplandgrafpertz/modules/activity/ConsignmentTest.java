/*
 * Drives CreateGoodsOrderActivity together with its picker screens. Each picker is opened by open
 * and answered by pick, which taps a row and delivers the picker's result intent to the creating
 * screen the way the system would. The tests cover a full creation with the stored record and the
 * detail screen, the order in which empty fields are refused, the pay types offered to a payer on
 * a package, and the customer search. The backend from setUp is read afterwards to check what was
 * stored or that nothing was.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.entity.CarriageEntity;
import com.valvaria.qplandgrafpertz.modules.client.activity.AddClientNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transport consignments: the consignment screen with its pickers, and the consignment's detail. */
@RunWith(AppTestRunner.class)
public class ConsignmentTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    @Test
    public void aConsignmentIsCreatedThroughItsPickersAndShownWithItsLogs() {
        // Signing in comes first; the stations offered are the signed-in company's, as the
        // exclusion of 嘉定物流站 checks.
        StartTest.signIn();
        CreateGoodsOrderActivity create = Host.start(CreateGoodsOrderActivity.class, new Intent());

        // The company's stations (not another company's); the consigner and receiver among the station's customers.
        Activity stations = open(create, R.id.ll_logistics);
        Host.waitUntil("the stations", () -> texts(stations).contains("浦东物流站"));
        assertTrue(texts(stations).containsAll(List.of("浦东物流站", "闵行物流站")) && !texts(stations).contains("嘉定物流站"));
        pick(create, stations, "浦东物流站");
        Activity senders = open(create, R.id.iv_send_address_node);
        Host.waitUntil("the customers", () -> texts(senders).contains("浦东快修"));
        assertTrue(texts(senders).containsAll(List.of("浦东快修", "川沙汽配城", "南汇车管家")) && !texts(senders).contains("莘庄汽修"));
        pick(create, senders, "浦东快修");
        pick(create, open(create, R.id.iv_receive_address_node), "南汇车管家");

        ((EditText) create.findViewById(R.id.et_num)).setText("3");
        ((EditText) create.findViewById(R.id.et_payment)).setText("500");
        ((EditText) create.findViewById(R.id.et_remark)).setText("易碎");
        PaybyActivity payby = (PaybyActivity) open(create, R.id.ll_payby);
        // This switches the payer to the sender, after which the pay types reload for that party,
        // hence the wait.
        payby.findViewById(R.id.paybytrPayer2).performClick();
        Host.waitUntil("the sender's pay types", () -> texts(payby).contains("货款扣除"));
        pick(create, payby, "货款扣除");
        // The label joins the payer and the pay type chosen.
        assertEquals("发货方付款(货款扣除)", text(create, R.id.tv_payby));

        // The station's lines, then the shifts of the line chosen.
        Activity lines = open(create, R.id.ll_line);
        Host.waitUntil("the lines", () -> texts(lines).contains("浦东—张江线"));
        assertTrue(texts(lines).contains("浦东—南汇线") && !texts(lines).contains("闵行—莘庄线"));
        pick(create, lines, "浦东—南汇线");
        // The shift picker lists only the shifts of the line just chosen.
        pick(create, open(create, R.id.ll_ragular_bus), "早班 09:00");
        create.findViewById(R.id.tv_submit).performClick();

        GoodsOrderDetailActivity detail = (GoodsOrderDetailActivity) Host.follow(create);
        Host.waitUntil("the consignment", () -> text(detail, R.id.tv_transport_charge).length() > 0);
        // Index 1 is the new record, since the fixture already holds one consignment (the refusal
        // test checks that the count stays at 1).
        JsonObject stored = backend.list("consignments").get(1).getAsJsonObject();
        assertEquals(stored.get("orderSn").getAsString(), text(detail, R.id.tv_order_sn));
        assertEquals("13800138000", stored.get("userCode").getAsString());
        assertEquals("易碎", stored.get("remark").getAsString());
        // The stored pay-type code is asserted as it stands for 货款扣除.
        assertEquals("2", stored.get("consignerCarriagePaytype").getAsString());
        // The carriage: 3 pieces on the line at 8.00 a piece.
        assertEquals(List.of("浦东快修", "张师傅", "南汇车管家", "陈老板", "发货方付款", "500", "浦东—南汇线", "早班 09:00", "3", "24.00"),
                List.of(text(detail, R.id.tv_send_factory_name), text(detail, R.id.tv_send_name), text(detail, R.id.tv_receive_factory_name),
                        text(detail, R.id.tv_receive_name), text(detail, R.id.tv_payby), text(detail, R.id.tv_payment), text(detail, R.id.lin_name),
                        text(detail, R.id.lin_sn_name), text(detail, R.id.tv_good_acount), text(detail, R.id.tv_transport_charge)));
        // Only the ending is matched, because the log line carries a prefix ahead of the message.
        assertTrue(texts(detail).stream().anyMatch(t -> t.endsWith("浦东物流站已受理货单，等待揽收")));
    }

    @Test
    public void aConsignmentWithARequiredFieldEmptyIsRefusedWithTheScreensMessage() {
        StartTest.signIn();
        CreateGoodsOrderActivity create = Host.start(CreateGoodsOrderActivity.class, new Intent());
        // Refusals trace the screen's checking order: station before customers, then sender,
        // payer, goods payment (checked when the line picker is opened), line, and shift.
        refused(create, R.id.iv_send_address_node, "请先选择物流");
        refused(create, R.id.tv_submit, "发货人不能为空，亲");
        parties(create, "浦东快修", "南汇车管家");
        refused(create, R.id.tv_submit, "请选择付款方或支付方式！");
        ((EditText) create.findViewById(R.id.et_num)).setText("2");
        pick(create, open(create, R.id.ll_payby), "直付");
        refused(create, R.id.ll_line, "请输入代收货款！");
        ((EditText) create.findViewById(R.id.et_payment)).setText("0");
        // Zero counts as an entered goods payment, so the refusal moves on to the line.
        refused(create, R.id.tv_submit, "请选择线路！");
        pick(create, open(create, R.id.ll_line), "浦东—张江线");
        pick(create, open(create, R.id.ll_ragular_bus), "午班 13:00");
        // Another line chosen afterwards: its shift is to be chosen again.
        pick(create, open(create, R.id.ll_line), "浦东—南汇线");
        // Choosing another line cleared the shift picked for the earlier one.
        refused(create, R.id.tv_submit, "请选择班次！");
        // No refused submit stored anything; only the fixture's record remains.
        assertEquals(1, backend.list("consignments").size());
    }

    @Test
    public void aPayerOnAPackagePaysByItsPackage() {
        StartTest.signIn();
        CreateGoodsOrderActivity create = Host.start(CreateGoodsOrderActivity.class, new Intent());
        parties(create, "南汇车管家", "川沙汽配城");
        ((EditText) create.findViewById(R.id.et_num)).setText("4");
        // The receiver pays first: it is on a package, so the package is the only way offered.
        PaybyActivity payby = (PaybyActivity) open(create, R.id.ll_payby);
        Host.waitUntil("the pay types", () -> texts(payby).contains("套餐"));
        assertTrue(!texts(payby).contains("直付"));
        pick(create, payby, "套餐");
        assertEquals("收货方付款(套餐)", text(create, R.id.tv_payby));
        // The picker's result intent also carries the package entity itself, under
        // "packageEntity".
        assertEquals("包月套餐", ((CarriageEntity) shadowOf(payby).getResultIntent().getSerializableExtra("packageEntity")).getType());
        // The sender, on no package, pays directly, from the goods payment or monthly.
        PaybyActivity senderPays = (PaybyActivity) open(create, R.id.ll_payby);
        senderPays.findViewById(R.id.paybytrPayer2).performClick();
        Host.waitUntil("the sender's pay types", () -> texts(senderPays).contains("货款扣除"));
        assertTrue(texts(senderPays).containsAll(List.of("直付", "月结")) && !texts(senderPays).contains("套餐"));
    }

    @Test
    public void theCustomerPickerSearchesTheStationsCustomersAndOpensTheNewClientForm() {
        StartTest.signIn();
        CreateGoodsOrderActivity create = Host.start(CreateGoodsOrderActivity.class, new Intent());
        pick(create, open(create, R.id.ll_logistics), "浦东物流站");
        SelectedListActivity customers = (SelectedListActivity) open(create, R.id.iv_receive_address_node);
        Host.waitUntil("the customers", () -> texts(customers).contains("浦东快修"));
        ((SearchView) customers.findViewById(R.id.searchView)).setQuery("川沙", true);
        Host.waitUntil("the search", () -> !texts(customers).contains("浦东快修"));
        assertTrue(texts(customers).contains("川沙汽配城") && !texts(customers).contains("南汇车管家"));
        customers.findViewById(R.id.tv_add).performClick();
        // The add button starts the new-client form and leaves the picker open, so a customer can
        // still be picked from the filtered list.
        assertEquals(AddClientNewActivity.class.getName(), shadowOf(customers).getNextStartedActivity().getComponent().getClassName());
        pick(create, customers, "川沙汽配城");
        assertEquals(List.of("川沙汽配城", "刘经理", "13900000004"),
                List.of(text(create, R.id.tv_receive_factoryName), text(create, R.id.tv_receive_name), text(create, R.id.tv_receive_mobile)));
    }

    // Helpers: the screen a tap opens, and a picker's choice handed back as the system would.

    /** The station 浦东物流站, then the sender and the receiver among its customers. */
    static void parties(Activity create, String sender, String receiver) {
        // The sender and receiver pickers need a station first, so it is always picked before
        // them.
        pick(create, open(create, R.id.ll_logistics), "浦东物流站");
        pick(create, open(create, R.id.iv_send_address_node), sender);
        pick(create, open(create, R.id.iv_receive_address_node), receiver);
    }

    /** The tap shows the screen's message and opens nothing. */
    static void refused(Activity activity, int id, String message) {
        click(activity, id);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // Asserting that no activity started confirms the tap was refused rather than only showing
        // a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static Activity open(Activity from, int id) {
        click(from, id);
        // Returns the screen the click started, for the caller to drive or pass to pick.
        return Host.follow(from);
    }

    /** A click once Butter Knife has taken the one before (it turns clicks back on through the main looper). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Taps the row that shows the text (once the picker's list has it) and hands the picker's result back. */
    static void pick(Activity caller, Activity picker, String text) {
        // The picker loads its rows asynchronously, so the text is waited for before looking it
        // up.
        Host.waitUntil(text, () -> Host.find(picker.getWindow().getDecorView(), text) != null);
        TextView row = Host.find(picker.getWindow().getDecorView(), text);
        View list = row;
        while (!(list.getParent() instanceof ListView) && list.getParent() instanceof View) list = (View) list.getParent();
        if (list.getParent() instanceof ListView) {
            ListView listView = (ListView) list.getParent();
            // An id of 0 is passed, which is enough for the pickers driven here.
            listView.performItemClick(list, listView.getPositionForView(list), 0);
        } else {
            Host.tap(row);
        }
        // The picker must have finished itself on the tap; otherwise no result would be delivered.
        assertTrue(picker.isFinishing());
        // The picker's own starting intent identifies the request, so the caller handles the
        // result as the answer to that request.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static List<String> texts(Activity activity) {
        // Collects every text shown in the activity's whole window, dialogs excluded.
        return Host.texts(activity.getWindow().getDecorView());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
