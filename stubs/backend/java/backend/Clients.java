package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** Customers: list, detail, add and edit, levels, areas, credit settings, disputes. */
final class Clients {

    static final String AIC = "/uplus/interface/AppInfoController.do?method=";
    private static final String WMS = "/uplus/interface/wms/WmsCustomerAppController.do?method=";

    /** The fields of a customer that the add/edit screen sends (CustomerRequestBean) and the stored names. */
    private static final String[][] REQUEST_FIELDS = {
            {"customerTitle", "customerTitle"}, {"relation", "relation"}, {"mobile", "mobile"}, {"mobile1", "mobile1"},
            {"mobile2", "mobile2"}, {"address", "address"}, {"area", "area"}, {"levelName", "levelName"}, {"payment_code", "payment_code"},
            {"default_payment_code", "default_payment_code"}, {"paymentDaysType", "paymentDaysType"}, {"pictureId", "mtPicUrl"},
            {"if_taxes", "if_taxes"}, {"service_type", "service_type"}, {"source", "source"}, {"transportCompany", "transportCompany"},
            {"work_station_amount", "work_station_amount"}, {"business_executive", "business_executive"},
            {"erp_customer_codee", "erp_customer_code"}, {"audit_status", "audit_status"}, {"remark", "remark"},
            {"platform_id", "platformId"}};

