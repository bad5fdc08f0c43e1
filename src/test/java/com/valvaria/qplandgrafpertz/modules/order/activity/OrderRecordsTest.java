/*
 * Reaches the read-only records behind an order's detail: the payments and deliveries of a shipped
 * order, and the goods, business remarks and log of an order in the "待财务审核" tab. Each record
 * screen is started by tapping a row of the detail and taken with Host.follow, and its lists are
 * checked by their texts. The finance remarks screen is started directly, with beans built in the
 * test.
 */
package com.valvaria.qplandgrafpertz.modules.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;
import com.valvaria.qplandgrafpertz.modules.order.bean.FinanceRemarksBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.click;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrder;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.openOrderList;
import static com.valvaria.qplandgrafpertz.modules.order.fragment.OrderFragmentTest.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What an order's detail opens to read: payments, deliveries with their pictures, goods, remarks, its log. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderRecordsTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    @Test
    public void paymentsAndDeliveriesWithTheirPictures() {
        OrderDetialsActivity detail = open("已发货", List.of("SO20261203003", "SO20261125010"), "SO20261203003");
        // The detail shows "2", and the payments screen below lists two payments.
        assertEquals("2", Host.texts(detail.findViewById(R.id.tv_ordernumber)).get(0));
        click(detail.findViewById(R.id.tv_ordr_copy));
        Activity payments = Host.follow(detail);
        Host.waitUntil("the payments", () -> Host.texts(payments.findViewById(R.id.recycleView)).contains("PAY20261203103"));
        // The two payments, 100.0 and 110.0, add up to the 210.00 shown as paid and received,
        // leaving 0.00 outstanding.
        assertTrue(Host.texts(payments.findViewById(R.id.recycleView)).containsAll(List.of("PAY20261203003", "100.0", "PAY20261203103", "110.0")));
        assertEquals(List.of("210.00", "210.00", "0.00"), List.of(text(payments, R.id.tv_pay_money),
                text(payments, R.id.tv_rec_money), text(payments, R.id.tv_no_rec_money)));

        click(detail.findViewById(R.id.tv_send_copy));
        Activity deliveries = Host.follow(detail);
        View records = deliveries.findViewById(R.id.recycleView);
        Host.waitUntil("the deliveries", () -> Host.texts(records).containsAll(List.of("FH20261203001", "机油滤清器", "FH20261203002", "火花塞")));
        // row() takes a laid-out child of the RecyclerView, so index 0 is the first delivery.
        View first = row(records, 0);
        // The first delivery has one picture, so only its first image view is visible; the second
        // delivery has none.
        assertEquals(View.VISIBLE, first.findViewById(R.id.order_image_iv2).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.order_image_iv3).getVisibility());
        assertEquals(View.GONE, row(records, 1).findViewById(R.id.order_image_iv2).getVisibility());
        click(first.findViewById(R.id.order_image_iv2));
        Intent picture = shadowOf(deliveries).getNextStartedActivity();
        // The tapped picture starts a viewer whose "remotepath" extra ends with the backend's
        // download address for attachment 502.
        assertTrue(picture.getStringExtra("remotepath").endsWith("fileController.do?method=download&attachId=502"));
    }

    @Test
    public void goodsRemarksAndLogOfAnOrder() {
        OrderDetialsActivity detail = open("待财务审核", List.of("SO20261207009", "SO20261204004"), "SO20261204004");
        click(detail.findViewById(R.id.good_totals));
        Activity goods = Host.follow(detail);
        // Each good shows as its name plus one text holding its count and quoted unit price.
        assertTrue(Host.texts(goods.findViewById(R.id.listview)).containsAll(List.of("火花塞", "x8   报价单价:60.0", "雨刮片", "x2   报价单价:35.0")));
        click(detail.findViewById(R.id.ll_businessRemarks));
        Activity remarks = Host.follow(detail);
        // Both seeded business remarks show; one of them also appears as a log entry below.
        assertTrue(Host.texts(remarks.findViewById(R.id.remarkRecyclerView)).containsAll(List.of("客户要求周五前到货", "火花塞按原厂件出")));
        click(detail.findViewById(R.id.ll_logs));
        Activity log = Host.follow(detail);
        // The log loads asynchronously, so the wait checks entries together with their times.
        Host.waitUntil("the log", () -> Host.texts(log.findViewById(R.id.rlTimeline)).containsAll(
                List.of("客户下单", "2026-12-04 11:20:00", "火花塞按原厂件出", "2026-12-04 13:05:00")));
    }

    @Test
    public void financeRemarksShowAsTheHostHandsThem() {
        // The two beans built here share a time and a user name and differ only in content.
        ArrayList<FinanceRemarksBean> handed = new ArrayList<>();
        for (String content : new String[]{"货款已到账", "运费由客户承担"}) {
            FinanceRemarksBean remark = new FinanceRemarksBean();
            remark.setContent(content);
            remark.setRemarkTime("2026-12-04 15:00:00");
            remark.setUserName("13800138000");
            handed.add(remark);
        }
        // Started directly with the list under "finance_data"; the screen shows the contents and
        // the user name as handed.
        Activity remarks = Host.start(FinanceRemarkActivity.class, new Intent().putExtra("finance_data", handed));
        assertTrue(Host.texts(remarks.findViewById(R.id.remarkRecyclerView)).containsAll(List.of("货款已到账", "运费由客户承担", "13800138000")));
    }

    private static OrderDetialsActivity open(String tab, List<String> orderSns, String orderSn) {
        // Signs in, opens the list, selects a tab whose orders are checked exactly, and opens one
        // order's detail.
        Activity list = openOrderList(StartTest.signIn()).get();
        selectTab(list, tab, orderSns);
        return openOrder(list, orderSn);
    }

    private static View row(View list, int position) {
        // getChildAt counts laid-out rows only; the 3000dp-tall screen these tests run on keeps
        // every row of these short lists laid out.
        return ((ViewGroup) list).getChildAt(position);
    }

    private static String text(Activity activity, int id) {
        return Host.texts(activity.findViewById(id)).get(0);
    }
}
