/*
 * Checks the notification card that is started with a NotificationBean under "message". For each
 * item type, the card shows a title, a detail and a time cut to minutes. Its done button finishes
 * the card, clears the showFloat preference and opens the matching order, return or enquiry screen
 * with the right id extra. Folding instead stores the bean as JSON under lastNotification and
 * posts a NotificationEventBean asking for the floating reminder, which the Folds subscriber
 * collects. A card started without a message finishes at once.
 */
package com.valvaria.qplandgrafpertz.modules.activity;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;
import com.valvaria.qplandgrafpertz.modules.bean.NotificationBean;
import com.valvaria.qplandgrafpertz.modules.bean.NotificationEventBean;
import com.valvaria.qplandgrafpertz.modules.order.activity.OrderDetialsActivity;
import com.valvaria.qplandgrafpertz.modules.order.activity.ReturnOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification card, started by the host with a NotificationBean under "message". */
@RunWith(AppTestRunner.class)
public class NotificationTest {

    /**
     * Builds a bean of the given item type with only the ids varying; every other field is fixed,
     * so the expected title and detail depend on the type and ids alone.
     */
    private static NotificationBean bean(String type, String orderSn, String returnId, String returnType, String askId) {
        NotificationBean bean = new NotificationBean();
        bean.setItemType(type);
        bean.setOrderSn(orderSn);
        bean.setReturnId(returnId);
        bean.setReturnType(returnType);
        bean.setAskId(askId);
        bean.setSelectId("浦东快修");
        bean.setAskForPriceGoodsNum("3");
        bean.setCarModel("丰田卡罗拉 2019款");
        bean.setTitle("报价提醒");
        bean.setText("机油滤清器报价高于市场价");
        bean.setDate("2026-12-14 10:30:45");
        return bean;
    }

    private static NotificationActivity card(NotificationBean bean) {
        return Host.start(NotificationActivity.class, new Intent().putExtra("message", bean));
    }

    private static String text(NotificationActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCardShowsItsEventAndItsButtonOpensTheMatchingDetail() {
        // Each row pairs a bean with what its card should show and open. The detail text comes
        // from a different field per type: types 1 and 3 show the order number, and type 2 with
        // return type "2" shows a refund label. Type 4 shows the part count taken from
        // askForPriceGoodsNum, and type 7 shows the bean's own text. Type 4 carries its enquiry id
        // in orderSn, while type 7 carries it in askId.
        Object[][] cards = {
                // bean, title, detail, target, extra name, extra value
                {bean("1", "SO20261201001", null, null, null), "您有新待发货订单", "SO20261201001", OrderDetialsActivity.class, "orderSn", "SO20261201001"},
                {bean("2", null, "8002", "2", null), "您有新待确认退货单", "退款", ReturnOrderDetailActivity.class, "orderId", "8002"},
                {bean("3", "TH20261206001", "8001", null, null), "您有新的退货待签收", "TH20261206001", ReturnOrderDetailActivity.class, "orderId", "8001"},
                {bean("4", "7002", null, null, null), "您有新询价单", "共3个配件", OfferDeitalActivity.class, "key_enquiry_id", "7002"},
                {bean("7", null, null, null, "7003"), "报价提醒", "机油滤清器报价高于市场价", OfferDeitalActivity.class, "key_enquiry_id", "7003"},
        };
        for (Object[] c : cards) {
            NotificationActivity card = card((NotificationBean) c[0]);
            assertEquals(c[1], text(card, R.id.title));
            assertEquals(c[2], text(card, R.id.detail));
            // The bean's date is shown without its seconds.
            assertEquals("2026-12-14 10:30", text(card, R.id.right));
            // showFloat is set to true first, so the false read afterwards can only come from
            // pressing the done button.
            SpUtil.putBoolean(card, "showFloat", true);
            card.findViewById(R.id.done_btn).performClick();
            assertTrue(card.isFinishing());
            assertFalse(SpUtil.getBoolean(card, "showFloat", true));
            // Each loop starts a new card, so the next started intent read here is always the one
            // that card's done button started.
            Intent next = shadowOf(card).getNextStartedActivity();
            assertEquals(((Class<?>) c[3]).getName(), next.getComponent().getClassName());
            assertEquals(c[5], next.getStringExtra((String) c[4]));
        }
    }

    public static class Folds {
        /**
         * Collects every NotificationEventBean posted on the default EventBus while this
         * subscriber is registered.
         */
        final List<NotificationEventBean> events = new ArrayList<>();

        @Subscribe
        public void onEvent(NotificationEventBean event) {
            events.add(event);
        }
    }

    @Test
    public void foldingStoresTheCardAndAsksForTheFloatingReminder() {
        Folds folds = new Folds();
        // The subscriber is registered before the card starts and is unregistered in finally, so a
        // failing assertion leaves no subscriber on the shared default bus.
        EventBus.getDefault().register(folds);
        try {
            NotificationActivity card = card(bean("1", "SO20261202002", null, null, null));
            card.findViewById(R.id.fold_btn).performClick();
            assertTrue(card.isFinishing());
            // The stored JSON is parsed back into a NotificationBean; its order number shows that
            // the folded card's bean was the one stored.
            NotificationBean stored = new Gson().fromJson(SpUtil.getString(card, "lastNotification", ""), NotificationBean.class);
            assertEquals("SO20261202002", stored.getOrderSn());
            assertEquals(1, folds.events.size());
            assertTrue(folds.events.get(0).isShowFloat());
            // Folding finishes the card without opening any other screen.
            assertEquals(null, shadowOf(card).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(folds);
        }
    }

    @Test
    public void withoutAMessageTheCardCloses() {
        // Without the "message" extra the card finishes as soon as it starts.
        assertTrue(Host.start(NotificationActivity.class, new Intent()).isFinishing());
    }
}
