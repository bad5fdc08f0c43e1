package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The home tab's figures, counted from the orders, enquiries and returns held. */
final class Home {

    static void register(Backend b) {
        b.route("/uplus/interface/AppInfoController.do?method=getStatisticalData", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int ordersToDay = 0;
            double moneyToday = 0;
            for (JsonElement e : b.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("create_time").getAsString().startsWith(today) && order.get("order_status").getAsInt() != 0) {
                    ordersToDay++;
                    moneyToday += order.get("order_money").getAsDouble();
                }
            }
            JsonObject top = new JsonObject();
            top.addProperty("toQuote", count(b, "enquiries", "status", 1));
            top.addProperty("toSendOrder", count(b, "orders", "order_status", 20));
            top.addProperty("ordersToDay", ordersToDay);
            top.addProperty("returnOfOrderConfirm", count(b, "returns", "order_status", 12));
            top.addProperty("returnOfOrderSign", count(b, "returns", "order_status", 20));
            top.addProperty("ordersMoneyToday", moneyToday);
            top.addProperty("waitReceivingOrder", count(b, "orders", "order_status", 30));
            JsonObject bottom = new JsonObject();
            bottom.addProperty("cancel", count(b, "orders", "order_status", 0));
            bottom.addProperty("nonPayment", count(b, "orders", "order_status", 10));
            bottom.addProperty("delivered", count(b, "orders", "order_status", 30));
            bottom.addProperty("finish", count(b, "orders", "order_status", 50));
            bottom.addProperty("toSendOrder", count(b, "orders", "order_status", 20));
            JsonObject data = new JsonObject();
            data.add("indexTop", top);
            data.add("indexBottom", bottom);
            return Backend.data(data);
        });
    }

    static int count(Backend b, String collection, String field, int value) {
        int n = 0;
        for (JsonElement e : b.list(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsInt() == value) n++;
        }
        return n;
    }
}
