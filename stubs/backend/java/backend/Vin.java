package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * VIN search history (the car data service on api-data2) and the car types: brands by initial,
 * the series of a brand, the models of a series.
 */
final class Vin {

    static void register(Backend b) {
        // The records whose VIN or car model holds the search text, newest first.
        b.route("/interface/timer/carmodel/getVinSearchHistory.do", r -> {
            signedIn(b, r);
            String search = r.param("search", "").toUpperCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.list("vinRecords")) {
                JsonObject record = e.getAsJsonObject();
                String model = record.getAsJsonObject("carData").get("c_timer_model_name").getAsString();
                if (record.get("vin").getAsString().toUpperCase(Locale.ROOT).contains(search) || model.contains(search)) found.add(record);
            }
            found.sort((x, y) -> Long.compare(y.get("ctime").getAsLong(), x.get("ctime").getAsLong()));
            JsonArray logs = new JsonArray();
            found.forEach(logs::add);
            JsonObject data = new JsonObject();
            data.add("vinSearchLogs", logs);
            return Backend.data(data);
        });

        b.route("/interface/timer/carmodel/delVinSearchHistory.do", r -> {
            signedIn(b, r);
            for (Iterator<JsonElement> it = b.list("vinRecords").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("id").getAsString().equals(r.param("id", ""))) {
                    it.remove();
                    return Backend.reply("000000", "删除成功");
                }
            }
            return Backend.reply("100004", "记录不存在");
        });

        // Brands grouped by initial (only the given initial's, when one is given), initials in order.
        b.route("/uplus/interface/wms/wmsGoods/getBrandByBrandInitial.do", r -> {
            String first = r.param("first", "").toUpperCase(Locale.ROOT);
            JsonArray keys = new JsonArray();
            JsonArray groups = new JsonArray();
            List<JsonObject> brands = new ArrayList<>();
            for (JsonElement e : b.list("carBrands")) brands.add(e.getAsJsonObject());
            brands.sort((x, y) -> x.get("initial").getAsString().compareTo(y.get("initial").getAsString()));
            for (JsonObject brand : brands) {
                String initial = brand.get("initial").getAsString();
                if (!first.isEmpty() && !first.equals(initial)) continue;
                if (keys.isEmpty() || !keys.get(keys.size() - 1).getAsString().equals(initial)) {
                    keys.add(initial);
                    groups.add(new JsonArray());
                }
                JsonObject item = new JsonObject();
                item.add("id", brand.get("id"));
                item.add("name", brand.get("name"));
                item.add("image", brand.get("image"));
                groups.get(groups.size() - 1).getAsJsonArray().add(item);
            }
            JsonObject result = new JsonObject();
            result.add("first_key", keys);
            result.add("brand_list", groups);
            return Backend.result(result);
        });

        b.route("/uplus/interface/wms/wmsGoods/getSeriesId.do", r -> {
            JsonArray series = new JsonArray();
            for (JsonElement e : b.list("carSeries")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("brand_id").getAsString().equals(r.param("brand_id", ""))) {
                    JsonObject item = new JsonObject();
                    item.add("series_id", s.get("series_id"));
                    item.add("series_name", s.get("series_name"));
                    series.add(item);
                }
            }
            return body(series);
        });

        // The models of a series, narrowed by brand, model year and engine size where given.
        b.route("/uplus/interface/wms/wmsGoods/getCarType.do", r -> {
            JsonArray models = new JsonArray();
            for (JsonElement e : b.list("carModels")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("series_id").getAsString().equals(r.param("series_id", ""))
                        && is(m, "brand_id", r.param("brand_id", "")) && is(m, "style_year", r.param("style_year", ""))
                        && is(m, "engine_size", r.param("engine_size", ""))) {
                    JsonObject item = new JsonObject();
                    item.add("id", m.get("id"));
                    item.add("name", m.get("name"));
                    models.add(item);
                }
            }
            return body(models);
        });
    }

    /** {"code":"000000","message":…,"body":…}, the car type calls' envelope. */
    private static JsonObject body(JsonElement body) {
        JsonObject reply = Backend.reply("000000", "成功");
        reply.add("body", body);
        return reply;
    }

    private static boolean is(JsonObject o, String field, String wanted) {
        return wanted.isEmpty() || o.get(field).getAsString().equals(wanted);
    }

    /** The car data service answers 401 to a call whose access_token is no signed-in session's. */
    private static void signedIn(Backend b, Backend.Request r) throws Backend.HttpError {
        if (b.find("sessions", "token", r.param("access_token", "")) == null) {
            throw new Backend.HttpError(401, Backend.reply("401", "access_token 无效"));
        }
    }
}
