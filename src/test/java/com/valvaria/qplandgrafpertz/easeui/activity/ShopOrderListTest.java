/*
 * Adds orders to the backend's orders collection for two customers, signs in, and opens the order
 * list for one customer id. It then checks that the list is sorted and filtered. Each added order
 * is a deep copy of an order already in the data, with its own number, buyer, customer title and
 * creation time.
 */
package com.valvaria.qplandgrafpertz.easeui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valvaria.qplandgrafpertz.AppTestRunner;
import com.valvaria.qplandgrafpertz.Host;
import com.valvaria.qplandgrafpertz.modules.activity.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 在我商铺的订单列表 (Navigator.openShopOrderList, which the host calls): one customer's orders. */
@RunWith(AppTestRunner.class)
public class ShopOrderListTest {

    @Test
    public void aCustomersOrdersAreListedNewestFirst() {
        Backend backend = Host.backend();
        // Two orders entered for 浦东快修 (2011) and one for 莘庄汽修 (2010).
        order(backend, 0, "SO20261214008", 2011, "2026-12-14 08:00:00");
        // Both 2011 orders must show. The later create_time of the two decides which comes first.
        order(backend, 1, "SO20261215009", 2011, "2026-12-15 08:00:00");
        order(backend, 1, "SO20261215010", 2010, "2026-12-15 09:00:00");
        StartTest.signIn();

        ShopOrderListActivity list = Host.start(ShopOrderListActivity.class, new Intent().putExtra("customerId", "2011"));
        Host.waitUntil("the orders", () -> Host.texts(list.getWindow().getDecorView()).contains("SO20261214008"));
        List<String> texts = Host.texts(list.getWindow().getDecorView());
        // The later order must sit above the earlier one in the collected texts.
        assertTrue(texts.indexOf("SO20261215009") < texts.indexOf("SO20261214008"));
        assertTrue(texts.containsAll(List.of("待发货", "待审核", "收货信息：浦东快修")));
        // The order entered for customer 2010 must not show on 2011's list. Neither may an order
        // from the data file itself.
        assertFalse(texts.contains("SO20261215010"));
        assertFalse(texts.contains("SO20261201001"));
    }

    /** A copy of an order of the data file, entered for the customer. */
    private static void order(Backend backend, int like, String sn, long buyer, String time) {
        // Deep-copying the template keeps the original entry unchanged. Copies are appended at the
        // end, so indexes 0 and 1 still pick the original orders on later calls.
        JsonObject order = backend.list("orders").get(like).getAsJsonObject().deepCopy();
        order.addProperty("order_sn", sn);
        order.addProperty("buyer_id", buyer);
        // The title comes from the customers collection by id. An unknown buyer makes find return
        // null, and this line then fails.
        order.addProperty("customer_title", backend.find("customers", "id", String.valueOf(buyer)).get("customerTitle").getAsString());
        order.addProperty("create_time", time);
        backend.list("orders").add(order);
    }
}
