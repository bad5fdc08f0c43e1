package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shipping: the company's logistics companies and return addresses, sending an order's goods, and
 * the dispatches that sending makes (listed by the older third-party delivery screens).
 */
final class Shipping {

    static void register(Backend b) {
        String express = "/uplus/interface/app/thirdExpress.do?method=";
        b.route(express + "findThirdExpress", r -> {
            String keyWord = r.param("keyWord", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("thirdExpress")) {
                JsonObject o = e.getAsJsonObject();
                if (own(r, o) && o.get("express_name").getAsString().contains(keyWord)) found.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("thirdExpressList", page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
            return Backend.data(data);
        });
        b.route(express + "addWmsThirdExpress", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(b.newId()));
            o.addProperty("companyId", r.intParam("companyId", 0));
            JsonObject refused = fill(b, r, o);
            if (refused != null) return refused;
            b.list("thirdExpress").add(o);
            return Backend.reply("000000", "成功");
        });
        b.route(express + "editWmsThirdExpress", r -> {
            JsonObject o = b.find("thirdExpress", "id", r.param("id", ""));
            if (o == null || !own(r, o)) return Backend.reply("100001", "物流公司不存在");
            JsonObject refused = fill(b, r, o);
            return refused != null ? refused : Backend.reply("000000", "成功");
        });
        b.route(express + "deleteWmsThirdExpress", r -> {
            JsonObject o = b.find("thirdExpress", "id", r.param("id", ""));
            if (o == null || !own(r, o)) return Backend.reply("100001", "物流公司不存在");
            if ("1".equals(o.get("is_default").getAsString())) return Backend.reply("100003", "默认物流不能删除");
            b.list("thirdExpress").remove(o);
            return Backend.reply("000000", "成功");
        });

        // The company's return addresses (ThirdExpressBean: rows).
        b.route("/uplus/interface/app/order.do?method=queryCompanyAddressList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("companyAddresses")) {
                if (own(r, e.getAsJsonObject())) found.add(e.getAsJsonObject());
            }
            JsonObject reply = Backend.reply("000000", "成功");
            reply.add("rows", page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
            return reply;
        });

