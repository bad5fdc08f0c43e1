package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Enquiries, quotes and the enquiry statistics. Each enquiry of the "enquiries" collection holds
 * its list fields (as EnquiryMiniBean reads them), the detail fields, and its parts in the form of
 * EnquiryPartBean (with wmsPriceGoodsDetails, quality code in qualityValue and name in qualityFrom).
 * Status: 1 待报价, 2 已报价, 3 已过期, 4 已成交, 5 已关闭.
 */
final class Enquiries {

    private static final String[] STATUS_NAMES = {"全部", "待报价", "已报价", "已过期", "已成交", "已关闭"};
    private static final String AIC = "/uplus/interface/AppInfoController.do?method=";

    static void register(Backend b) {
        // The company's enquiries (mine list, one customer's list), filtered and paged.
        b.route(AIC + "findAskForPriceList", r -> {
            String company = r.param("companyId");
            String status = r.params.get("status");
            String customer = r.params.get("customer");
            String carModel = r.params.get("carModel");
            String carNum = r.params.get("carNum");
            String customerId = r.params.get("customerId");
            String platformId = r.params.get("platformId");
            LocalDate from = date(r.params.get("askStarTime"));
            LocalDate to = date(r.params.get("askEndTime"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : sorted(b)) {
                if (!empty(company) && !company.equals(s(e, "company_id"))) continue;
                if (!empty(status) && !"0".equals(status) && !status.equals(s(e, "status"))) continue;
                if (!empty(customer) && !s(e, "store_name").contains(customer)) continue;
                if (!empty(carModel) && !s(e, "car_model").contains(carModel)) continue;
                if (!empty(carNum) && !s(e, "car_num").toUpperCase().contains(carNum.toUpperCase())) continue;
                if (!empty(customerId) && !customerId.equals(s(e, "customer_id"))) continue;
                if (!empty(platformId) && !platformId.equals(s(e, "platform_id"))) continue;
                LocalDate asked = date(s(e, "ask_time"));
                if (from != null && asked.isBefore(from) || to != null && asked.isAfter(to)) continue;
                found.add(e);
            }
            JsonArray list = new JsonArray();
            for (JsonObject e : page(found, r)) list.add(mini(e));
            JsonObject appInfo = new JsonObject();
            appInfo.add("askForPriceList", list);
            return Backend.appInfo(appInfo);
        });

        // The platform's enquiries (all companies on the platform), by status, paged.
        b.route("/uplus/interface/AppInfoController.do?method=findAskForPriceByPlatformId", r -> {
            String platformId = r.params.get("platformId");
            String status = r.params.get("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : sorted(b)) {
                if (!empty(platformId) && !platformId.equals(s(e, "platform_id"))) continue;
                if (!empty(status) && !"0".equals(status) && !status.equals(s(e, "status"))) continue;
                found.add(e);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject e : page(found, r)) {
                JsonObject row = mini(e);
                for (String f : new String[]{"customer_id", "customer_mobile", "company_mobile", "companyName", "car_num", "vin_code",
                        "return_time", "quote_anomal_state", "employee_name"}) {
                    row.add(f, e.get(f));
                }
                row.addProperty("customer_title", s(e, "store_name"));
                row.addProperty("company_id", s(e, "company_id"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.addProperty("page", r.intParam("pageNo", 1));
            data.add("rows", rows);
            return entity(0, "成功", data);
        });

        // One enquiry of the company by its key id, as EnquiryDataBean.
        b.route("/uplus/interface/AppInfoController.do?method=getAskForPriceByKeyId", r -> {
            JsonObject e = b.find("enquiries", "key_id", r.param("keyId", ""));
            if (e == null) return entity(1, "询价单不存在", null);
            JsonObject askForPrice = new JsonObject();
            askForPrice.addProperty("id", Integer.parseInt(s(e, "id")));
            askForPrice.addProperty("keyId", s(e, "key_id"));
            askForPrice.addProperty("status", Integer.parseInt(s(e, "status")));
            askForPrice.addProperty("statusName", s(e, "status_name"));
            askForPrice.addProperty("askTime", s(e, "ask_time"));
            askForPrice.addProperty("expirationTime", s(e, "expiration_time"));
            askForPrice.addProperty("returnTime", s(e, "return_time"));
            askForPrice.addProperty("carModel", s(e, "car_model"));
            askForPrice.addProperty("carNum", s(e, "car_num"));
            askForPrice.addProperty("vinCode", s(e, "vin_code"));
            askForPrice.addProperty("brand", s(e, "brand"));
            askForPrice.addProperty("brandSeries", s(e, "brand_series"));
            askForPrice.addProperty("tid", s(e, "tid"));
            askForPrice.addProperty("docs", s(e, "docs"));
            askForPrice.addProperty("pics", s(e, "pics"));
            askForPrice.addProperty("remark", s(e, "remark"));
            askForPrice.addProperty("storeName", s(e, "store_name"));
            askForPrice.addProperty("customerTitle", s(e, "store_name"));
            askForPrice.addProperty("mobile", s(e, "customer_mobile"));
            askForPrice.addProperty("customerId", Integer.parseInt(s(e, "customer_id")));
            askForPrice.addProperty("platformId", Integer.parseInt(s(e, "platform_id")));
            askForPrice.addProperty("quoteAnomalResult", s(e, "quote_anomal_result"));
            JsonObject customer = new JsonObject();
            customer.addProperty("id", Integer.parseInt(s(e, "customer_id")));
            customer.addProperty("customerTitle", s(e, "store_name"));
            customer.addProperty("mobile", s(e, "customer_mobile"));
            customer.addProperty("is_barter", s(e, "is_barter"));
            JsonObject company = new JsonObject();
            company.addProperty("quote_tips", s(e, "quote_tips"));
            JsonObject appInfo = new JsonObject();
            appInfo.add("customer", customer);
            appInfo.add("askForPrice", askForPrice);
            appInfo.add("company", company);
            appInfo.add("askForPriceGood", e.getAsJsonArray("parts").deepCopy());
            JsonObject data = new JsonObject();
            data.add("appInfo", appInfo);
            return entity(0, "成功", data);
        });

        // One platform enquiry by its id, as PlatformEnquiryBean (quality codes in qualityFrom).
        b.route("/uplus/interface/AppInfoController.do?method=getAskForPriceDetailById", r -> {
            JsonObject e = b.find("enquiries", "id", r.param("id", ""));
            if (e == null) return entity(1, "询价单不存在", null);
            JsonObject ask = new JsonObject();
            ask.addProperty("keyId", s(e, "key_id"));
            ask.addProperty("status", Integer.parseInt(s(e, "status")));
            ask.addProperty("askTime", s(e, "ask_time"));
            ask.addProperty("carModel", s(e, "car_model"));
            ask.addProperty("vinCode", s(e, "vin_code"));
            ask.addProperty("docs", s(e, "docs"));
            ask.addProperty("pics", s(e, "pics"));
            ask.addProperty("employeeName", s(e, "store_name"));
            ask.addProperty("expirationTime", s(e, "expiration_time"));
            ask.addProperty("returnTime", s(e, "return_time"));
            ask.addProperty("quoteAnomalFlag", s(e, "quote_anomal_flag"));
            ask.addProperty("quoteAnomalReason", s(e, "quote_anomal_reason"));
            ask.addProperty("quoteAnomalResult", s(e, "quote_anomal_result"));
            ask.addProperty("quoteAnomalCoordinateType", s(e, "quote_anomal_coordinate_type"));
            JsonObject company = new JsonObject();
            company.addProperty("compName", s(e, "companyName"));
            company.addProperty("quote_tips", s(e, "quote_tips"));
            JsonObject customer = new JsonObject();
            customer.addProperty("is_barter", s(e, "is_barter"));
            JsonObject result = new JsonObject();
            result.add("wmsAskForPrice", ask);
            result.add("company", company);
            result.add("wmsCustomer", customer);
            result.add("wmsAskForPriceGoodsList", platformParts(e, true));
            result.add("wmsAnswerPriceGoodsList", platformParts(e, false));
            JsonObject data = new JsonObject();
            data.add("result", result);
            return entity(0, "成功", data);
        });

        // A quote: the parts with their quotes per quality (JSON body). A price above twice the
        // part's 4S price is sent back for confirmation (code -2) unless isConfirm is 1.
        b.route(AIC + "saveAnswer", r -> {
            JsonObject e = b.find("enquiries", "id", r.param("askId", ""));
            if (e == null) return Backend.reply("100004", "询价单不存在");
            String status = s(e, "status");
            if (!"1".equals(status) && !"2".equals(status)) {
                return Backend.reply("100003", "询价单" + s(e, "status_name") + "，不能报价");
            }
            JsonElement body = r.json();
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) return Backend.reply("100002", "请添加配件");
            JsonArray parts = body.getAsJsonArray().deepCopy();
            boolean anomal = false;
            for (JsonElement p : parts) {
                JsonObject part = p.getAsJsonObject();
                JsonArray details = part.has("priceGoodsDetails") && part.get("priceGoodsDetails").isJsonArray()
                        ? part.getAsJsonArray("priceGoodsDetails") : new JsonArray();
                JsonObject known = b.find("partNames", "partCode", s(part, "partsCode"));
                double ref = known == null ? 0 : Double.parseDouble(s(known, "price4S"));
                boolean partAnomal = false;
                for (JsonElement d : details) {
                    JsonObject detail = d.getAsJsonObject();
                    JsonObject quality = b.find("partQualities", "value", s(detail, "qualityValue"));
                    if (quality != null) detail.addProperty("qualityFrom", s(quality, "valueMeaning"));
                    boolean high = ref > 0 && amount(detail) > 2 * ref;
                    detail.addProperty("quote_anomal_flag", high ? "1" : "0");
                    partAnomal |= high;
                }
                part.addProperty("quote_anomal_flag", partAnomal ? "1" : "0");
                part.add("wmsPriceGoodsDetails", details);
                part.remove("priceGoodsDetails");
                anomal |= partAnomal;
            }
            JsonObject data = new JsonObject();
            data.add("appInfo", parts);
            if (anomal && !"1".equals(r.param("isConfirm"))) {
                JsonObject reply = Backend.reply("-2", "报价异常");
                reply.add("data", data);
                return reply;
            }
            e.add("parts", parts);
            e.addProperty("parts_num", String.valueOf(parts.size()));
            e.addProperty("status", "2");
            e.addProperty("status_name", STATUS_NAMES[2]);
            e.addProperty("return_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            e.addProperty("send_fee", r.param("sendFee", "0"));
            e.addProperty("quote_anomal_flag", anomal ? "1" : "0");
            e.addProperty("quote_anomal_state", anomal ? "1" : "0");
            JsonObject session = b.find("sessions", "token", r.param("token", ""));
            JsonObject account = session == null ? null : b.find("accounts", "userName", s(session, "userName"));
            if (account != null) e.addProperty("employee_name", s(account, "userAccount"));
            JsonObject reply = Backend.reply("000000", "成功");
            reply.add("data", data);
            return reply;
        });

        // The customer service's note on a platform quote.
        b.route(AIC + "saveQuoteAnomalInfo", r -> {
            JsonObject e = b.find("enquiries", "id", r.param("id", ""));
            if (e == null) return Backend.reply("100004", "询价单不存在");
            e.addProperty("quote_anomal_flag", r.param("quoteAnomalFlag", "0"));
            e.addProperty("quote_anomal_reason", r.param("quoteAnomalReason", ""));
            e.addProperty("quote_anomal_coordinate_type", r.param("quoteAnomalCoordinateType", ""));
            e.addProperty("quote_anomal_result", r.param("quoteAnomalResult", ""));
            e.addProperty("quote_anomal_state", "2");
            return Backend.data(new JsonObject());
        });

        b.route(AIC + "getQualityAndWarranty", r -> {
            JsonArray quality = new JsonArray();
            for (JsonElement q : b.list("partQualities")) quality.add(q.deepCopy());
            JsonObject appInfo = new JsonObject();
            appInfo.add("quality", quality);
            return Backend.appInfo(appInfo);
        });

        // Part brands: all of them grouped by initial, and those matching the keyword.
        b.route(AIC + "findPartsBrandByKeyWord", r -> {
            String keyWord = r.param("keyWord", "");
            Map<String, JsonArray> groups = new TreeMap<>();
            JsonArray search = new JsonArray();
            for (JsonElement x : b.list("partBrands")) {
                JsonObject brand = x.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("name", s(brand, "name"));
                bean.addProperty("pic_id", s(brand, "pic_id"));
                groups.computeIfAbsent(s(brand, "initial"), k -> new JsonArray()).add(bean);
                if (!keyWord.isEmpty() && (s(brand, "name").toUpperCase().contains(keyWord.toUpperCase())
                        || s(brand, "initial").equalsIgnoreCase(keyWord))) {
                    search.add(bean.deepCopy());
                }
            }
            JsonArray letters = new JsonArray();
            JsonArray all = new JsonArray();
            groups.forEach((letter, brands) -> {
                letters.add(letter);
                JsonObject group = new JsonObject();
                group.addProperty("brandKey", letter);
                group.add("brands", brands);
                all.add(group);
            });
            JsonObject appInfo = new JsonObject();
            appInfo.add("allBrand", all);
            appInfo.add("allLetter", letters);
            appInfo.add("searchBrand", search);
            return Backend.appInfo(appInfo);
        });

        // A part's standard name by its OE number, or else by (a piece of) its name.
        b.route(AIC + "getPartsStandardNameFromTimer", r -> {
            String oe = r.param("oe", "").trim();
            if (oe.isEmpty()) return Backend.reply("100005", "请输入OE号或配件名称");
            JsonObject found = null;
            for (JsonElement x : b.list("partNames")) {
                JsonObject part = x.getAsJsonObject();
                if (s(part, "partCode").equalsIgnoreCase(oe)) {
                    found = part;
                    break;
                }
                if (found == null && s(part, "timer_name").contains(oe)) found = part;
            }
            if (found == null) return Backend.reply("100006", "没有找到配件：" + oe);
            JsonObject bean = found.deepCopy();
            bean.addProperty("oe", s(found, "partCode"));
            return Backend.appInfo(bean);
        });

        // The EPC picture of a part, by catalogue prefix and image name (mapi: code 1000).
        b.route("/udata/carpartbyepcimage", r -> {
            String prefix = r.param("prefix", "");
            String imageName = r.param("imageName", "");
            for (JsonElement x : b.list("partNames")) {
                JsonObject part = x.getAsJsonObject();
                if (s(part, "prefix").equals(prefix) && s(part, "pic_epc").equals(imageName)) {
                    JsonObject result = new JsonObject();
                    result.addProperty("imgUrl", "https://mapi.mall.example/udata/epcimage?prefix=" + enc(prefix) + "&imageName=" + enc(imageName));
                    JsonObject reply = Backend.reply(1000, "成功");
                    reply.add("result", result);
                    return reply;
                }
            }
            return Backend.reply(1001, "没有找到图片");
        });
        b.route("/udata/epcimage", r -> {
            BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 90);
            g.setColor(Color.DARK_GRAY);
            g.drawString(r.param("prefix", "") + " " + r.param("imageName", ""), 8, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        });

        // The company's staff, for the enquiry filter's sales person (the orders' "employees").
        b.route("/uplus/interface/app/employee.do?method=queryEmployeeList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement x : b.list("employees")) {
                JsonObject employee = new JsonObject();
                employee.addProperty("employee_code", s(x.getAsJsonObject(), "employee_id"));
                employee.addProperty("employee_name", s(x.getAsJsonObject(), "employee_name"));
                rows.add(employee);
            }
            JsonObject reply = Backend.reply("000000", "成功");
            reply.add("rows", rows);
            return reply;
        });

        // Tyre brands grouped by initial.
        b.route(AIC + "findTyreBrandList", r -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement x : b.list("tyreBrands")) {
                JsonObject brand = x.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("id", s(brand, "id"));
                bean.addProperty("brand_name", s(brand, "brand_name"));
                bean.addProperty("checked", false);
                groups.computeIfAbsent(s(brand, "letter"), k -> new JsonArray()).add(bean);
            }
            JsonArray letters = new JsonArray();
            JsonArray all = new JsonArray();
            groups.forEach((letter, brands) -> {
                letters.add(letter);
                JsonObject group = new JsonObject();
                group.addProperty("letter", letter);
                group.add("brand_list", brands);
                all.add(group);
            });
            JsonObject data = new JsonObject();
            data.add("all_letter", letters);
            data.add("all_brand", all);
            return entity(0, "成功", data);
        });

        b.route("/askForPriceStatisticController/findPageList", r -> statistics(b, r));
    }

