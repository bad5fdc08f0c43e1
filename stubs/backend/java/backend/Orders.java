package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sales orders: the list, its states, the detail and its actions, records, employees.
 * States (OrderDetialsActivity.updateActionButtons): 10 待付款 → (paid) 14 待审核 → business audit →
 * 17 待财务审核 → finance audit → 20 待发货 → shipping (25 部分发货) → 30 已发货 → 50 已完成.
 * At 17 a reject or an anti-audit goes back to 14; cancel (10, 14, 17) leads to 0 已取消; terminate stops
 * the shipping: a partly shipped order counts as shipped, one with nothing shipped is cancelled.
 */
final class Orders {

    static final Map<Integer, String> STATES = Map.of(0, "已取消", 10, "待付款", 14, "待审核", 17, "待财务审核",
            20, "待发货", 25, "部分发货", 30, "已发货", 50, "已完成");

    static void register(Backend b) {
        b.route("/uplus/interface/AppInfoController.do?method=findOrdersList", r -> {
            String status = r.params.getOrDefault("orderStatus", "");
            String person = r.params.getOrDefault("receivePersion", "");
            String keyword = r.params.getOrDefault("orderSn", "");
            String platformId = r.params.getOrDefault("platformId", "");
            String customerId = r.params.getOrDefault("customerId", "");
            String[] range = r.params.getOrDefault("times", "").split("至", -1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                String day = day(o);
                if (!status.isEmpty() && !status.equals(text(o, "order_status"))) continue;
                if (!person.isEmpty() && !text(o, "customer_title").contains(person) && !text(o, "buyer_name").contains(person)) continue;
                if (!keyword.isEmpty() && !matches(o, keyword)) continue;
                if (!platformId.isEmpty() && !platformId.equals(text(o, "platform_id"))) continue;
                if (!customerId.isEmpty() && !customerId.equals(text(o, "buyer_id"))) continue;
                if (!range[0].isEmpty() && day.compareTo(range[0]) < 0) continue;
                if (range.length > 1 && !range[1].isEmpty() && day.compareTo(range[1]) > 0) continue;
                found.add(o);
            }
            found.sort((x, y) -> text(y, "create_time").compareTo(text(x, "create_time")));
            JsonArray orderList = new JsonArray();
            for (JsonObject o : page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject item = new JsonObject();
                item.addProperty("orderSn", text(o, "order_sn"));
                item.addProperty("orderStatusMessage", text(o, "order_status_message"));
                item.addProperty("createTime", text(o, "create_time"));
                item.addProperty("customer_title", text(o, "customer_title"));
                int goodsNum = 0;
                for (JsonElement g : array(o, "orderGoods")) goodsNum += (int) num(g.getAsJsonObject(), "goods_num");
                item.addProperty("goodsNum", goodsNum);
                item.addProperty("inPriceTotal", money(num(o, "inprice_total")));
                item.add("inquiry_num", o.get("inquiry_num"));
                item.add("isShowCompany", o.get("isShowCompany"));
                item.add("view_account", o.get("view_account"));
                orderList.add(item);
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("orderList", orderList);
            return Backend.appInfo(appInfo);
        });

        b.route("/uplus/interface/app/orderFlowSet.do?method=findOrderFlowSetList", r -> {
            if (b.find("platforms", "id", r.params.getOrDefault("platformId", "")) == null) return Backend.reply("100001", "平台不存在");
            JsonObject data = new JsonObject();
            data.add("flowsetList", b.list("orderFlowSets").deepCopy());
            return Backend.data(data);
        });

        b.route("/uplus/interface/AppInfoController.do?method=findDetailOrderByOrderSn", r -> {
            JsonObject order = b.find("orders", "order_sn", r.param("orderSn", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            // The list marks an order as new until someone has opened it.
            order.addProperty("view_account", user(b, r));
            JsonObject detail = order.deepCopy();
            double goodsTotal = 0, quoteTotal = 0;
            for (JsonElement e : array(order, "orderGoods")) {
                JsonObject g = e.getAsJsonObject();
                goodsTotal += num(g, "goods_num") * num(g, "goods_pay_price");
                quoteTotal += num(g, "goods_num") * num(g, "goods_quote_price");
            }
            detail.addProperty("goodsTotal", goodsTotal);
            detail.addProperty("quote_price_total", money(quoteTotal));
            detail.addProperty("sendCount", String.valueOf(array(order, "sendRecords").size()));
            JsonArray logs = array(order, "logs");
            detail.addProperty("log", logs.size() == 0 ? "" : text(logs.get(logs.size() - 1).getAsJsonObject(), "log_msg"));
            JsonObject data = new JsonObject();
            data.add("order", detail);
            return Backend.data(data);
        });

        b.route("/uplus/interface/app/order.do?method=updateOrderByAction", r -> {
            JsonObject order = b.find("orders", "id", r.param("orderId", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            String remark = r.param("financeRemark", "").trim();
            int status = order.get("order_status").getAsInt();
            switch (r.param("action", "")) {
                case "finance_audit_pass":
                    if (status != 17) return Backend.reply("100002", "订单当前状态不能财务审核");
                    remark(b, r, order, "financeRemarks", remark);
                    move(order, 20, "财务审核通过", remark);
                    return Backend.reply("000000", "审核成功");
                case "finance_audit_reject":
                    if (status != 17) return Backend.reply("100002", "订单当前状态不能驳回");
                    if (remark.isEmpty()) return Backend.reply("100003", "请输入驳回原因");
                    remark(b, r, order, "financeRemarks", remark);
                    move(order, 14, "财务审核驳回", remark);
                    return Backend.reply("000000", "驳回成功");
                case "anti_audit":
                    if (status != 17) return Backend.reply("100002", "订单当前状态不能反审核");
                    move(order, 14, "反审核", "");
                    return Backend.reply("000000", "反审核成功");
                case "terminate":
                    if (status != 20 && status != 25) return Backend.reply("100002", "订单当前状态不能终止发货");
                    move(order, status == 25 ? 30 : 0, "终止发货", "");
                    return Backend.reply("000000", "终止成功");
                default:
                    return Backend.reply("100004", "不支持的操作");
            }
        });

        b.route("/uplus/interface/app/order.do?method=businessReview", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject dto = body.getAsJsonObject("orderAuditDto");
            JsonObject order = b.find("orders", "id", text(dto, "orderId"));
            if (order == null) return Backend.reply("100001", "订单不存在");
            if (!"business_audit_pass".equals(text(dto, "action"))) return Backend.reply("100004", "不支持的操作");
            if (order.get("order_status").getAsInt() != 14) return Backend.reply("100002", "订单当前状态不能业务审核");
            JsonElement changes = body.get("order");
            if (changes != null && changes.isJsonObject()) {
                JsonObject change = changes.getAsJsonObject();
                if (!text(change, "customer_address_id").isEmpty()) order.add("customer_address_id", change.get("customer_address_id"));
                if (change.get("orderGoods") != null && change.get("orderGoods").isJsonArray()) {
                    JsonArray goods = new JsonArray();
                    double goodsMoney = 0, inpriceTotal = 0;
                    for (JsonElement e : array(change, "orderGoods")) {
                        JsonObject sent = e.getAsJsonObject();
                        JsonObject good = null;
                        for (JsonElement g : array(order, "orderGoods")) {
                            if (text(g.getAsJsonObject(), "goods_id").equals(text(sent, "goods_id"))) good = g.getAsJsonObject().deepCopy();
                        }
                        if (good == null) return Backend.reply("100005", "订单中没有商品" + text(sent, "goods_id"));
                        int count = (int) num(sent, "goods_num");
                        if (count <= 0) return Backend.reply("100005", "商品数量必须大于0");
                        double price = num(sent, "goods_pay_price");
                        for (String field : new String[]{"goods_num", "total_num", "wait_out_storage_number"}) good.addProperty(field, count);
                        good.addProperty("goods_price", price);
                        good.addProperty("goods_pay_price", price);
                        goods.add(good);
                        goodsMoney += count * price;
                        inpriceTotal += count * num(good, "inprice");
                    }
                    if (goods.size() == 0) return Backend.reply("100005", "订单至少要有一件商品");
                    double orderMoney = goodsMoney - num(order, "peferential_amount") + num(order, "transfer_money");
                    if (Math.abs(orderMoney - num(change, "order_money")) > 0.005) {
                        return Backend.reply("100006", "订单金额与商品金额不符");
                    }
                    order.add("orderGoods", goods);
                    order.addProperty("order_money", orderMoney);
                    order.addProperty("inprice_total", inpriceTotal);
                }
            }
            String remark = text(dto, "businessRemark").trim();
            remark(b, r, order, "businessRemarks", remark);
            move(order, 17, "业务审核通过", remark);
            return Backend.reply("000000", "审核成功");
        });

        b.route("/uplus/interface/app/order.do?method=cancelOrder", r -> {
            JsonObject order = b.find("orders", "id", r.param("orderId", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            String reason = r.param("content", "").trim();
            if (reason.isEmpty()) return Backend.reply("100003", "请输入取消原因");
            if (!Set.of(10, 14, 17).contains(order.get("order_status").getAsInt())) return Backend.reply("100002", "订单当前状态不能取消");
            order.addProperty("cancel_reason", reason);
            move(order, 0, "取消订单", reason);
            return Backend.reply("000000", "取消成功");
        });

        b.route("/uplus/interface/app/order.do?method=transferOrder", r -> {
            JsonObject order = b.find("orders", "id", r.param("orderId", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            JsonObject employee = b.find("employees", "employee_id", r.param("employeeIds", ""));
            if (employee == null) return Backend.reply("100007", "员工不存在");
            if (!Set.of(14, 17).contains(order.get("order_status").getAsInt())) return Backend.reply("100002", "订单当前状态不能转单");
            order.add("employee_id", employee.get("employee_id"));
            log(order, "转单", "转给" + text(employee, "employee_name"));
            return Backend.reply("000000", "转单成功");
        });

        b.route("/uplus/interface/app/employee.do?method=listEmployee", r -> {
            String keyword = r.param("keyword", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("employees")) {
                JsonObject employee = e.getAsJsonObject();
                if (keyword.isEmpty() || text(employee, "employee_name").contains(keyword) || text(employee, "employee_mobile").contains(keyword)) {
                    found.add(employee);
                }
            }
            JsonArray list = new JsonArray();
            page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 20)).forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("listEmployee", list);
            return Backend.data(data);
        });

        b.route("/uplus/interface/AppInfoController.do?method=getDeliveryReceiptRecord", r -> {
            JsonObject order = b.find("orders", "order_sn", r.param("orderSn", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            JsonObject appInfo = new JsonObject();
            appInfo.add("stList", array(order, "sendRecords").deepCopy());
            return Backend.appInfo(appInfo);
        });

        b.route("/uplus/interface/AppInfoController.do?method=getOrderPaymentRecord", r -> {
            JsonObject order = b.find("orders", "order_sn", r.param("orderSn", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            double goodsMoney = 0, received = 0;
            for (JsonElement e : array(order, "orderGoods")) {
                goodsMoney += num(e.getAsJsonObject(), "goods_num") * num(e.getAsJsonObject(), "goods_pay_price");
            }
            JsonArray payments = new JsonArray();
            for (JsonElement e : array(order, "payments")) {
                JsonObject payment = e.getAsJsonObject().deepCopy();
                payment.add("orderSn", order.get("order_sn"));
                payments.add(payment);
                received += num(payment, "collectedAmount");
            }
            double orderMoney = num(order, "order_money");
            JsonObject record = new JsonObject();
            record.add("orderSn", order.get("order_sn"));
            record.addProperty("goodsMoney", money(goodsMoney));
            record.addProperty("orderMoney", money(orderMoney));
            record.addProperty("receivedMoney", money(received));
            record.addProperty("remainMoney", money(orderMoney - received));
            record.addProperty("peferentialAmount", money(num(order, "peferential_amount")));
            record.addProperty("transferMoney", money(num(order, "transfer_money")));
            record.add("paymentList", payments);
            JsonObject appInfo = new JsonObject();
            appInfo.add("paymentRecord", record);
            return Backend.appInfo(appInfo);
        });

        b.route("/uplus/interface/AppInfoController.do?method=findLogsByOrderSn", r -> {
            JsonObject order = b.find("orders", "order_sn", r.param("orderSn", ""));
            if (order == null) return Backend.reply("100001", "订单不存在");
            JsonObject appInfo = new JsonObject();
            appInfo.add("logs", array(order, "logs").deepCopy());
            return Backend.appInfo(appInfo);
        });

        // The older order list (TZDataBase.getOrderList): the account's orders created between begin and end.
        b.route("/uplus/interface/wms/uqiOrderInfo/orderList.do", r -> {
            if (b.find("accounts", "userName", r.param("userName", "")) == null) return Backend.reply("100001", "用户不存在");
            String begin = r.param("begin", ""), end = r.param("end", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("orders")) {
                String day = day(e.getAsJsonObject());
                if ((begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) found.add(e.getAsJsonObject());
            }
            found.sort((x, y) -> text(y, "create_time").compareTo(text(x, "create_time")));
            JsonArray result = new JsonArray();
            for (JsonObject o : page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "order_sn", "create_time", "buyer_name", "buyer_address", "payment_code"}) item.addProperty(field, text(o, field));
                item.addProperty("order_money", money(num(o, "order_money")));
                item.addProperty("bill_state", array(o, "payments").size() > 0 ? "20" : "10");
                result.add(item);
            }
            return Backend.result(result);
        });
    }

    /** Moves the order to its next state and logs the step. */
    static void move(JsonObject order, int status, String step, String msg) {
        order.addProperty("order_status", status);
        order.addProperty("order_status_message", STATES.get(status));
        log(order, step, msg);
    }

    static void log(JsonObject order, String step, String msg) {
        JsonObject log = new JsonObject();
        log.addProperty("log_msg", step);
        log.addProperty("log_time", now());
        log.addProperty("msg", msg);
        array(order, "logs").add(log);
    }

    static void remark(Backend b, Backend.Request r, JsonObject order, String list, String content) {
        if (content.isEmpty()) return;
        JsonObject remark = new JsonObject();
        remark.addProperty("content", content);
        remark.addProperty("remarkTime", now());
        remark.addProperty("userName", user(b, r));
        array(order, list).add(remark);
    }

    /** The signed-in user who sent the request (by its token header), or "". */
    static String user(Backend b, Backend.Request r) {
        JsonObject session = b.find("sessions", "token", String.valueOf(r.headers.get("token")));
        return session == null ? "" : text(session, "userName");
    }

    static boolean matches(JsonObject order, String keyword) {
        if (text(order, "order_sn").contains(keyword) || text(order, "customer_title").contains(keyword) || text(order, "buyer_name").contains(keyword)) return true;
        for (JsonElement g : array(order, "orderGoods")) {
            if (text(g.getAsJsonObject(), "goods_name").contains(keyword) || text(g.getAsJsonObject(), "oe").contains(keyword)) return true;
        }
        return false;
    }

    /** The order's creation date, yyyy-MM-dd. */
    static String day(JsonObject order) {
        String time = text(order, "create_time");
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The order's list of that name (created when an order has none yet). */
    static JsonArray array(JsonObject o, String field) {
        if (!(o.get(field) instanceof JsonArray)) o.add(field, new JsonArray());
        return o.getAsJsonArray(field);
    }

    static double num(JsonObject o, String field) {
        return text(o, field).isEmpty() ? 0 : o.get(field).getAsDouble();
    }

    static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