    static void register(Backend b) {
        b.route(AIC + "addCustomer", r -> save(b, r, null));
        b.route(AIC + "updateCustomer", r -> {
            JsonObject customer = b.find("customers", "id", str(r.json().getAsJsonObject(), "id"));
            return customer == null ? Backend.reply("100001", "客户不存在") : save(b, r, customer);
        });
        b.route(AIC + "findCustomerList", r -> {
            String company = r.param("companyId", "");
            String keyword = r.param("keyWork", "");
            String platformIds = r.param("platformIds", "");
            // Newest first: the customers in the reverse of the order they were added in.
            List<JsonObject> found = new ArrayList<>();
            JsonArray customers = b.list("customers");
            for (int i = customers.size() - 1; i >= 0; i--) {
                JsonObject c = customers.get(i).getAsJsonObject();
                if (!company.equals(str(c, "companyId"))) continue;
                if (!platformIds.isEmpty() && !("," + platformIds + ",").contains("," + str(c, "platformId") + ",")) continue;
                if (!keyword.isEmpty() && !(str(c, "customerTitle") + str(c, "relation") + str(c, "mobile") + str(c, "area") + str(c, "address")).contains(keyword)) continue;
                found.add(c);
            }
            if (!keyword.isEmpty()) remember(b, company, keyword);
            JsonArray rows = new JsonArray();
            for (JsonObject c : page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.addProperty("customerTitle", str(c, "customerTitle"));
                row.addProperty("storeName", str(c, "customerTitle"));
                row.addProperty("relation", str(c, "relation"));
                row.addProperty("mobile", str(c, "mobile"));
                row.addProperty("address", str(c, "area") + str(c, "address"));
                row.addProperty("mtPicUrl", str(c, "mtPicUrl"));
                rows.add(row);
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("customerList", rows);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "findCustomerById", r -> {
            JsonObject c = b.find("customers", "id", r.param("id", ""));
            return c == null ? Backend.reply("100001", "客户不存在") : Backend.appInfo(detail(b, c));
        });
        b.route("/uplus/interface/basicData/getDomainValue.do", r -> {
            JsonObject result = new JsonObject();
            result.add(r.param("domainCode", ""), "payment_code".equals(r.param("domainCode")) ? b.list("paymentCodes") : new JsonArray());
            return Backend.result(result);
        });
        // The new screen reads the string code "000000"; the older one (host api.) reads the number 0.
        b.route("/uplus/interface/basicData/allAreas.do", r -> {
            JsonObject reply = String.valueOf(r.host).startsWith("api.") ? Backend.reply(0, "成功") : Backend.reply("000000", "成功");
            reply.add("resultList", b.list("areas"));
            return reply;
        });
        b.route(AIC + "getCompanyAllLine", r -> {
            JsonObject appInfo = new JsonObject();
            appInfo.add("companyLineList", where(b, "companyLines", "companyId", r.param("companyId", "")));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "findCustomerLevelList", r -> {
            JsonArray levels = new JsonArray();
            for (JsonElement e : where(b, "customerLevels", "platformId", r.param("platformId", ""))) {
                JsonObject level = e.getAsJsonObject().deepCopy();
                level.addProperty("name", str(level, "levelName"));
                levels.add(level);
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("customerLevelList", levels);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "findPlatformDefListByCompanyId", r -> {
            JsonObject appInfo = new JsonObject();
            appInfo.add("platformDefList", platforms(b, r.param("companyId", "")));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "getCustomerSearchHistoryList", r -> {
            JsonArray history = where(b, "customerSearchHistory", "companyId", r.param("companyId", ""));
            JsonArray newestFirst = new JsonArray();
            for (int i = history.size() - 1; i >= 0; i--) newestFirst.add(history.get(i));
            JsonObject appInfo = new JsonObject();
            appInfo.add("customerSearchHistoryList", newestFirst);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "deleteCustomerSearchHistory", r -> {
            String company = r.param("companyId", "");
            removeIf(b.list("customerSearchHistory"), e -> company.equals(str(e, "companyId")));
            return Backend.data(new JsonObject());
        });
        b.route(AIC + "findCustomerLimitByCustomerId", r -> {
            JsonObject c = b.find("customers", "id", r.param("customerId", ""));
            if (c == null) return Backend.reply("100001", "客户不存在");
            JsonObject limits = limits(b, c);
            double consumed = consumed(b, c);
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("availableLimit", money(number(limits, "limit") - number(limits, "initReceivable") - consumed));
            appInfo.addProperty("receivableLeft", money(consumed));
            appInfo.add("customerLimits", limits);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "updateCustomerLimit", r -> {
            JsonObject in = r.json().getAsJsonObject();
            JsonObject c = b.find("customers", "id", str(in, "customerId"));
            if (c == null) return Backend.reply("100001", "客户不存在");
            if ("1".equals(str(in, "billType"))) {
                if (!str(in, "limit").matches("\\d+(\\.\\d+)?")) return Backend.reply("100002", "授信额度不能为空");
                if (number(in, "limit") < consumed(b, c)) return Backend.reply("100003", "授信额度不能小于消费额度");
            }
            JsonObject limits = limits(b, c);
            for (String field : new String[]{"billType", "status", "limit", "initReceivable"}) limits.addProperty(field, str(in, field));
            return Backend.appInfo(limits);
        });
        b.route(AIC + "findCustomerDisputeList", r -> {
            String customerId = r.param("id", "");
            String content = r.param("content", "");
            String[] times = r.param("times", "").split("至");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : where(b, "customerDisputes", "customerId", customerId)) {
                JsonObject d = e.getAsJsonObject();
                String day = str(d, "dispute_time");
                if (!content.isEmpty() && !str(d, "dispute_content").contains(content)) continue;
                if (times.length == 2 && (day.compareTo(times[0]) < 0 || day.compareTo(times[1]) > 0)) continue;
                found.add(d);
            }
            found.sort(Comparator.comparing((JsonObject d) -> str(d, "dispute_time")).reversed());
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            JsonArray rows = new JsonArray();
            page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)).forEach(rows::add);
            data.add("rows", rows);
            return Backend.data(data);
        });
        // A bare list, with no envelope.
        b.route("/uplus/interface/wms/wmsCustomer/queryCustomerList.do", r -> where(b, "warehouseStaff", "wareDM", r.param("wareDM", "")));

        // The older screens (host api.shop.example): number code 0, except `add`, which answers "000000".
        b.route(WMS + "getMemberTypeList", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement p : platforms(b, r.param("companyId", ""))) {
                for (JsonElement e : where(b, "customerLevels", "platformId", str(p.getAsJsonObject(), "id"))) {
                    JsonObject type = new JsonObject();
                    type.add("id", e.getAsJsonObject().get("id"));
                    type.addProperty("name", str(e.getAsJsonObject(), "levelName"));
                    types.add(type);
                }
            }
            return legacy(types);
        });
        b.route(WMS + "findWmsCustomer", r -> {
            String company = r.param("companyId", "");
            String condition = r.param("condition", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (company.equals(str(c, "companyId")) && str(c, "customerTitle").contains(condition)) found.add(c);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(c, "id"));
                row.addProperty("company_id", str(c, "companyId"));
                row.addProperty("platform_id", str(c, "platformId"));
                row.addProperty("customer_title", str(c, "customerTitle"));
                row.addProperty("relation", str(c, "relation"));
                row.addProperty("mobile", str(c, "mobile"));
                row.addProperty("mobile_1", str(c, "mobile1"));
                row.addProperty("mobile_2", str(c, "mobile2"));
                row.addProperty("address", str(c, "area") + str(c, "address"));
                row.addProperty("type", str(c, "type"));
                row.addProperty("MEMBER_TYPE_ID", str(c, "levelId"));
                row.addProperty("MEMBER_TYPE_NAME", levelName(b, c));
                rows.add(row);
            }
            return legacy(rows);
        });
        b.route(WMS + "getAddress", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(b, "customerAddresses", "wmsCustomerId", r.param("wmsCustomerId", ""))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", str(a, "id"));
                row.addProperty("relation", str(a, "relation"));
                row.addProperty("mobile", str(a, "mobile"));
                row.addProperty("address", region(b, str(a, "adCode")) + str(a, "address"));
                rows.add(row);
            }
            return legacy(rows);
        });
        b.route(WMS + "add", r -> {
            if (r.param("customer_title", "").isEmpty() || r.param("relation", "").isEmpty() || r.param("mobile", "").isEmpty()) {
                return Backend.reply("100002", "客户名称、联系人和电话不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", b.newId());
            c.addProperty("companyId", r.param("companyId", ""));
            c.addProperty("customerTitle", r.param("customer_title"));
            c.addProperty("relation", r.param("relation"));
            c.addProperty("mobile", r.param("mobile"));
            c.addProperty("mobile1", r.param("mobile_1", ""));
            c.addProperty("mobile2", r.param("mobile_2", ""));
            c.addProperty("area", region(b, r.param("areaId", "")));
            c.addProperty("address", r.param("address", ""));
            c.addProperty("type", r.param("type", ""));
            c.addProperty("levelId", r.intParam("member_type_id", 0));
            c.addProperty("longitude", r.param("longitude", ""));
            c.addProperty("latitude", r.param("latitude", ""));
            c.addProperty("audit_status", "0");
            b.list("customers").add(c);
            return Backend.reply("000000", "添加客户成功");
        });
    }

    /** Adds (existing == null) or updates a customer from the add/edit screen's JSON body. */
    private static JsonObject save(Backend b, Backend.Request r, JsonObject existing) {
        JsonObject in = r.json().getAsJsonObject();
        for (String field : new String[]{"customerTitle", "relation", "mobile", "address", "platform_id"}) {
            if (str(in, field).isEmpty()) return Backend.reply("100002", "客户资料不完整：" + field);
        }
        String company = existing != null ? str(existing, "companyId") : r.param("companyId", "");
        for (JsonElement e : b.list("customers")) {
            JsonObject other = e.getAsJsonObject();
            if (other != existing && company.equals(str(other, "companyId")) && str(in, "customerTitle").equals(str(other, "customerTitle"))) {
                return Backend.reply("100003", "客户已存在：" + str(in, "customerTitle"));
            }
        }
        JsonObject c = existing;
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", b.newId());
            c.addProperty("companyId", company);
            c.addProperty("audit_status", "0");
            b.list("customers").add(c);
        }
        for (String[] field : REQUEST_FIELDS) {
            if (in.has(field[0]) && !in.get(field[0]).isJsonNull()) c.add(field[1], in.get(field[0]));
        }
        c.addProperty("levelId", in.has("levelId") ? in.get("levelId").getAsInt() : 0);
        int line = in.has("company_line_id") ? in.get("company_line_id").getAsInt() : 0;
        c.addProperty("lineId", line == 0 ? "" : String.valueOf(line));
        if (!str(in, "pwd").isEmpty()) c.addProperty("pwd", str(in, "pwd"));
        return Backend.reply("000000", existing == null ? "添加客户成功" : "更新客户成功");
    }

