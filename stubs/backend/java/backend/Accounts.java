package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Sign-in, the SMS code and the new password of "forgot password", and the change of password:
 * each checks the account's password or the code it issued.
 */
final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        // The current login (LoginActivity2, SplashActivity: LogCallBean) and the older one
        // (TZDataBase.login: UserInfoEntity, and rolesCode read by name) share this path; both
        // read the one reply.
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

        // GET /usercenter/member/sendSmsCode/{mobile}/{type}: issues a code for a known mobile;
        // the text message itself is the "smsCodes" entry (result.code is what the app checks).
        b.routePrefix("/usercenter/member/sendSmsCode/", r -> {
            String[] parts = r.path.substring("/usercenter/member/sendSmsCode/".length()).split("/");
            String mobile = parts[0];
            String type = parts.length > 1 ? parts[1] : "";
            if (b.find("accounts", "userName", mobile) == null) {
                return Backend.reply("100002", "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject sms = b.find("smsCodes", "mobile", mobile);
            if (sms == null) {
                sms = new JsonObject();
                b.list("smsCodes").add(sms);
            }
            sms.addProperty("mobile", mobile);
            sms.addProperty("type", type);
            sms.addProperty("code", code);
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            return Backend.result(result);
        });

        // POST retrievePassWord: mobile, verifyCode, newPassWord, affirmPassWord, type. The app
        // reads no code from this reply, so a refusal is an HTTP error, which it reports.
        b.route("/usercenter/company/retrievePassWord", r -> {
            String mobile = r.param("mobile", "");
            JsonObject sms = b.find("smsCodes", "mobile", mobile);
            if (sms == null || !sms.get("code").getAsString().equals(r.param("verifyCode", ""))
                    || !sms.get("type").getAsString().equals(r.param("type", ""))) {
                throw new Backend.HttpError(500, Backend.reply("100003", "验证码错误"));
            }
            String password = r.param("newPassWord", "");
            if (password.isEmpty() || !password.equals(r.param("affirmPassWord", ""))) {
                throw new Backend.HttpError(500, Backend.reply("100004", "两次输入的密码不一致"));
            }
            b.find("accounts", "userName", mobile).addProperty("password", password);
            b.list("smsCodes").remove(sms);
            return Backend.reply("000000", "修改成功");
        });

        // POST updatePassword.do (TZDataBase.changepwd): userName, oldPassword, newPassword.
        b.route("/uplus/interface/wms/user/updatePassword.do", r -> {
            JsonObject account = b.find("accounts", "userName", r.param("userName", ""));
            if (account == null) {
                return Backend.reply("100001", "用户不存在");
            }
            if (!account.get("password").getAsString().equals(r.param("oldPassword", ""))) {
                return Backend.reply("100005", "原密码错误");
            }
            String password = r.param("newPassword", "");
            if (password.isEmpty()) {
                return Backend.reply("100006", "新密码不能为空");
            }
            account.addProperty("password", password);
            JsonObject result = new JsonObject();
            result.addProperty("userName", account.get("userName").getAsString());
            return Backend.result(result);
        });
    }
}
