package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Clients.AIC;
import static backend.Clients.money;
import static backend.Clients.number;
import static backend.Clients.str;

/** Sell orders: goods to pick, tax rate, customer addresses and balance. */
final class SellOrders {

    /** The state of an order that the seller has entered: it waits for review (the order list's "待审核"). */
    private static final int ENTERED = 14;

    static void register(Backend b) {
        b.route(AIC + "findTaxrate", r -> {
            JsonObject rate = b.find("taxRates", "companyId", r.param("companyId", ""));
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("taxrate", rate == null ? "0" : str(rate, "taxrate"));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "getAddressAndAvailableBalAboutCustomer", r -> {
            JsonObject c = b.find("customers", "id", r.param("wmsCustomerId", ""));
            if (c == null) return Backend.reply("100001", "客户不存在");
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("availablebal", Double.parseDouble(money(Clients.available(b, c))));
            appInfo.add("addressList", addresses(b, str(c, "id")));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "addOrUpdateCustomerAddress", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String customerId = str(in, "wmsCustomerId");
            if (b.find("customers", "id", customerId) == null) return Backend.reply("100001", "客户不存在");
            for (String field : new String[]{"relation", "mobile", "address"}) {
                if (str(in, field).isEmpty()) return Backend.reply("100002", "收货地址不完整：" + field);
            }
            JsonObject address;
            if (str(in, "id").isEmpty()) {
                address = new JsonObject();
                address.addProperty("id", b.newId());
                address.addProperty("wmsCustomerId", Long.parseLong(customerId));
                b.list("customerAddresses").add(address);
            } else {
                address = b.find("customerAddresses", "id", str(in, "id"));
                if (address == null || !customerId.equals(str(address, "wmsCustomerId"))) return Backend.reply("100003", "收货地址不存在");
            }
            boolean isDefault = "1".equals(str(in, "defaultAddress")) || Clients.where(b, "customerAddresses", "wmsCustomerId", customerId).size() == 1;
            if (isDefault) {
                for (JsonElement e : Clients.where(b, "customerAddresses", "wmsCustomerId", customerId)) e.getAsJsonObject().addProperty("defaultAddress", 0);
            }
            address.addProperty("relation", str(in, "relation"));
            address.addProperty("mobile", str(in, "mobile"));
            address.addProperty("address", str(in, "address"));
            address.addProperty("adCode", (int) number(in, "adCode"));
            address.addProperty("defaultAddress", isDefault ? 1 : 0);
            return Backend.data(new JsonObject());
        });
        b.route(AIC + "deleteCustomerAddress", r -> {
            JsonObject address = b.find("customerAddresses", "id", r.param("id", ""));
            if (address == null) return Backend.reply("100003", "收货地址不存在");
            if ("1".equals(str(address, "defaultAddress"))) return Backend.reply("100004", "默认地址不能删除！");
            b.list("customerAddresses").remove(address);
            return Backend.data(new JsonObject());
        });
        b.route(AIC + "salesOrder", r -> order(b, r.json().getAsJsonObject(), r.param("companyId", "")));
    }

    /** Creates the order that the sell order screen sends (CreatOrderSubmitBean), after its checks. */
    private static JsonObject order(Backend b, JsonObject in, String company) {
        JsonObject c = b.find("customers", "id", str(in, "buyer_id"));
        if (c == null) return Backend.reply("100001", "请选择客户");
        JsonArray lines = in.has("orderGoods") && in.get("orderGoods").isJsonArray() ? in.getAsJsonArray("orderGoods") : new JsonArray();
        if (lines.size() == 0) return Backend.reply("100002", "请添加商品");
        double orderMoney = number(in, "order_money");
        if ("blanknote".equals(str(in, "payment_code"))) {
            double available = Clients.available(b, c);
            if (available != -1 && orderMoney > available) {
                return Backend.reply("100003", "订单金额超出客户可用额度（可用额度：" + money(available) + "）");
            }
        }
        JsonObject address = b.find("customerAddresses", "id", str(in, "customer_address_id"));
        if (address == null || !str(address, "wmsCustomerId").equals(str(c, "id"))) address = null;

        int id = b.newId();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_sn", "SO" + now.replaceAll("\\D", "").substring(0, 8) + id);
        order.addProperty("order_status", ENTERED);
        JsonObject state = b.find("orderFlowSets", "status", String.valueOf(ENTERED));
        order.addProperty("order_status_message", state == null ? "" : str(state, "name"));
        JsonObject account = b.find("accounts", "companyId", company);
        order.addProperty("store_title", account == null ? "" : str(account, "companyName"));
        order.addProperty("buyer_id", c.get("id").getAsLong());
        order.addProperty("customer_address_id", address == null ? 0 : address.get("id").getAsLong());
        order.addProperty("buyer_name", str(address != null ? address : c, "relation"));
        order.addProperty("buyer_phone", str(address != null ? address : c, "mobile"));
        order.addProperty("buyer_address", address != null ? Clients.region(b, str(address, "adCode")) + str(address, "address") : str(c, "area") + str(c, "address"));
        order.addProperty("customer_title", str(c, "customerTitle"));
        order.addProperty("create_time", now);
        order.addProperty("send_date", str(in, "receiveTime"));
        JsonObject platform = b.find("platforms", "id", str(c, "platformId"));
        order.addProperty("platformName", platform == null ? "" : str(platform, "name"));
        order.addProperty("platform_id", (int) number(c, "platformId"));
        order.addProperty("payment_code", str(in, "payment_code"));
        order.addProperty("order_money", orderMoney);
        order.addProperty("transfer_money", number(in, "transfer_money"));
        order.addProperty("peferential_amount", number(in, "peferential_amount"));
        JsonObject rate = b.find("taxRates", "companyId", company);
        order.addProperty("taxrate", rate == null ? 0 : number(rate, "taxrate"));
        order.addProperty("taxmoney", number(in, "taxmoney"));
        order.addProperty("iftaxes", str(in, "iftaxes"));
        order.addProperty("remark", str(in, "back"));
        JsonArray goods = new JsonArray();
        double inpriceTotal = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject known = b.find("goods", "id", str(line, "goods_id"));
            int num = (int) number(line, "goods_num");
            double price = number(line, "goods_price");
            double inprice = known == null ? 0 : number(known, "inprice");
            inpriceTotal += inprice * num;
            JsonObject g = new JsonObject();
            g.addProperty("id", b.newId());
            g.addProperty("goods_id", str(line, "goods_id"));
            g.addProperty("goods_name", known == null ? "" : str(known, "goodname"));
            g.addProperty("good_code", known == null ? "" : str(known, "goodcode"));
            g.addProperty("oe", known == null ? "" : str(known, "oembm"));
            g.addProperty("goods_num", num);
            g.addProperty("total_num", num);
            g.addProperty("goods_price", price);
            g.addProperty("goods_pay_price", Double.parseDouble(money(price * num)));
            g.addProperty("inprice", inprice);
            g.addProperty("remark", str(line, "back"));
            g.addProperty("wait_out_storage_number", num);
            goods.add(g);
        }
        order.addProperty("inprice_total", Double.parseDouble(money(inpriceTotal)));
        order.add("orderGoods", goods);
        JsonArray logs = new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("log_msg", "提交订单");
        log.addProperty("log_time", now);
        log.addProperty("msg", "销售开单");
        logs.add(log);
        order.add("logs", logs);
        order.add("businessRemarks", new JsonArray());
        b.list("orders").add(order);

        JsonObject appInfo = new JsonObject();
        appInfo.addProperty("orderId", id);
        appInfo.addProperty("orderSn", str(order, "order_sn"));
        JsonObject reply = Backend.appInfo(appInfo);
        reply.addProperty("message", "下单成功");
        return reply;
    }

    /** A customer's delivery addresses, the default one first, with the names of their areas. */
    private static JsonArray addresses(Backend b, String customerId) {
        JsonArray found = Clients.where(b, "customerAddresses", "wmsCustomerId", customerId);
        JsonArray list = new JsonArray();
        for (int pass = 1; pass >= 0; pass--) {
            for (JsonElement e : found) {
                JsonObject a = e.getAsJsonObject();
                if ((int) number(a, "defaultAddress") != pass) continue;
                JsonObject row = a.deepCopy();
                row.remove("wmsCustomerId");
                row.addProperty("region", Clients.region(b, str(a, "adCode")));
                list.add(row);
            }
        }
        return list;
    }

    /** The customer's orders: those entered for it (buyer_id). */
    static List<JsonObject> ordersOf(Backend b, JsonObject c) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : b.list("orders")) {
            if (str(e.getAsJsonObject(), "buyer_id").equals(str(c, "id"))) orders.add(e.getAsJsonObject());
        }
        return orders;
    }
}