    /**
     * The statistics tabs, counted from the company's enquiries asked in the period: tabType 1 by
     * part (and quality), 2 by the staff who quoted, 3 by area line, 4 by client. type -1 is the
     * range startTime..endTime (sent without a type); 1 today, 2 the last 7 days, 3 this month;
     * anything else all time.
     */
    private static JsonObject statistics(Backend b, Backend.Request r) {
        String company = r.param("companyId");
        String type = r.params.get("type");
        LocalDate today = LocalDate.now();
        LocalDate from = date(r.params.get("startTime")), to = date(r.params.get("endTime"));
        if (from == null && to == null) {
            if ("1".equals(type)) {
                from = today;
            } else if ("2".equals(type)) {
                from = today.minusDays(6);
            } else if ("3".equals(type)) {
                from = today.withDayOfMonth(1);
            }
        }
        List<JsonObject> asked = new ArrayList<>();
        for (JsonObject e : sorted(b)) {
            if (!empty(company) && !company.equals(s(e, "company_id"))) continue;
            LocalDate day = date(s(e, "ask_time"));
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            asked.add(e);
        }
        List<JsonObject> rows = new ArrayList<>();
        switch (r.param("tabType", "1")) {
            case "2":
                group(asked, e -> answered(e) ? s(e, "employee_name") : null).forEach((name, list) -> {
                    double minutes = 0;
                    for (JsonObject e : list) {
                        minutes += java.time.Duration.between(time(s(e, "ask_time")), time(s(e, "return_time"))).toMinutes();
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("employeeName", name);
                    row.addProperty("answerSum", String.valueOf(list.size()));
                    row.addProperty("avgTime", Math.round(minutes / list.size() * 10) / 10.0);
                    row.addProperty("orderMoney", orderMoney(list));
                    rows.add(row);
                });
                break;
            case "3":
                group(asked, e -> s(e, "line_name")).forEach((line, list) -> {
                    Set<String> customers = new LinkedHashSet<>();
                    for (JsonObject e : list) customers.add(s(e, "customer_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("lineName", line);
                    row.addProperty("customerSum", String.valueOf(customers.size()));
                    row.addProperty("askForPriceSum", String.valueOf(list.size()));
                    row.addProperty("answerSum", String.valueOf(list.stream().filter(Enquiries::answered).count()));
                    row.addProperty("orderMoney", orderMoney(list));
                    rows.add(row);
                });
                break;
            case "4":
                group(asked, e -> s(e, "store_name")).forEach((client, list) -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("customerTitle", client);
                    row.addProperty("askForPriceSum", String.valueOf(list.size()));
                    row.addProperty("answerSum", (int) list.stream().filter(Enquiries::answered).count());
                    row.addProperty("orderMoney", orderMoney(list));
                    rows.add(row);
                });
                break;
            default:
                Map<String, JsonObject> parts = new LinkedHashMap<>();
                Map<String, Map<String, double[]>> qualities = new LinkedHashMap<>();
                for (JsonObject e : asked) {
                    for (JsonElement p : e.getAsJsonArray("parts")) {
                        JsonObject part = p.getAsJsonObject();
                        String key = s(part, "partsCode").isEmpty() ? s(part, "partsName") : s(part, "partsCode");
                        parts.computeIfAbsent(key, k -> {
                            JsonObject row = new JsonObject();
                            row.addProperty("partsName", s(part, "partsName"));
                            row.addProperty("partsCode", s(part, "partsCode"));
                            row.addProperty("create_time", s(e, "ask_time"));
                            return row;
                        });
                        for (JsonElement d : part.getAsJsonArray("wmsPriceGoodsDetails")) {
                            JsonObject detail = d.getAsJsonObject();
                            // per quality: enquiries asking it, sum and number of the prices quoted
                            double[] sums = qualities.computeIfAbsent(key, k -> new LinkedHashMap<>())
                                    .computeIfAbsent(s(detail, "qualityFrom"), k -> new double[3]);
                            sums[0]++;
                            if (amount(detail) > 0) {
                                sums[1] += amount(detail);
                                sums[2]++;
                            }
                        }
                    }
                }
                parts.forEach((key, row) -> {
                    JsonArray list = new JsonArray();
                    qualities.getOrDefault(key, Map.of()).forEach((quality, sums) -> {
                        JsonObject q = new JsonObject();
                        q.addProperty("qualityFrom", quality);
                        q.addProperty("amount", sums[2] == 0 ? 0 : Math.round(sums[1] / sums[2] * 100) / 100.0);
                        q.addProperty("askForPriceSum", String.valueOf((int) sums[0]));
                        list.add(q);
                    });
                    row.add("qualitys", list);
                    rows.add(row);
                });
        }
        JsonArray page = new JsonArray();
        for (JsonObject row : page(rows, r)) page.add(row);
        JsonObject askForPriceList = new JsonObject();
        askForPriceList.add("data", page);
        JsonObject data = new JsonObject();
        data.add("askForPriceList", askForPriceList);
        return Backend.data(data);
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> enquiries, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject e : enquiries) {
            String k = key.apply(e);
            if (!empty(k)) groups.computeIfAbsent(k, x -> new ArrayList<>()).add(e);
        }
        return groups;
    }

    private static boolean answered(JsonObject e) {
        return "2".equals(s(e, "status")) || "4".equals(s(e, "status"));
    }

    private static double orderMoney(List<JsonObject> enquiries) {
        double money = 0;
        for (JsonObject e : enquiries) {
            if (e.has("order_money")) money += e.get("order_money").getAsDouble();
        }
        return money;
    }

    /** The parts of a platform enquiry: asked qualities only, or all quotes; quality code in qualityFrom. */
    private static JsonArray platformParts(JsonObject e, boolean asked) {
        JsonArray parts = new JsonArray();
        for (JsonElement p : e.getAsJsonArray("parts")) {
            JsonObject part = p.getAsJsonObject().deepCopy();
            JsonArray details = new JsonArray();
            for (JsonElement d : part.getAsJsonArray("wmsPriceGoodsDetails")) {
                JsonObject detail = d.getAsJsonObject().deepCopy();
                if (asked && detail.has("isAsk") && detail.get("isAsk").getAsInt() != 1) continue;
                detail.addProperty("qualityFrom", s(detail, "qualityValue"));
                details.add(detail);
            }
            part.remove("wmsPriceGoodsDetails");
            part.add("priceGoodsDetails", details);
            parts.add(part);
        }
        return parts;
    }

    /** The list fields of an enquiry, as EnquiryMiniBean reads them. */
    private static JsonObject mini(JsonObject e) {
        JsonObject mini = new JsonObject();
        for (String f : new String[]{"id", "key_id", "status", "status_name", "car_model", "store_name", "ask_time", "expiration_time",
                "brand_series", "parts_num", "platformName", "quote_anomal_flag"}) {
            mini.addProperty(f, s(e, f));
        }
        return mini;
    }

    /** {"code":<int>,"message":…,"data":…}, the GenericEntity envelope. */
    private static JsonObject entity(int code, String message, JsonElement data) {
        JsonObject reply = Backend.reply(code, message);
        reply.add("data", data);
        return reply;
    }

    /** The enquiries, newest first. */
    private static List<JsonObject> sorted(Backend b) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : b.list("enquiries")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject e) -> s(e, "ask_time")).reversed());
        return all;
    }

    private static <T> List<T> page(List<T> all, Backend.Request r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("pageNo", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static double amount(JsonObject detail) {
        try {
            return Double.parseDouble(s(detail, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date as the app sends it ("2026-12-5", "2026-12-05", or with a time), or null. */
    private static LocalDate date(String text) {
        if (empty(text)) return null;
        return LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String s(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
