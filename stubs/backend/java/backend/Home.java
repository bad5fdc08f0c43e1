package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The home tab's figures, counted from what the signed-in company's lists hold: the orders of its
 * platform, its own enquiries and returns.
 */
final class Home {

    static void register(Backend b) {
        b.route("/uplus/interface/AppInfoController.do?method=getStatisticalData", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String platform = r.param("platformId", ""), company = r.param("companyId", "");
            int ordersToDay = 0;
            double moneyToday = 0;
            for (JsonElement e : b.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!order.get("platform_id").getAsString().equals(platform)) continue;
                if (order.get("create_time").getAsString().startsWith(today) && order.get("order_status").getAsInt() != 0) {
                    ordersToDay++;
                    moneyToday += order.get("order_money").getAsDouble();
                }
            }
            JsonObject top = new JsonObject();
            top.addProperty("toQuote", count(b, "enquiries", "company_id", company, "status", 1));
            top.addProperty("toSendOrder", count(b, "orders", "platform_id", platform, "order_status", 20));
            top.addProperty("ordersToDay", ordersToDay);
            top.addProperty("returnOfOrderConfirm", count(b, "returns", "comp_id", company, "order_status", 12));
            top.addProperty("returnOfOrderSign", count(b, "returns", "comp_id", company, "order_status", 20));
            top.addProperty("ordersMoneyToday", moneyToday);
            top.addProperty("waitReceivingOrder", count(b, "orders", "platform_id", platform, "order_status", 30));
            JsonObject bottom = new JsonObject();
            bottom.addProperty("cancel", count(b, "orders", "platform_id", platform, "order_status", 0));
            bottom.addProperty("nonPayment", count(b, "orders", "platform_id", platform, "order_status", 10));
            bottom.addProperty("delivered", count(b, "orders", "platform_id", platform, "order_status", 30));
            bottom.addProperty("finish", count(b, "orders", "platform_id", platform, "order_status", 50));
            bottom.addProperty("toSendOrder", count(b, "orders", "platform_id", platform, "order_status", 20));
            JsonObject data = new JsonObject();
            data.add("indexTop", top);
            data.add("indexBottom", bottom);
            return Backend.data(data);
        });
    }

    /** The records of the collection whose owner field holds the owner and whose field holds the value. */
    static int count(Backend b, String collection, String ownerField, String owner, String field, int value) {
        int n = 0;
        for (JsonElement e : b.list(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (!e.getAsJsonObject().get(ownerField).getAsString().equals(owner)) continue;
            if (v != null && !v.isJsonNull() && v.getAsInt() == value) n++;
        }
        return n;
    }
}
