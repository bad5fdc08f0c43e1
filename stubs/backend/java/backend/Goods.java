package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Goods, categories, brands, quality sources and price tactics. */
final class Goods {

    private static final String AIC = "/uplus/interface/AppInfoController.do?method=";
    private static final String WMS = "/uplus/interface/wms/wmsGoods/";

    static void register(Backend b) {
        // The company's goods, searched, filtered and paged; isOverstocked "1" lists the overstock goods.
        b.route(WMS + "queryWmsGoods.do", r -> {
            String condition = r.param("condition", "");
            String state = r.param("clztStatus", "");
            String type = r.param("goodType", "");
            JsonArray found = new JsonArray();
            for (JsonObject goods : companyGoods(b, r)) {
                if (!goods.get("isOverstocked").getAsString().equals(r.param("isOverstocked", "0"))) continue;
                if (!type.isEmpty() && !type.equals(text(goods, "good_type"))) continue;
                if (!matchesState(goods, state) || !matches(goods, condition)) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "goodname", "goodcode", "good_type", "price", "qty", "pictuerId"}) {
                    row.add(field, goods.get(field));
                }
                row.addProperty("clzt", "1".equals(text(goods, "clzt")) ? "上架" : "下架");
                found.add(row);
            }
            return Backend.result(page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        });
        // One goods item with its pictures, car models, relevant brands and oil-filter parameters.
        b.route(WMS + "getWmsGoodsById.do", r -> {
            String id = r.param("Id", r.param("goodId", r.param("goodsId", "")));
            JsonObject goods = b.find("goods", "id", id);
            if (goods == null) return Backend.reply("100404", "没有查询到该商品");
            JsonObject data = goods.deepCopy();
            for (String field : new String[]{"modelList", "brandnumbers", "customerLevelData", "companyId"}) {
                data.remove(field);
            }
            data.addProperty("package_spec", spec(text(goods, "package_spec")));
            JsonArray modelName = new JsonArray();
            for (JsonElement e : goods.getAsJsonArray("modelList")) {
                JsonObject name = new JsonObject();
                name.addProperty("id", String.valueOf(modelName.size() + 1));
                name.add("modelName", e.getAsJsonObject().get("modelName"));
                modelName.add(name);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("attachId", text(goods, "pictuerId"));
            result.add("modelName", modelName);
            result.add("modelList", goods.get("modelList"));
            result.add("brandnumbers", goods.get("brandnumbers"));
            return Backend.result(result);
        });
        b.route(AIC + "updateGoodsClzt", r -> {
            JsonObject goods = b.find("goods", "id", r.param("goodsId", ""));
            String clzt = r.param("clzt", "");
            if (goods == null) return Backend.reply("100404", "没有查询到该商品");
            if (!clzt.equals("0") && !clzt.equals("1")) return Backend.reply("100001", "上下架状态有误");
            goods.addProperty("clzt", clzt);
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("goodsId", text(goods, "id"));
            appInfo.addProperty("clzt", clzt);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "deleteGoodById", r -> {
            JsonObject goods = b.find("goods", "id", r.param("goodsId", ""));
            if (goods == null) return Backend.reply("100404", "没有查询到该商品");
            b.list("goods").remove(goods);
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("goodsId", text(goods, "id"));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "addGoods", r -> save(b, r, null));
        b.route(AIC + "updateGoods", r -> {
            JsonObject sent = r.json().getAsJsonArray().get(0).getAsJsonObject();
            JsonObject goods = b.find("goods", "id", text(sent, "id"));
            if (goods == null) return Backend.reply("100404", "没有查询到该商品");
            return save(b, r, goods);
        });
        // The standard parameters and car models of a product number of a brand.
        b.route(AIC + "findMatchDataByBrandAndNum", r -> {
            JsonObject match = null;
            for (JsonObject entry : objects(b.list("filterCatalogue"))) {
                if (text(entry, "goodsType").equals(r.param("goodsType", ""))
                        && text(entry, "brand").equals(r.param("brand", ""))
                        && text(entry, "product_number").equalsIgnoreCase(r.param("productNumber", "").trim())) {
                    match = entry;
                }
            }
            if (match == null) return Backend.appInfo(JsonNull.INSTANCE);
            JsonObject params = match.deepCopy();
            params.remove("modelList");
            params.remove("goodsType");
            JsonObject appInfo = new JsonObject();
            appInfo.add("goodTypeParamers", params);
            appInfo.add("modelList", match.get("modelList"));
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "findBrandAboutGoodType", r -> {
            JsonArray brands = new JsonArray();
            for (JsonObject brand : objects(b.list("goodsBrands"))) {
                if (text(brand, "goodsType").equals(r.param("goodsType", ""))) brands.add(brand.get("name"));
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("brandList", brands);
            return Backend.appInfo(appInfo);
        });
        b.route(AIC + "findCodeByBrand", r -> {
            String productType = r.param("productType", "");
            JsonArray numbers = new JsonArray();
            for (JsonObject entry : objects(b.list("filterCatalogue"))) {
                if (text(entry, "brand").equals(r.param("brandName", ""))
                        && (productType.isEmpty() || productType.equals(text(entry, "product_type")))) {
                    numbers.add(entry.get("product_number"));
                }
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("productNumbers", numbers);
            return Backend.appInfo(appInfo);
        });
        // The price of a goods item for each customer level of a platform ("" for all platforms):
        // the level's mark-up on the cost or the sale price, or what was saved with the goods item.
        b.route(AIC + "getCustomerLevelCustomerByGoodsId", r -> {
            String platformId = r.param("platformId", "");
            JsonObject goods = b.find("goods", "id", r.param("id", ""));
            JsonArray levels = new JsonArray();
            for (JsonObject level : objects(b.list("goodsLevels"))) {
                if (!platformId.isEmpty() && !platformId.equals(text(level, "platformId"))) continue;
                JsonObject row = level.deepCopy();
                String base = level.get("referField").getAsInt() == 1 ? r.param("inprice", "") : r.param("price", "");
                double price = number(base) * (100 + level.get("discount").getAsInt()) / 100;
                row.addProperty("price", Math.round(price * 100) / 100.0);
                if (goods != null) {
                    for (JsonObject saved : objects(goods.getAsJsonArray("customerLevelData"))) {
                        if (text(saved, "platformId").equals(text(level, "platformId")) && text(saved, "levelId").equals(text(level, "levelId"))) {
                            for (String field : new String[]{"price", "minBuy", "allowBuyFlag"}) row.add(field, saved.get(field));
                        }
                    }
                }
                levels.add(row);
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("goodLevels", levels);
            return Backend.appInfo(appInfo);
        });
        Backend.Handler types = r -> {
            JsonObject data = new JsonObject();
            data.add("list", b.list("goodsTypes"));
            return Backend.data(data);
        };
        b.route(AIC + "getVulnerablePartType", types);
        b.route("/interface/power/getAllType.do", types);
        b.route(AIC + "findPzName", r -> Backend.appInfo(b.list("qualitySources")));
        // The older category tree: the children of a category (the top level for none), or a search by name.
        b.route(WMS + "findCategoryByParentId.do", r -> {
            String parent = r.param("id", "0");
            return Backend.result(categories(b, c -> text(c, "parentId").equals("null".equals(parent) ? "0" : parent)));
        });
        b.route(WMS + "queryCategoryTreeByName.do", r -> {
            String name = r.param("searchStr", "").trim();
            if (name.isEmpty()) return Backend.reply("100001", "请输入分类名称");
            return Backend.result(categories(b, c -> text(c, "valueMeaning").contains(name)));
        });
        // The sell order's goods picker: the company's goods by keyword and goods type, paged.
        b.route(AIC + "findGoodsList", r -> {
            String keyWord = r.param("keyWord", "");
            String type = r.param("goodsType", "");
            JsonArray found = new JsonArray();
            for (JsonObject goods : companyGoods(b, r)) {
                if (!type.isEmpty() && !type.equals(text(goods, "good_type"))) continue;
                if (!matches(goods, keyWord)) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "goodname", "goodcode", "oembm", "product_number", "good_type", "pictuerId", "price", "qty", "clzt"}) {
                    row.add(field, goods.get(field));
                }
                found.add(row);
            }
            JsonObject appInfo = new JsonObject();
            appInfo.add("goodsList", page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
            return Backend.appInfo(appInfo);
        });
    }

    /** Adds (goods null) or updates a goods item from the JSON array that the editor sends. */
    private static JsonObject save(Backend b, Backend.Request r, JsonObject goods) {
        JsonObject sent = r.json().getAsJsonArray().get(0).getAsJsonObject();
        String[][] required = {{"good_type", "商品分类"}, {"product_number", "产品编码"}, {"goodname", "商品名称"},
                {"brand_name", "品牌名称"}, {"qty", "库存"}, {"price", "销售价格"}};
        for (String[] field : required) {
            if (text(sent, field[0]).trim().isEmpty()) return Backend.reply("100001", field[1] + "不能为空");
        }
        int qty;
        try {
            qty = Integer.parseInt(text(sent, "qty").trim());
            Double.parseDouble(text(sent, "price").trim());
        } catch (NumberFormatException e) {
            return Backend.reply("100001", "库存和价格须为数字");
        }
        JsonObject type = b.find("goodsTypes", "code", text(sent, "good_type"));
        if (type == null) return Backend.reply("100001", "没有这个商品分类");
        boolean adding = goods == null;
        if (adding) {
            goods = new JsonObject();
            goods.addProperty("id", String.valueOf(b.newId()));
            goods.addProperty("companyId", r.param("companyId", ""));
            goods.addProperty("clzt", "1");
            goods.addProperty("isOverstocked", "0");
            goods.addProperty("oembm", "");
            b.list("goods").add(goods);
        }
        for (String field : new String[]{"pictuerId", "product_number", "goodname", "goodcode", "brand_name", "pzid", "pzname",
                "itemtm", "depot_name", "allocation", "productarea", "shelf_life", "unit", "package_spec", "inprice"}) {
            goods.addProperty(field, text(sent, field));
        }
        goods.addProperty("good_type", text(sent, "good_type"));
        goods.add("goodTypeName", type.get("name"));
        goods.addProperty("operatingitems_class3_name", type.get("name").getAsString());
        goods.addProperty("price", text(sent, "price").trim());
        goods.addProperty("qty", qty);
        JsonObject brand = null;
        for (JsonObject candidate : objects(b.list("goodsBrands"))) {
            if (text(candidate, "name").equals(text(sent, "brand_name"))) brand = candidate;
        }
        goods.addProperty("brand_id", brand != null ? brand.get("id").getAsInt() : 0);
        goods.add("modelList", array(sent.get("modelList")));
        goods.add("brandnumbers", array(sent.get("brandNumbers")));
        goods.add("customerLevelData", array(sent.get("customerLevelData")));
        JsonObject filter = sent.get("wmsGoodsOilFilter").isJsonObject() ? sent.getAsJsonObject("wmsGoodsOilFilter").deepCopy() : new JsonObject();
        JsonElement oldFilter = goods.get("wmsGoodsOilFilter");
        filter.addProperty("id", oldFilter != null && oldFilter.isJsonObject() ? text(oldFilter.getAsJsonObject(), "id") : String.valueOf(b.newId()));
        filter.addProperty("goods_id", Integer.parseInt(text(goods, "id")));
        goods.add("wmsGoodsOilFilter", filter);

        JsonObject appInfo = new JsonObject();
        appInfo.addProperty("message", adding ? "商品添加成功" : "商品修改成功");
        appInfo.addProperty("goodsId", Integer.parseInt(text(goods, "id")));
        appInfo.addProperty("goodsType", Integer.parseInt(text(goods, "good_type")));
        for (String field : new String[]{"goodname", "price", "oembm", "pictuerId", "product_number", "goodcode", "qty"}) {
            appInfo.add(field, goods.get(field));
        }
        return Backend.appInfo(appInfo);
    }

    private static List<JsonObject> companyGoods(Backend b, Backend.Request r) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : objects(b.list("goods"))) {
            if (text(item, "companyId").equals(r.param("companyId", ""))) goods.add(item);
        }
        return goods;
    }

    /** The goods list's states: 1 all, 2 in stock, 3 out of stock, 4 on the shelf, 5 off it. */
    private static boolean matchesState(JsonObject goods, String state) {
        int qty = goods.get("qty").getAsInt();
        switch (state) {
            case "2": return qty > 0;
            case "3": return qty <= 0;
            case "4": return "1".equals(text(goods, "clzt"));
            case "5": return "0".equals(text(goods, "clzt"));
            default: return true;
        }
    }

    private static boolean matches(JsonObject goods, String keyword) {
        String k = keyword.trim().toLowerCase();
        if (k.isEmpty()) return true;
        for (String field : new String[]{"goodname", "goodcode", "product_number", "oembm", "brand_name"}) {
            if (text(goods, field).toLowerCase().contains(k)) return true;
        }
        return false;
    }

    private static JsonArray categories(Backend b, java.util.function.Predicate<JsonObject> which) {
        JsonArray found = new JsonArray();
        for (JsonObject category : objects(b.list("goodsCategories"))) {
            if (!which.test(category)) continue;
            JsonObject row = new JsonObject();
            row.add("value", category.get("id"));
            row.add("valueMeaning", category.get("valueMeaning"));
            row.add("way", category.get("way"));
            row.addProperty("isParent", b.find("goodsCategories", "parentId", text(category, "id")) != null);
            row.add("children", new JsonArray());
            found.add(row);
        }
        return found;
    }

    /** "2@@盒@@箱", as the editor sends the package spec, shows as "2盒/箱". */
    private static String spec(String stored) {
        String[] parts = stored.split("@@");
        if (parts.length < 2) return stored;
        StringBuilder shown = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length - 1; i++) shown.append(parts[i]);
        return shown.append('/').append(parts[parts.length - 1]).toString();
    }

    private static JsonArray page(JsonArray all, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < all.size() && i < pageNo * pageSize; i++) page.add(all.get(i));
        return page;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
