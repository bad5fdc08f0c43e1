package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** Uploaded pictures: stored under a new attachId, and served back by it. */
final class Uploads {

    static final Map<Integer, byte[]> stored = new HashMap<>();

    static void register(Backend b) {
        Backend.Handler upload = r -> {
            if (r.files.isEmpty()) return Backend.reply("100002", "没有上传文件");
            int attachId = b.newId();
            stored.put(attachId, r.files.values().iterator().next());
            JsonObject reply = new JsonObject();
            reply.addProperty("state", "SUCCESS");
            reply.addProperty("attachId", attachId);
            return reply;
        };
        b.route("/uplus/fileController.do?method=upload", upload);
        Backend.Handler download = r -> {
            byte[] bytes = stored.get(r.intParam("attachId", -1));
            return bytes != null ? bytes : Backend.reply("404", "没有这个文件");
        };
        b.route("/uplus/fileController.do?method=download", download);
        b.route("/app/fileController.do?method=download", download);
    }
}
