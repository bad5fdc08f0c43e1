package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The notices and their bodies: a page of the list, newest first, and one notice, which is then read. */
final class Notices {

    static void register(Backend b) {
        // NOTICE_LIST: pageNo (from 1), pageSize; {code:0, data:{total, rows[]}}.
        b.route("/uplus/interface/AppInfoController.do?method=findNoticeList", r -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : b.list("notices")) notices.add(e.getAsJsonObject());
            notices.sort(Comparator.comparing((JsonObject n) -> n.get("create_time").getAsString()).reversed());
            int size = Math.max(1, r.intParam("pageSize", 10));
            int from = Math.max(0, (r.intParam("pageNo", 1) - 1) * size);
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(notices.size(), from + size); i++) rows.add(notices.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("total", notices.size());
            data.add("rows", rows);
            JsonObject reply = Backend.reply(0, "成功");
            reply.add("data", data);
            return reply;
        });

        // NOTICE_DETAIL: id; {code:0, data:{notice}}. Opening a notice marks it read.
        b.route("/uplus/interface/AppInfoController.do?method=getNoticeById", r -> {
            JsonObject notice = b.find("notices", "id", r.param("id", ""));
            if (notice == null) {
                return Backend.reply(1, "公告不存在");
            }
            notice.addProperty("is_read", "1");
            JsonObject data = new JsonObject();
            data.add("notice", notice);
            JsonObject reply = Backend.reply(0, "成功");
            reply.add("data", data);
            return reply;
        });
    }
}
