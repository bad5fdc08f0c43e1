/*
 * Registers Backend request handlers for auctions, export-part sales, bidding, order detail,
 * receipt and payment, all served from in-memory JSON collections reached through b.find and
 * b.list. Each company-bound handler first resolves the token's session to an account's companyId,
 * answers 100401 when that fails, and finds an order only when its company_id matches. Order
 * status goes from 10 to 15 on offline payment or to 30 through paid(...), then from 30 to 50 on
 * receipt, and each step appends a log entry. The bid, pay, receive and paid handlers change the
 * stored objects in place.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Backlog auctions, OEM-part sales and their orders and payments. Auctions hold their bids; an
 * auction order and an export order belong to the company that bought; the OEM parts hold the
 * companies' purchase entries. A pay order for Alipay or WeChat Pay is recorded unpaid with the
 * sign info the app hands to the SDK; only the payment provider's notice (paid(...), which a test
 * calls in its place) moves the order on.
 */
public final class Backlog {

    static final String M = "/uplus/interface/app/";

    static void register(Backend b) {
        b.route(M + "barterBacklog.do?method=queryBarterBacklogList", r -> {
            String brand = r.param("brand", ""), status = r.param("auction_status", "");
            return rows(b, r, "auctions", a -> (brand.isEmpty() || text(a, "brand").contains(brand))
                    && (status.isEmpty() || text(a, "auction_status_code").equals(status)), "bids");
        });
        b.route(M + "barterBacklog.do?method=queryBacklogOrdersList", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            return rows(b, r, "auctionOrders", o -> text(o, "company_id").equals(company)
                    && orderMatches(r, o, "order_sn"), "logs");
        });
        b.route(M + "saleExportApp.do?method=query", r -> {
            String brand = r.param("brand", ""), status = r.param("sale_status", "");
            return rows(b, r, "exportParts", p -> (brand.isEmpty() || text(p, "brand").contains(brand))
                    && (status.isEmpty() || text(p, "sale_status").equals(status)), "saleCompanies");
        });
        b.route(M + "saleExportApp.do?method=orderQuery", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            JsonObject reply = rows(b, r, "exportOrders", o -> text(o, "company_id").equals(company)
                    && orderMatches(r, o, "sale_order_sn"), "order_log");
            for (JsonElement row : reply.getAsJsonObject("data").getAsJsonArray("rows")) {
                JsonObject part = b.find("exportParts", "id", text(row.getAsJsonObject(), "sale_id"));
                for (String field : new String[]{"title", "brand", "image_id"}) row.getAsJsonObject().add(field, part.get(field));
            }
            return reply;
        });
        b.route("/member/barterbrandlist", r -> {
            if (company(b, r) == null) return Backend.reply(1001, "登录已失效，请重新登录");
            JsonObject reply = Backend.reply(1000, "成功");
            reply.add("data", b.list("barterBrands"));
            return reply;
        });

        b.route(M + "barterBacklog.do?method=queryBarterBacklogById", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            JsonObject auction = b.find("auctions", "id", r.param("id", ""));
            if (auction == null) return Backend.reply("100404", "竞拍不存在");
            JsonArray bids = new JsonArray();
            for (JsonElement e : auction.getAsJsonArray("bids")) {
                JsonObject bid = e.getAsJsonObject().deepCopy();
                bid.addProperty("is_my", text(bid, "company_id").equals(company) ? "1" : "0");
                bids.add(bid);
            }
            JsonObject data = new JsonObject();
            data.add("barterInfo", without(auction, "bids"));
            data.add("barterCompanyInfo", bids);
            return Backend.data(data);
        });
        b.route(M + "saleExportApp.do?method=getWmsSaleExportById", r -> {
            JsonObject part = b.find("exportParts", "id", r.param("id", ""));
            if (part == null) return Backend.reply("100404", "外销配件不存在");
            JsonObject data = new JsonObject();
            data.add("saleInfo", without(part, "saleCompanies"));
            data.add("saleCompanyInfo", part.get("saleCompanies"));
            return Backend.data(data);
        });
        b.route(M + "barterBacklog.do?method=barterBacklogAuctionBid", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            JsonObject auction = b.find("auctions", "id", r.param("id", ""));
            if (auction == null) return Backend.reply("100404", "竞拍不存在");
            if (!text(auction, "auction_status_code").equals("1") || text(auction, "expiration_date").compareTo(now()) < 0) {
                return Backend.reply("100410", "竞拍已结束");
            }
            BigDecimal top = new BigDecimal(text(auction, "top_price"));
            if (top.compareTo(amount(r.param("currentAmount"))) != 0) {
                return Backend.reply("100409", "已有其他人出价，当前最高价为¥" + text(auction, "top_price") + "，请重新出价");
            }
            boolean first = text(auction, "lastoffer_time").isEmpty();
            BigDecimal expected = first ? top : top.add(new BigDecimal(text(auction, "raise_price")));
            BigDecimal bid = amount(r.param("bidAmount"));
            if (bid.compareTo(expected) != 0) return Backend.reply("100400", "出价须为¥" + expected.toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(b.newId()));
            record.addProperty("backlog_id", text(auction, "id"));
            record.addProperty("company_id", company);
            record.addProperty("compName", text(b.find("accounts", "companyId", company), "companyName"));
            record.addProperty("bid_number", "竞买号" + company);
            record.addProperty("bid_amount", expected.setScale(2).toPlainString());
            record.addProperty("create_time", now());
            record.addProperty("is_win", "0");
            JsonArray bids = new JsonArray();
            bids.add(record);
            bids.addAll(auction.getAsJsonArray("bids"));
            auction.add("bids", bids);
            auction.addProperty("top_price", record.get("bid_amount").getAsString());
            auction.addProperty("lastoffer_time", record.get("create_time").getAsString());
            return Backend.data(new JsonObject());
        });

        b.route(M + "barterBacklog.do?method=queryBarterBacklogByOrdersId", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            JsonObject order = b.find("auctionOrders", "id", r.param("id", ""));
            if (order == null || !text(order, "company_id").equals(company)) return Backend.reply("100404", "订单不存在");
            JsonObject info = without(order, "logs");
            info.addProperty("order_status_name", statusName(text(order, "order_status")));
            JsonObject auction = b.find("auctions", "id", text(order, "backlog_id"));
            for (String field : new String[]{"auction_title", "auction_description", "brand", "auction_file_name", "auction_file_url", "pictuer_id"}) {
                info.add(field, auction.get(field));
            }
            JsonObject data = new JsonObject();
            data.add("orderInfo", info);
            data.add("logInfo", order.get("logs"));
            return Backend.data(data);
        });
        b.route(M + "saleExportApp.do?method=getWmsSaleExportOrderById", r -> {
            String company = company(b, r);
            if (company == null) return expired();
            JsonObject order = b.find("exportOrders", "id", r.param("id", ""));
            if (order == null || !text(order, "company_id").equals(company)) return Backend.reply("100404", "订单不存在");
            JsonObject info = order.deepCopy();
            info.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(order, "create_time")).getTime());
            JsonObject part = b.find("exportParts", "id", text(order, "sale_id"));
            JsonObject export = new JsonObject();
            for (String field : new String[]{"title", "brand", "image_id", "description"}) export.add(field, part.get(field));
            info.add("sale_export", export);
            JsonObject data = new JsonObject();
            data.add("saleInfo", info);
            return Backend.data(data);
        });
        b.route(M + "barterBacklog.do?method=updateBacklogOrdersStatus", r -> receive(b, r, "auctionOrders", "logs"));
        b.route(M + "saleExportApp.do?method=updateWmsSaleExportOrder", r -> receive(b, r, "exportOrders", "order_log"));

        b.route(M + "barterBacklog.do?method=backlogOrdersOrderPay", r -> pay(b, r, "auctionOrders", "order_money", "logs"));
        b.route(M + "saleExportApp.do?method=WmsSaleExportOrderPay", r -> pay(b, r, "exportOrders", "comp_order_amount", "order_log"));
    }

    /**
     * The payment provider's notice that a pay order was paid (Alipay's or WeChat Pay's server
     * calls the real backend; here a test calls this in their place): the order moves on to 待收货.
     */
    public static void paid(Backend b, String prepayId) {
        synchronized (b) {
            JsonObject payment = b.find("backlogPayments", "prepayid", prepayId);
            payment.addProperty("status", "paid");
            JsonObject order = b.find(text(payment, "orders"), "id", text(payment, "order_id"));
            order.addProperty("order_status", "30");
            log(order, text(payment, "orders").equals("auctionOrders") ? "logs" : "order_log", "在线支付成功，待收货");
        }
    }

    private static JsonObject pay(Backend b, Backend.Request r, String orders, String moneyField, String logs) throws Exception {
        String company = company(b, r);
        if (company == null) return expired();
        JsonObject order = b.find(orders, "id", r.param("id", ""));
        if (order == null || !text(order, "company_id").equals(company)) return Backend.reply("100404", "订单不存在");
        if (!text(order, "order_status").equals("10")) return Backend.reply("100409", "订单已不是待付款状态");
        String channel = r.param("payment_code", "");
        JsonObject payInfo = new JsonObject();
        if (channel.equals("offline")) {
            order.addProperty("order_status", "15");
            log(order, logs, "线下付款，待付款确认");
        } else if (channel.equals("alipay") || channel.equals("wxpay")) {
            JsonObject payment = new JsonObject();
            payment.addProperty("pay_sn", "PAY" + b.newId());
            payment.addProperty("orders", orders);
            payment.addProperty("order_id", text(order, "id"));
            payment.addProperty("payment_code", channel);
            payment.addProperty("amount", text(order, moneyField));
            payment.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            payment.addProperty("status", "unpaid");
            b.list("backlogPayments").add(payment);
            payInfo.addProperty("partnerid", "1900000109");
            payInfo.addProperty("prepayid", text(payment, "prepayid"));
            payInfo.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            String orderString = "out_trade_no=" + text(payment, "pay_sn") + "&total_amount=" + text(payment, "amount") + "&subject=" + text(order, "id");
            payInfo.addProperty("sign", sign(text(payInfo, "partnerid") + text(payInfo, "prepayid") + text(payInfo, "noncestr")));
            payInfo.addProperty("alipayKey", orderString + "&sign=" + sign(orderString));
        } else {
            return Backend.reply("100400", "不支持的支付方式");
        }
        JsonObject data = new JsonObject();
        data.add("payInfo", payInfo);
        return Backend.data(data);
    }

    /** 确认收货: an order awaiting receipt (30) becomes finished (50). */
    private static JsonObject receive(Backend b, Backend.Request r, String orders, String logs) {
        String company = company(b, r);
        if (company == null) return expired();
        JsonObject order = b.find(orders, "id", r.param("id", ""));
        if (order == null || !text(order, "company_id").equals(company)) return Backend.reply("100404", "订单不存在");
        if (!text(order, "order_status").equals("30") || !r.param("order_status", "").equals("50")) {
            return Backend.reply("100409", "订单状态不允许此操作");
        }
        order.addProperty("order_status", "50");
        log(order, logs, "确认收货，订单完成");
        return Backend.data(new JsonObject());
    }

    /** One page (pageNo from 1, pageSize) of the collection's items that match, newest first, without the inner lists. */
    private static JsonObject rows(Backend b, Backend.Request r, String collection, Predicate<JsonObject> matches, String inner) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : b.list(collection)) if (matches.test(e.getAsJsonObject())) sorted.add(without(e.getAsJsonObject(), inner));
        sorted.sort((x, y) -> text(y, "create_time").compareTo(text(x, "create_time")));
        int size = r.intParam("pageSize", 10), from = (r.intParam("pageNo", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(sorted.size(), from + size); i++) page.add(sorted.get(i));
        JsonObject data = new JsonObject();
        data.add("rows", page);
        data.addProperty("total", sorted.size());
        return Backend.data(data);
    }

    /** The order filters: order_status, the order number, and create_time as "yyyy-MM-dd至yyyy-MM-dd". */
    private static boolean orderMatches(Backend.Request r, JsonObject order, String snField) {
        String status = r.param("order_status", ""), sn = r.param(snField, ""), range = r.param("create_time", "");
        if (!status.isEmpty() && !text(order, "order_status").equals(status)) return false;
        if (!sn.isEmpty() && !text(order, snField).contains(sn)) return false;
        if (range.contains("至")) {
            String day = text(order, "create_time").substring(0, 10);
            String[] ends = range.split("至", -1);
            if (!ends[0].isEmpty() && day.compareTo(ends[0]) < 0) return false;
            if (!ends[1].isEmpty() && day.compareTo(ends[1]) > 0) return false;
        }
        return true;
    }

    /** The company of the signed-in session (token), or null. */
    private static String company(Backend b, Backend.Request r) {
        JsonObject session = b.find("sessions", "token", r.param("token", ""));
        JsonObject account = session == null ? null : b.find("accounts", "userName", text(session, "userName"));
        return account == null ? null : text(account, "companyId");
    }

    private static JsonObject expired() {
        return Backend.reply("100401", "登录已失效，请重新登录");
    }

    static String statusName(String status) {
        switch (status) {
            case "0": return "已取消";
            case "10": return "待付款";
            case "15": return "待付款确认";
            case "30": return "待收货";
            case "50": return "已完成";
            default: return "";
        }
    }

    private static void log(JsonObject order, String logs, String message) {
        JsonObject log = new JsonObject();
        log.addProperty("log_time", now());
        log.addProperty("log_msg", message);
        order.getAsJsonArray(logs).add(log);
    }

    private static JsonObject without(JsonObject o, String field) {
        JsonObject copy = o.deepCopy();
        copy.remove(field);
        return copy;
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.valueOf(-1);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * In this stub the sign is a SHA-256 hex digest of the joined fields plus a fixed suffix. The
     * signatures that Alipay and WeChat Pay verify are built with the merchant's keys in the
     * providers' own schemes, so these values would not be accepted by either provider's SDK.
     */
    private static String sign(String content) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((content + "&key=backend").getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte x : digest) hex.append(String.format("%02x", x));
        return hex.toString();
    }
}
