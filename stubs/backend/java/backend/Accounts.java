package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** Sign-in: checks the account's password and answers with the session the app stores. */
final class Accounts {

    static void register(Backend b) {
        b.route("/uplus/interface/wms/user/login.do", r -> {
            JsonObject account = b.find("accounts", "userName", r.param("userName", ""));
            if (account == null || !account.get("password").getAsString().equals(r.param("password", ""))) {
                return Backend.reply("100001", "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("userName", account.get("userName").getAsString());
            b.list("sessions").add(session);

            JsonObject result = account.deepCopy();
            result.remove("password");
            result.remove("userName");
            JsonArray platformDefs = new JsonArray();
            for (JsonElement id : account.getAsJsonArray("platformIds")) {
                platformDefs.add(b.find("platforms", "id", id.getAsString()));
            }
            result.remove("platformIds");
            result.add("platformDefs", platformDefs);
            JsonObject reply = Backend.result(result);
            reply.addProperty("token", token);
            return reply;
        });
    }
}
