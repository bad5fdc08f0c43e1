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
        // A second order of 浦东快修, entered for it in the sell order.
        JsonObject order = backend.list("orders").get(1).getAsJsonObject().deepCopy();
        order.addProperty("order_sn", "SO20261215009");
        order.addProperty("buyer_id", 2011);
        order.addProperty("create_time", "2026-12-15 08:00:00");
        backend.list("orders").add(order);
        StartTest.signIn();

        ShopOrderListActivity list = Host.start(ShopOrderListActivity.class, new Intent().putExtra("customerId", "2011"));
        Host.waitUntil("the orders", () -> Host.texts(list.getWindow().getDecorView()).contains("SO20261201001"));
        List<String> texts = Host.texts(list.getWindow().getDecorView());
        assertTrue(texts.indexOf("SO20261215009") < texts.indexOf("SO20261201001"));
        assertTrue(texts.containsAll(List.of("待发货", "待审核", "收货信息：浦东快修")));
        assertFalse(texts.contains("SO20261202002"));
        assertFalse(texts.contains("SO20261203003"));
    }
}