    /** One customer as the detail and the edit screen read it (FindCustomerByIdResponseBean). */
    private static JsonObject detail(Backend b, JsonObject c) {
        JsonObject d = new JsonObject();
        d.add("id", c.get("id"));
        for (String field : new String[]{"customerTitle", "relation", "mobile", "mobile1", "mobile2", "address", "area", "lineId",
                "platformId", "payment_code", "default_payment_code", "paymentDaysType", "if_taxes", "service_type", "source",
                "transportCompany", "work_station_amount", "business_executive", "erp_customer_code", "audit_status", "remark", "mtPicUrl"}) {
            d.addProperty(field, str(c, field));
        }
        d.addProperty("levelId", c.has("levelId") ? c.get("levelId").getAsInt() : 0);
        d.addProperty("levelName", levelName(b, c));
        JsonObject line = b.find("companyLines", "id", str(c, "lineId"));
        d.addProperty("lineName", line == null ? "" : str(line, "line_name"));
        JsonObject platform = b.find("platforms", "id", str(c, "platformId"));
        d.addProperty("platformName", platform == null ? "" : str(platform, "name"));
        d.addProperty("payment_name", paymentNames(b, str(c, "payment_code")));
        d.addProperty("default_payment_name", paymentNames(b, str(c, "default_payment_code")));
        return d;
    }