        // Sends goods of an order waiting to be sent (20, or 25 once partly sent); success is "00000".
        b.route("/uplus/interface/app/appSendController.do?method=sendGoods", r -> {
            JsonObject sent = r.json().getAsJsonObject();
            JsonObject order = b.find("orders", "id", sent.get("orderId").getAsString());
            if (order == null) return Backend.reply("100001", "订单不存在");
            int status = order.get("order_status").getAsInt();
            if (status != 20 && status != 25) return Backend.reply("100003", "订单当前状态不能发货");
            JsonObject company = null;
            if (sent.has("thirdId")) {
                company = b.find("thirdExpress", "id", sent.get("thirdId").getAsString());
                if (company == null || !own(r, company)) return Backend.reply("100004", "物流公司不存在");
            }
            if (!sent.has("order_sn_tpos") || sent.get("order_sn_tpos").getAsString().isEmpty()) return Backend.reply("100005", "请输入物流单号");
            JsonArray goods = sent.getAsJsonArray("orderGoods");
            if (goods == null || goods.size() == 0) return Backend.reply("100006", "请选择商品");
            // Check every line before changing any.
            for (JsonElement e : goods) {
                JsonObject line = line(order, e.getAsJsonObject().get("id").getAsString());
                int number = e.getAsJsonObject().get("goods_num").getAsInt();
                if (line == null) return Backend.reply("100001", "订单商品不存在");
                if (number < 0 || number > line.get("wait_out_storage_number").getAsInt()) {
                    return Backend.reply("100007", line.get("goods_name").getAsString() + "发货数量超过待出库数量");
                }
            }
            JsonArray tmsGoods = new JsonArray();
            for (JsonElement e : goods) {
                JsonObject line = line(order, e.getAsJsonObject().get("id").getAsString());
                int number = e.getAsJsonObject().get("goods_num").getAsInt();
                line.addProperty("wait_out_storage_number", line.get("wait_out_storage_number").getAsInt() - number);
                JsonObject tms = new JsonObject();
                tms.addProperty("goods_name", line.get("goods_name").getAsString());
                tms.add("goods_image", line.get("goods_image"));
                tms.addProperty("oe", line.get("oe").getAsString());
                tms.addProperty("good_code", line.get("good_code").getAsString());
                tms.addProperty("goods_num", String.valueOf(number));
                tms.addProperty("goods_price", line.get("goods_price").getAsString());
                tmsGoods.add(tms);
            }
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("orderGoods")) {
                all &= e.getAsJsonObject().get("wait_out_storage_number").getAsInt() == 0;
            }
            order.addProperty("order_status", all ? 30 : 25);
            order.addProperty("order_status_message", all ? "已发货" : "部分发货");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String expressName = company != null ? company.get("express_name").getAsString() : "";
            String waybill = sent.get("order_sn_tpos").getAsString();
            JsonObject log = new JsonObject();
            log.addProperty("log_msg", all ? "已发货" : "部分发货");
            log.addProperty("log_time", now);
            log.addProperty("msg", expressName + " " + waybill);
            order.getAsJsonArray("logs").add(log);
            b.list("dispatches").add(dispatch(b, r, order, sent, expressName, tmsGoods, now));
            if (order.has("sendRecords")) order.getAsJsonArray("sendRecords").add(sendRecord(b, r, sent, expressName, tmsGoods, now));
            return Backend.reply("00000", "成功");
        });

        // The third-party dispatches of the user's company, by entry date (begin..end) and search value.
        b.route("/uplus/interface/wms/sudaOrder/getDispatchList.do", r -> {
            JsonObject account = b.find("accounts", "userName", r.param("userName", ""));
            if (account == null) return Backend.reply("100001", "用户不存在");
            String begin = r.param("begin", ""), end = r.param("end", ""), search = r.param("searchValue", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("dispatches")) {
                JsonObject o = e.getAsJsonObject();
                String day = o.get("entryTime").getAsString().substring(0, 10);
                if (!o.get("companyId").getAsString().equals(account.get("companyId").getAsString())) continue;
                if (!o.get("orderSource").getAsString().equals(r.param("orderSource", ""))) continue;
                if (!begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
                if (!o.get("orderSn").getAsString().contains(search) && !o.get("receiveName").getAsString().contains(search)) continue;
                found.add(o);
            }
            found.sort((x, y) -> y.get("entryTime").getAsString().compareTo(x.get("entryTime").getAsString()));
            return Backend.result(page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        });
        b.route("/uplus/interface/wms/sudaOrder/getDispatchInfo.do", r -> {
            JsonObject o = b.find("dispatches", "id", r.param("id", ""));
            if (o == null || !o.get("orderSourceValue").getAsString().equals(r.param("orderSourceValue", ""))) {
                return Backend.reply("100001", "配送单不存在");
            }
            JsonObject result = new JsonObject();
            result.add("sendTms", o.get("sendTms"));
            result.add("logs", o.get("logs"));
            result.add("auditList", o.get("auditList"));
            return Backend.result(result);
        });
    }

    /** Whether the record belongs to the asking company (header or form companyId). */
    private static boolean own(Backend.Request r, JsonObject o) {
        return o.get("companyId").getAsString().equals(r.param("companyId", ""));
    }

    private static JsonArray page(List<JsonObject> found, int pageNo, int pageSize) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(found.size(), pageNo * pageSize); i++) rows.add(found.get(i));
        return rows;
    }

    /** Sets a logistics company's fields from the form; refuses an empty required field. */
    private static JsonObject fill(Backend b, Backend.Request r, JsonObject o) {
        String[][] required = {{"express_name", "物流公司没有填写"}, {"phone", "联系人电话没有填写"}, {"contract_people", "联系人没有填写"}};
        for (String[] field : required) {
            if (r.param(field[0], "").trim().isEmpty()) return Backend.reply("100002", field[1]);
        }
        for (String[] field : required) o.addProperty(field[0], r.param(field[0]).trim());
        String isDefault = r.intParam("is_default", 0) == 1 ? "1" : "0";
        if (isDefault.equals("1")) {
            // One default per company.
            for (JsonElement e : b.list("thirdExpress")) {
                if (own(r, e.getAsJsonObject())) e.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        o.addProperty("is_default", isDefault);
        return null;
    }

    private static JsonObject line(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("orderGoods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The shipment as the order's detail lists it among its send records. */
    private static JsonObject sendRecord(Backend b, Backend.Request r, JsonObject sent, String expressName, JsonArray tmsGoods, String now) {
        JsonObject session = b.find("sessions", "token", r.param("token", ""));
        JsonObject record = new JsonObject();
        record.addProperty("sendOrderSn", "FH" + now.substring(0, 10).replace("-", "") + b.newId());
        record.addProperty("sendTime", now);
        record.addProperty("consigner", session != null ? session.get("userName").getAsString() : "");
        record.addProperty("consignerCompany", expressName);
        record.addProperty("dispatchOrderSn", sent.get("order_sn_tpos").getAsString());
        record.addProperty("dispatchTime", now);
        record.addProperty("logisticsImage", sent.get("logistics_image").getAsString());
        JsonArray goods = new JsonArray();
        for (JsonElement e : tmsGoods) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.remove("goods_image");
            line.addProperty("goods_num", line.get("goods_num").getAsInt());
            line.addProperty("goods_price", line.get("goods_price").getAsDouble());
            line.addProperty("goods_total_price", line.get("goods_num").getAsInt() * line.get("goods_price").getAsDouble());
            line.addProperty("sign_time", "");
            line.addProperty("remark", "");
            goods.add(line);
        }
        record.add("orderGoodsList", goods);
        return record;
    }

    /** The dispatch that a shipment makes: listed by getDispatchList, detailed by getDispatchInfo. */
    private static JsonObject dispatch(Backend b, Backend.Request r, JsonObject order, JsonObject sent, String expressName, JsonArray tmsGoods, String now) {
        String waybill = sent.get("order_sn_tpos").getAsString();
        JsonObject tms = new JsonObject();
        tms.addProperty("order_sn", order.get("order_sn").getAsString());
        tms.addProperty("send_date", now);
        tms.addProperty("collection_payment", sent.get("collection_payment").getAsString());
        tms.addProperty("fee_goods_count", sent.get("fee_goods_count").getAsString());
        tms.addProperty("transport_charge", "0");
        tms.addProperty("line_name", "");
        tms.addProperty("line_sn_name", "");
        tms.addProperty("receive_person", order.get("buyer_name").getAsString());
        tms.addProperty("receive_address", order.get("buyer_address").getAsString());
        tms.addProperty("receive_telephone", order.get("buyer_phone").getAsString());
        tms.addProperty("express_name", expressName);
        tms.addProperty("send_type", "第三方物流");
        tms.addProperty("order_sn_tpos", waybill);
        tms.addProperty("logistics_image", sent.get("logistics_image").getAsString());
        tms.add("tms_order_goods", tmsGoods);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.newId()));
        o.addProperty("companyId", r.intParam("companyId", 0));
        o.addProperty("orderSource", "3");
        o.addProperty("orderSourceValue", "3");
        o.addProperty("orderSn", order.get("order_sn").getAsString());
        o.addProperty("sourceValue", "第三方物流");
        o.addProperty("receiveName", order.get("buyer_name").getAsString());
        o.addProperty("receiveAddress", order.get("buyer_address").getAsString());
        o.addProperty("signStatusValue", "未签收");
        o.addProperty("entryTime", now);
        o.addProperty("collectionPayment", sent.get("collection_payment").getAsString());
        o.add("sendTms", tms);
        JsonArray logs = new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("optMsg", "已发货 " + expressName + " " + waybill);
        log.addProperty("time", now);
        logs.add(log);
        o.add("logs", logs);
        o.add("auditList", new JsonArray());
        return o;
    }
}
