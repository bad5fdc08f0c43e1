package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Return orders: the lists, the detail and its actions. A return goes 12 待供应商退货确认 → (the
 * company confirms, with a return address) 15 等待用户退货 → (the customer sends it back) 20
 * 待供应商签收 → (the company signs for all of its goods, or line by line) 25 平台待采购审核 → the
 * platform's steps (30, 40) → 50 已完成; 0 取消 and 60 已关闭 end it early.
 */
final class Returns {

    static void register(Backend b) {
        // The list of all returns, and the list of one state (headers platformId, companyId, token).
        Backend.Handler list = r -> {
            String status = r.param("status", "");
            String keyWord = r.param("keyWord", "");
            String[] range = r.param("createTime", "").split("至", -1);
            String from = range.length == 2 ? range[0] : "";
            String to = range.length == 2 ? range[1] : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("returns")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("comp_id").getAsString().equals(r.param("companyId", ""))) continue;
                if (!status.isEmpty() && !status.equals(o.get("order_status").getAsString())) continue;
                if (!keyWord.isEmpty() && !o.get("order_return_sn").getAsString().contains(keyWord)
                        && !o.get("buyer_name").getAsString().contains(keyWord)) continue;
                String day = o.get("create_time").getAsString().substring(0, 10);
                if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                found.add(o);
            }
            found.sort((x, y) -> y.get("create_time").getAsString().compareTo(x.get("create_time").getAsString()));
            int pageNo = r.intParam("pageNo", 1), pageSize = r.intParam("pageSize", 10);
            JsonArray rows = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                rows.add(found.get(i));
            }
            JsonObject reply = Backend.reply("000000", "成功");
            reply.addProperty("page", pageNo);
            reply.addProperty("total", found.size());
            reply.add("rows", rows);
            return reply;
        };
        b.route("/uplus/interface/app/order.do?method=queryOrderReturn", list);
        b.route("/uplus/interface/app/order.do?method=queryOrderReturnByState", list);

        // The detail: the return itself, with its goods and its logs.
        b.route("/uplus/interface/app/order.do?method=getOrderReturnById", r -> {
            JsonObject found = own(r, b.find("returns", "id", r.param("id", "")));
            return found != null ? found : Backend.reply("100001", "退货单不存在");
        });

        // The company confirms the return: the customer is told where to send the goods back.
        b.route("/uplus/interface/app/order.do?method=updateOrderReturnByAction", r -> {
            JsonObject found = own(r, b.find("returns", "order_return_sn", r.param("orderReturnSn", "")));
            if (found == null) return Backend.reply("100001", "退货单不存在");
            if (!"sale_return_confirm".equals(r.param("action")) || !"12".equals(found.get("order_status").getAsString())) {
                return Backend.reply("100003", "退货单当前状态不能确认退货");
            }
            JsonObject address = b.find("companyAddresses", "id", r.param("company_address_id", ""));
            if (address == null || !address.get("companyId").getAsString().equals(r.param("companyId", ""))) {
                return Backend.reply("100004", "请选择退货地址");
            }
            found.addProperty("company_address_id", address.get("id").getAsString());
            found.addProperty("company_reciver_name", address.get("contact_name").getAsString());
            found.addProperty("company_reciver_phone", address.get("contact_phone").getAsString());
            found.addProperty("company_reciver_address", address.get("area_name").getAsString() + " " + address.get("contact_address").getAsString());
            moveTo(found, "15", "供应商确认退货", r);
            return Backend.reply("000000", "成功");
        });

        // The company signs for the goods sent back: all of them, or one line with the number received.
        b.route("/uplus/interface/app/order.do?method=updatePlatformReturnByAction", r -> {
            JsonObject found = own(r, b.find("returns", "order_return_sn", r.param("orderReturnSn", "")));
            if (found == null) return Backend.reply("100001", "退货单不存在");
            if (!"20".equals(found.get("order_status").getAsString())) return Backend.reply("100003", "退货单当前状态不能签收");
            JsonArray goods = found.getAsJsonArray("goodsList");
            String action = r.param("action", "");
            if ("all_receive_goods".equals(action)) {
                for (JsonElement e : goods) {
                    JsonObject line = e.getAsJsonObject();
                    if (line.get("receive_status").getAsInt() == 0) receive(line, line.get("goods_num").getAsInt());
                }
            } else if ("part_receive_goods".equals(action)) {
                JsonObject part = Backend.GSON.fromJson(r.param("partReceiveGoods", "{}"), JsonObject.class);
                JsonObject line = null;
                for (JsonElement e : goods) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(part.get("returnGoodsId").getAsString())) line = e.getAsJsonObject();
                }
                if (line == null) return Backend.reply("100001", "退货商品不存在");
                int received = part.get("actualReceiveNum").getAsInt();
                if (line.get("receive_status").getAsInt() != 0) return Backend.reply("100003", "该商品已签收");
                if (received < 0 || received > line.get("goods_num").getAsInt()) return Backend.reply("100005", "签收数量不能大于申请退货数量");
                receive(line, received);
            } else {
                return Backend.reply("100003", "不支持的操作");
            }
            boolean all = true;
            for (JsonElement e : goods) all &= e.getAsJsonObject().get("receive_status").getAsInt() != 0;
            found.addProperty("goods_status", 2);
            if (all) moveTo(found, "25", "供应商签收", r);
            JsonObject data = new JsonObject();
            data.addProperty("value", found.get("order_status").getAsString());
            return Backend.data(data);
        });
    }

    /** The return if it belongs to the asking company, else null. */
    private static JsonObject own(Backend.Request r, JsonObject found) {
        return found != null && found.get("comp_id").getAsString().equals(r.param("companyId", "")) ? found : null;
    }

    private static void receive(JsonObject line, int number) {
        line.addProperty("comp_receive_number", number);
        line.addProperty("actual_receive_number", number);
        line.addProperty("receive_status", 1);
    }

    /** Moves the return to its next state and logs the step. */
    private static void moveTo(JsonObject found, String status, String message, Backend.Request r) {
        found.addProperty("order_status", status);
        JsonArray logs = found.getAsJsonObject("logs").getAsJsonArray("body");
        JsonObject log = new JsonObject();
        log.addProperty("log_id", String.valueOf(logs.size() + 1));
        log.addProperty("refund_order_id", found.get("id").getAsString());
        log.addProperty("log_orderstate", status);
        log.addProperty("log_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log.addProperty("platform_id", found.get("platform_id").getAsString());
        log.addProperty("log_role", "供应商");
        log.addProperty("log_user", r.param("companyId", ""));
        log.addProperty("log_msg", message);
        logs.add(log);
    }
}
