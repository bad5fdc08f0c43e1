package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Transport consignments: the company's logistics stations, the TMS customers of each station,
 * the station's lines with their shifts, the carriage computed from the line, the goods count and
 * the payer, and the consignments created, each with its logs.
 */
final class Transport {

    static void register(Backend b) {
        b.route("/uplus/interface/wms/ycSend/getServiceStation.do", r -> {
            String companyId = r.param("companyId", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : b.list("stations")) {
                JsonObject station = e.getAsJsonObject();
                if (text(station, "companyId").equals(companyId) && matches(station, r.param("searchValue", ""))) found.add(party(station));
            }
            return Backend.result(page(found, r));
        });

        b.route("/uplus/interface/ddt/DDTClientController/queryCustomers.do", r -> {
            String stationId = r.param("stationId", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : b.list("tmsCustomers")) {
                JsonObject customer = e.getAsJsonObject();
                if (text(customer, "stationId").equals(stationId) && matches(customer, r.param("searchValue", ""))) found.add(party(customer));
            }
            return Backend.result(page(found, r));
        });

        // The lines of a station (of one customer of it, when customerId is given), each with its
        // shifts; lineSnList holds the shifts of all the lines listed.
        b.route("/uplus/interface/tms/stationAppCreateDetails/getLineAndLineSnByCustomerId.do", r -> {
            String stationId = r.param("stationId", "");
            if (b.find("stations", "id", stationId) == null) return Backend.reply("100003", "站点不存在");
            JsonObject customer = b.find("tmsCustomers", "id", r.param("customerId", ""));
            JsonArray lines = new JsonArray();
            JsonArray shifts = new JsonArray();
            for (JsonElement e : b.list("lines")) {
                JsonObject line = e.getAsJsonObject();
                if (!text(line, "stationId").equals(stationId)) continue;
                if (customer != null && !text(line, "id").equals(text(customer, "lineId"))) continue;
                JsonObject item = new JsonObject();
                item.add("id", line.get("id"));
                item.add("name", line.get("name"));
                item.add("lineSnList", line.get("lineSnList"));
                lines.add(item);
                shifts.addAll(line.getAsJsonArray("lineSnList"));
            }
            JsonObject reply = Backend.reply("000000", "成功");
            reply.add("lineList", lines);
            reply.add("lineSnList", shifts);
            return reply;
        });

        // The carriage of a consignment from the consigner to the receiver: by the receiver's line.
        b.route("/uplus/interface/tms/stationApp/getTransportCharge.do", r -> {
            JsonObject consigner = b.find("tmsCustomers", "id", r.param("consignerId", ""));
            JsonObject receiver = b.find("tmsCustomers", "id", r.param("receiveId", ""));
            if (consigner == null || receiver == null) return Backend.reply("100002", "客户不存在");
            JsonObject line = b.find("lines", "id", text(receiver, "lineId"));
            if (line == null) return Backend.reply("100003", "收货方未设置线路");
            int count = r.intParam("count", 0);
            if (count <= 0) return Backend.reply("100001", "请输入货物件数");
            String trPayer = r.param("trPayer", "");
            return Backend.result(carriage(line, count, "1".equals(trPayer) ? receiver : consigner));
        });

        b.route("/uplus/interface/wms/sudaOrder/createTmsOrder.do", r -> {
            JsonObject station = b.find("stations", "id", r.param("stationId", ""));
            if (station == null) return Backend.reply("100003", "请选择物流站点");
            JsonObject consigner = b.find("tmsCustomers", "id", r.param("consignerId", ""));
            JsonObject receiver = b.find("tmsCustomers", "id", r.param("receiveId", ""));
            if (consigner == null || receiver == null
                    || !text(consigner, "stationId").equals(text(station, "id")) || !text(receiver, "stationId").equals(text(station, "id"))) {
                return Backend.reply("100002", "发货方或收货方不属于该站点");
            }
            JsonObject line = b.find("lines", "id", r.param("lineId", ""));
            if (line == null || !text(line, "stationId").equals(text(station, "id"))) return Backend.reply("100003", "线路不存在");
            JsonObject shift = null;
            for (JsonElement e : line.getAsJsonArray("lineSnList")) {
                if (text(e.getAsJsonObject(), "id").equals(r.param("lineSnId", ""))) shift = e.getAsJsonObject();
            }
            if (shift == null) return Backend.reply("100003", "班次不属于该线路");
            int count = r.intParam("feeGoodsCount", 0);
            if (count <= 0) return Backend.reply("100001", "请输入货物件数");
            String trPayer = r.param("trPayer", "");
            JsonObject formPayType = JsonParser.parseString(r.param("formPayType", "{}")).getAsJsonObject();
            if (!formPayType.has("consignerCarriagePaytype") || !trPayer.equals(text(formPayType, "trPayer"))) {
                return Backend.reply("100001", "请选择付款方或支付方式");
            }
            JsonObject carriage = carriage(line, count, "1".equals(trPayer) ? receiver : consigner);

            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            JsonObject order = new JsonObject();
            order.addProperty("orderSn", "TMS" + now.substring(0, 10).replace("-", "") + b.newId());
            for (String field : new String[]{"userCode", "stationId", "consignerId", "consignerCompany", "consigner", "consignerMobile",
                    "consignerAddress", "receiveId", "receiveCompany", "receivePerson", "receiveTelephone", "receiveAddress",
                    "collectionPayment", "lineId", "lineSnId", "remark", "orderSource", "trPayer", "insurance"}) {
                order.addProperty(field, r.param(field, ""));
            }
            order.addProperty("feeGoodsCount", count);
            order.addProperty("consignerCarriagePaytype", text(formPayType, "consignerCarriagePaytype"));
            order.add("lineName", line.get("name"));
            order.add("lineSnName", shift.get("name"));
            order.add("transportCharge", carriage.get("transportCharge"));
            order.add("type", carriage.get("type"));
            JsonArray logs = new JsonArray();
            logs.add(now + " " + text(station, "factoryName") + "已受理货单，等待揽收");
            order.add("logs", logs);
            b.list("consignments").add(order);
            return Backend.result(order.get("orderSn"));
        });

        b.route("/uplus/interface/wms/sudaOrder/getTmsOrderInfo.do", r -> {
            JsonObject order = b.find("consignments", "orderSn", r.param("orderSn", ""));
            if (order == null) return Backend.reply("100004", "货单不存在");
            JsonObject result = new JsonObject();
            for (String field : new String[]{"orderSn", "consignerCompany", "consigner", "consignerMobile", "consignerAddress",
                    "receiveCompany", "receivePerson", "receiveTelephone", "receiveAddress", "collectionPayment", "lineName",
                    "lineSnName", "feeGoodsCount", "transportCharge", "insurance", "logs"}) {
                result.add(field, order.get(field));
            }
            result.addProperty("trPayer", "1".equals(text(order, "trPayer")) ? "收货方付款" : "发货方付款");
            return Backend.result(result);
        });
    }

    /**
     * The line's price a piece times the count; a payer on a package (套餐) pays nothing by the piece,
     * and its package is the carriage's type.
     */
    private static JsonObject carriage(JsonObject line, int count, JsonObject payer) {
        String pack = text(payer, "package");
        JsonObject carriage = new JsonObject();
        carriage.addProperty("type", pack);
        carriage.addProperty("count", count);
        carriage.addProperty("transportCharge", String.format(Locale.ROOT, "%.2f", pack.isEmpty() ? line.get("price").getAsDouble() * count : 0.0));
        return carriage;
    }

    /** A station or customer as the pickers read it. */
    private static JsonObject party(JsonObject o) {
        JsonObject party = new JsonObject();
        for (String field : new String[]{"id", "name", "factoryName", "mobile", "address"}) party.add(field, o.get(field));
        return party;
    }

    private static boolean matches(JsonObject o, String search) {
        return search.isEmpty() || text(o, "name").contains(search) || text(o, "factoryName").contains(search) || text(o, "mobile").contains(search);
    }

    private static JsonArray page(JsonArray all, Backend.Request r) {
        int pageNo = Math.max(1, r.intParam("pageNo", 1));
        int pageSize = Math.max(1, r.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) page.add(all.get(i));
        return page;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
