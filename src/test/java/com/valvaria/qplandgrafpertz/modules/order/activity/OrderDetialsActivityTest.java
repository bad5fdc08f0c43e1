/*
 * Drives an order's detail screen through each action it offers and checks the backend's stored
 * order afterwards. Tests reach the detail through the order list's tabs, click an action, and
 * answer either its dialog or the screen it starts; then they wait until the detail finishes.
 * Screens the detail starts for a result get their result handed back by returnResult, and the
 * detail is then expected to be finishing. Several tests find the JSON order once and read it
 * again after the action, so they rely on backend.find returning the stored object itself.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.OrderListActivity;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.order.transfer.activity.TransferOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.actions;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.click;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrder;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrderList;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.selectTab;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail's actions, each moving the order on in the backend, and the list and home following. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderDetialsActivityTest {

    /**
     * The backend prepared in setUp; tests look orders up in it by order_sn.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Host.backend();
    }

    @Test
    public void bothAuditsMoveTheOrderOnAndTheListAndHomeFollow() {
        Activity main = StartTest.signIn();
        ActivityController<OrderListActivity> list = openOrderList(main);
        // selectTab also checks that the tab lists exactly these orders, so the order under test
        // starts in the "待审核" tab.
        selectTab(list.get(), "待审核", List.of("SO20261205005", "SO20261202002"));
        OrderDetialsActivity detail = openOrder(list.get(), "SO20261202002");
        // The actions offered depend on the order's stage: four here, while the same order after
        // the first audit offers five, including "反审核" and "驳回".
        assertEquals(List.of("取消订单", "转单", "修改订单", "审核通过"), actions(detail));
        click(detail.findViewById(R.id.tv_shtg));
        // This audit's dialog has a text field; the typed text is stored as the order's first
        // businessRemarks entry, as asserted below.
        confirm("已与客户确认型号");
        Host.waitUntil("the business audit", detail::isFinishing);
        JsonObject order = backend.find("orders", "order_sn", "SO20261202002");
        assertEquals(17, order.get("order_status").getAsInt());
        assertEquals("已与客户确认型号", order.getAsJsonArray("businessRemarks").get(0).getAsJsonObject().get("content").getAsString());

        // Pausing and resuming the list stands for coming back to it; the wait then proves the
        // audited order has left the "待审核" tab, leaving only SO20261205005.
        list.pause().resume();
        Host.waitUntil("the tab without it", () -> shown(list.get()).equals(List.of("SO20261205005")));
        // The audited order now appears third in the "待财务审核" tab, after the two orders already
        // there.
        selectTab(list.get(), "待财务审核", List.of("SO20261207009", "SO20261204004", "SO20261202002"));
        detail = openOrder(list.get(), "SO20261202002");
        assertEquals(List.of("取消订单", "转单", "审核通过", "反审核", "驳回"), actions(detail));
        click(detail.findViewById(R.id.tv_shtg));
        // An empty string still goes through findEditText, so this dialog must have a field; the
        // finance audit passes with no remark.
        confirm("");
        Host.waitUntil("the finance audit", detail::isFinishing);
        // The order object found before the first audit is read again; the finance audit moves it
        // from 17 to 20.
        assertEquals(20, order.get("order_status").getAsInt());
        // CreatOrderEvent reaches the home tab, which counts the orders to ship again.
        Host.waitUntil("the home figure", () -> "2".equals(figure(main, "待发货")));
    }

    @Test
    public void antiAuditSendsTheOrderBackToTheBusinessAudit() {
        // Anti-audit (tv_fsh) asks for confirmation in a dialog without a field, hence
        // confirm(null) below.
        OrderDetialsActivity detail = openFromTab("待财务审核", List.of("SO20261207009", "SO20261204004"), "SO20261204004");
        click(detail.findViewById(R.id.tv_fsh));
        confirm(null);
        Host.waitUntil("the anti-audit", detail::isFinishing);
        JsonObject order = backend.find("orders", "order_sn", "SO20261204004");
        // The order goes back to 14, the status the other tests read from orders in the "待审核" tab,
        // and "反审核" becomes the last log entry.
        assertEquals(14, order.get("order_status").getAsInt());
        assertEquals("反审核", lastLog(order));
    }

    @Test
    public void aRejectNeedsAReasonAndSendsTheOrderBack() {
        OrderDetialsActivity detail = openFromTab("待财务审核", List.of("SO20261207009", "SO20261204004"), "SO20261207009");
        click(detail.findViewById(R.id.tv_bh));
        // The reject is a separate screen started by the detail and taken with Host.follow.
        RejectActivity reject = (RejectActivity) Host.follow(detail);
        shadowOf(reject).clickMenuItem(R.id.report_sure);
        // The empty reason is refused on the screen itself: the toast is there at once, with no
        // wait, and the screen stays open.
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.et_remark)).setText("刹车片价格有误");
        shadowOf(reject).clickMenuItem(R.id.report_sure);
        Host.waitUntil("the reject", reject::isFinishing);
        JsonObject order = backend.find("orders", "order_sn", "SO20261207009");
        // The reason is stored as the first financeRemarks entry, and the order goes back to 14.
        assertEquals(14, order.get("order_status").getAsInt());
        assertEquals("刹车片价格有误", order.getAsJsonArray("financeRemarks").get(0).getAsJsonObject().get("content").getAsString());
        // After the reject screen's result is handed back, the detail is expected to be finishing.
        returnResult(detail, reject);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCancelNeedsAReasonAndCancelsTheOrder() {
        OrderDetialsActivity detail = openFromTab("待审核", List.of("SO20261205005", "SO20261202002"), "SO20261205005");
        click(detail.findViewById(R.id.tv_qxdd));
        CommRemarkActivity cancel = (CommRemarkActivity) Host.follow(detail);
        // Unlike the reject, the refusal of an empty cancel reason arrives asynchronously, so the
        // test waits for the toast and then checks that the status is still 14.
        shadowOf(cancel).clickMenuItem(R.id.item_commit_remark);
        Host.waitUntil("the server's refusal", () -> "请输入取消原因".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.find("orders", "order_sn", "SO20261205005");
        assertEquals(14, order.get("order_status").getAsInt());
        ((EditText) cancel.findViewById(R.id.etPrice)).setText("客户不要了");
        shadowOf(cancel).clickMenuItem(R.id.item_commit_remark);
        Host.waitUntil("the cancel", cancel::isFinishing);
        // The cancel sets status 0 and stores the typed reason in cancel_reason, on the same order
        // object found before.
        assertEquals(0, order.get("order_status").getAsInt());
        assertEquals("客户不要了", order.get("cancel_reason").getAsString());
        returnResult(detail, cancel);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTransferGivesTheOrderToTheEmployeeFound() {
        OrderDetialsActivity detail = openFromTab("待审核", List.of("SO20261205005", "SO20261202002"), "SO20261202002");
        click(detail.findViewById(R.id.tv_zd));
        TransferOrderActivity transfer = (TransferOrderActivity) Host.follow(detail);
        View employees = transfer.findViewById(R.id.mainRv);
        // The employee list loads asynchronously; the wait checks that all six seeded employees
        // are shown before searching.
        Host.waitUntil("the employees", () -> Host.texts(employees).containsAll(List.of("周文", "吴倩", "郑凯", "王磊", "冯雪", "陈晨")));
        ((SearchView) transfer.findViewById(R.id.searchView)).setQuery("郑", true);
        // setQuery with submit true runs the search; the list must then show exactly one
        // employee's three texts: name, phone and line.
        Host.waitUntil("the employee found", () -> Host.texts(employees).equals(List.of("郑凯", "13700000003", "华北线")));
        Host.tap(Host.find(employees, "郑凯"));
        // Tapping the employee opens a confirmation AlertDialog, and its positive button commits
        // the transfer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.waitUntil("the transfer", transfer::isFinishing);
        JsonObject order = backend.find("orders", "order_sn", "SO20261202002");
        // The transfer changes only the employee: employee_id becomes E03 while the status stays
        // 14.
        assertEquals("E03", order.get("employee_id").getAsString());
        assertEquals(14, order.get("order_status").getAsInt());
        returnResult(detail, transfer);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editedGoodsGoWithTheBusinessAudit() {
        OrderDetialsActivity detail = openFromTab("待审核", List.of("SO20261205005", "SO20261202002"), "SO20261205005");
        click(detail.findViewById(R.id.tv_xgdd));
        UpdateOrderGoodsActivity edit = (UpdateOrderGoodsActivity) Host.follow(detail);
        View goods = edit.findViewById(R.id.listview);
        // The second row (机油滤清器 x2) goes; the first (空调滤清器 x3 at 55) becomes 4 at 50.
        click(((ViewGroup) goods).getChildAt(1).findViewById(R.id.tv_del));
        // Row 0's edit dialog opens; btn_increase raises the count from 3 to 4, and the price
        // field is set to 50.
        click(((ViewGroup) goods).getChildAt(0).findViewById(R.id.tv_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_increase));
        ((EditText) dialog.findViewById(R.id.et_sell_price)).setText("50");
        click(dialog.findViewById(R.id.tv_confirm));
        // The screen's total counts only the remaining row: 4 × 50 = 200.0, with the deleted row
        // gone.
        assertEquals("合计：￥200.0", Host.texts(edit.findViewById(R.id.tv_total_money)).get(0));
        click(edit.findViewById(R.id.tv_confirm));
        // The edited goods come back to the detail as a result, and the detail's total shows 200.0
        // before any audit is sent.
        returnResult(detail, edit);
        assertEquals("￥200.0(不含税)", Host.texts(detail.findViewById(R.id.tv_total_money)).get(0));

        click(detail.findViewById(R.id.tv_shtg));
        confirm("改为4个");
        Host.waitUntil("the business audit", detail::isFinishing);
        JsonObject order = backend.find("orders", "order_sn", "SO20261205005");
        assertEquals(17, order.get("order_status").getAsInt());
        // The edits reach the backend together with the audit: order_money 200, and one goods row
        // left with 4 at 50.
        assertEquals(200.0, order.get("order_money").getAsDouble(), 0.001);
        JsonArray orderGoods = order.getAsJsonArray("orderGoods");
        assertEquals(1, orderGoods.size());
        assertEquals(4, orderGoods.get(0).getAsJsonObject().get("goods_num").getAsInt());
        assertEquals(50.0, orderGoods.get(0).getAsJsonObject().get("goods_pay_price").getAsDouble(), 0.001);
    }

    @Test
    public void anUnchangedEditOfDecimalPricesPassesTheBusinessAudit() {
        // The stored order is changed in place before any screen opens, so the app loads one goods
        // row of 3 at 0.1 with a total of 0.3; in double arithmetic 3 × 0.1 is
        // 0.30000000000000004, so the row's product and the stored total differ by rounding alone.
        JsonObject order = backend.find("orders", "order_sn", "SO20261202002");
        order.addProperty("order_money", 0.3);
        JsonObject goods = order.getAsJsonArray("orderGoods").get(0).getAsJsonObject();
        goods.addProperty("goods_num", 3);
        goods.addProperty("goods_pay_price", 0.1);
        OrderDetialsActivity detail = openFromTab("待审核", List.of("SO20261205005", "SO20261202002"), "SO20261202002");
        click(detail.findViewById(R.id.tv_xgdd));
        UpdateOrderGoodsActivity edit = (UpdateOrderGoodsActivity) Host.follow(detail);
        // The edit is confirmed unchanged; the audit must still pass and reach 17.
        click(edit.findViewById(R.id.tv_confirm));
        returnResult(detail, edit);
        click(detail.findViewById(R.id.tv_shtg));
        confirm("");
        Host.waitUntil("the business audit", detail::isFinishing);
        assertEquals(17, order.get("order_status").getAsInt());
    }

    /**
     * Signs in, opens the order list, and selects the tab while checking that it lists exactly
     * orderSns; then it opens orderSn's detail.
     */
    private OrderDetialsActivity openFromTab(String tab, List<String> orderSns, String orderSn) {
        Activity list = openOrderList(StartTest.signIn()).get();
        selectTab(list, tab, orderSns);
        return openOrder(list, orderSn);
    }

    /** Answers the dialog on screen with 确定, typing the text into its field first (if it has one). */
    private static void confirm(String text) {
        // The latest dialog shown is taken to be the one the action just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // null skips the field; any other value, including "", requires the dialog to contain an
        // EditText, since findEditText returns null otherwise.
        if (text != null) {
            // The field is found by walking the dialog's decor view, not by id.
            EditText field = findEditText(dialog.getWindow().getDecorView());
            field.setText(text);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that returns the first EditText met, trying children in index order, or
     * null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands the result of a screen that the detail started for a result back to the detail. */
    private static void returnResult(Activity detail, Activity started) {
        // The started screen's own intent stands for the request, which lets Robolectric match the
        // result to the request code the detail used; the result code and data are the ones that
        // screen set before finishing.
        shadowOf(detail).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    private static String lastLog(JsonObject order) {
        JsonArray logs = order.getAsJsonArray("logs");
        // The array's last element is taken as the newest entry, so logs must not be empty.
        return logs.get(logs.size() - 1).getAsJsonObject().get("log_msg").getAsString();
    }

    /** The figure that the home tab shows above its title. */
    private static String figure(Activity main, String title) {
        // Texts are collected from the whole window in view order, so the figure is the text just
        // before the title; the title must be present.
        List<String> texts = Host.texts(main.getWindow().getDecorView());
        return texts.get(texts.indexOf(title) - 1);
    }
}