    private static String levelName(Backend b, JsonObject c) {
        if (!str(c, "levelName").isEmpty()) return str(c, "levelName");
        for (JsonElement e : where(b, "customerLevels", "platformId", str(c, "platformId"))) {
            if (str(e.getAsJsonObject(), "levelId").equals(str(c, "levelId"))) return str(e.getAsJsonObject(), "levelName");
        }
        return "";
    }

    private static String paymentNames(Backend b, String codes) {
        StringBuilder names = new StringBuilder();
        for (String code : codes.split(",")) {
            JsonObject payment = b.find("paymentCodes", "value", code);
            if (payment != null) names.append(names.length() == 0 ? "" : ",").append(str(payment, "valueMeaning"));
        }
        return names.toString();
    }

    /** The platforms of the company's accounts. */
    private static JsonArray platforms(Backend b, String company) {
        JsonArray platforms = new JsonArray();
        JsonObject account = b.find("accounts", "companyId", company);
        if (account != null) {
            for (JsonElement id : account.getAsJsonArray("platformIds")) {
                JsonObject p = b.find("platforms", "id", id.getAsString()).deepCopy();
                p.addProperty("id", id.getAsString());
                platforms.add(p);
            }
        }
        return platforms;
    }

    /** A search keyword goes to the top of the company's history, once. */
    private static void remember(Backend b, String company, String keyword) {
        JsonArray history = b.list("customerSearchHistory");
        removeIf(history, e -> company.equals(str(e, "companyId")) && keyword.equals(str(e, "search")));
        JsonObject entry = new JsonObject();
        entry.addProperty("id", b.newId());
        entry.addProperty("companyId", company);
        entry.addProperty("search", keyword);
        history.add(entry);
    }

    /** The customer's credit settings; a customer without any gets closed ones. */
    static JsonObject limits(Backend b, JsonObject c) {
        JsonObject limits = b.find("customerLimits", "customerId", str(c, "id"));
        if (limits == null) {
            limits = new JsonObject();
            limits.addProperty("id", b.newId());
            limits.addProperty("customerId", c.get("id").getAsLong());
            limits.addProperty("billType", "1");
            limits.addProperty("status", "0");
            limits.addProperty("limit", "0");
            limits.addProperty("initReceivable", "0");
            limits.addProperty("selfDefine", "2");
            b.list("customerLimits").add(limits);
        }
        return limits;
    }

    /** What the customer owes on credit: its credit (blanknote) orders that are not cancelled. */
    static double consumed(Backend b, JsonObject c) {
        double consumed = 0;
        for (JsonObject order : SellOrders.ordersOf(b, c)) {
            if ("blanknote".equals(str(order, "payment_code")) && !"0".equals(str(order, "order_status"))) consumed += number(order, "order_money");
        }
        return consumed;
    }

    /** The credit still open to the customer: -1 without a limit, 0 while credit is closed. */
    static double available(Backend b, JsonObject c) {
        JsonObject limits = limits(b, c);
        if (!"1".equals(str(limits, "status"))) return 0;
        if ("2".equals(str(limits, "billType"))) return -1;
        return number(limits, "limit") - number(limits, "initReceivable") - consumed(b, c);
    }

    /** The names of the province, city and district of an area id, e.g. 上海市上海市浦东新区. */
    static String region(Backend b, String areaId) {
        String found = region(b.list("areas"), areaId, "");
        return found == null ? "" : found;
    }

    private static String region(JsonArray areas, String areaId, String above) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            String name = above + str(area, "name");
            if (str(area, "id").equals(areaId)) return name;
            if (area.has("children")) {
                String found = region(area.getAsJsonArray("children"), areaId, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject legacy(JsonArray result) {
        JsonObject reply = Backend.reply(0, "成功");
        reply.add("result", result);
        return reply;
    }

    static JsonArray where(Backend b, String collection, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : b.list(collection)) {
            if (value.equals(str(e.getAsJsonObject(), field))) found.add(e);
        }
        return found;
    }

    static void removeIf(JsonArray array, Predicate<JsonObject> condition) {
        for (Iterator<JsonElement> i = array.iterator(); i.hasNext(); ) {
            if (condition.test(i.next().getAsJsonObject())) i.remove();
        }
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static double number(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A sum of money as text, without trailing zeros: 480, 552.45. */
    static String money(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
