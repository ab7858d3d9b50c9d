// Part of the backend stand-in (see BackendServer): the request codes of the account jobs: register, codes, password, profile, log out.
// No SMS gateway can be had here: a code it would text is printed to the console and kept in "codes" per phone for the check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Random;
import java.util.UUID;

class AccountRequests implements Requests {

    private final Random random = new Random();

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        String phone = Backend.str(in, "phone");
        switch (code) {
            case "3": { // 获取验证码：type "1" 注册（号码须未注册），"2" 找回/修改密码（号码须已注册）
                boolean known = backend.find("users", "phone", phone) != null;
                if ("1".equals(Backend.str(in, "type")) && known) {
                    return Backend.fail("49", "该手机号已注册");
                }
                if ("2".equals(Backend.str(in, "type")) && !known) {
                    return Backend.fail("49", "该手机号未注册");
                }
                JsonArray codes = backend.list("codes");
                JsonObject old = backend.find("codes", "phone", phone);
                if (old != null) {
                    codes.remove(old);
                }
                JsonObject sent = Backend.pick(in, "phone", "type");
                sent.addProperty("code", String.format("%06d", random.nextInt(1000000)));
                codes.add(sent);
                System.out.println("短信验证码 " + phone + ": " + Backend.str(sent, "code"));
                return Backend.ok(new JsonObject());
            }
            case "2": { // 注册
                if (!checkCode(backend, phone, "1", Backend.str(in, "vcode"))) {
                    return Backend.fail("49", "验证码错误");
                }
                if (backend.find("users", "phone", phone) != null) {
                    return Backend.fail("49", "该手机号已注册");
                }
                JsonObject u = Backend.pick(in, "phone", "password", "name");
                u.addProperty("id", "u" + UUID.randomUUID());
                u.addProperty("img", "");
                u.addProperty("grade", 5); // 不是专家的用户
                u.addProperty("money", "0.00");
                u.addProperty("state", "0");
                backend.list("users").add(u);
                return Backend.ok(new JsonObject());
            }
            case "4": { // 修改密码
                JsonObject u = backend.find("users", "phone", phone);
                if (u == null || !checkCode(backend, phone, "2", Backend.str(in, "vcode"))) {
                    return Backend.fail("49", u == null ? "该手机号未注册" : "验证码错误");
                }
                u.addProperty("password", Backend.str(in, "password"));
                JsonObject answer = Backend.ok(new JsonObject());
                answer.addProperty("msg", "密码修改成功");
                return answer;
            }
            case "5": { // 完善个人资料
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject p = Backend.pick(in, "name=nickname", "img", "realname=name", "sex", "birthday", "educationname",
                        "tradename", "trade=tradeparticular", "company", "position", "city", "worktime");
                for (String k : p.keySet()) {
                    user.add(k, p.get(k));
                }
                return Backend.ok(new JsonObject());
            }
            case "6": { // 个人信息
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject b = new JsonObject();
                for (String k : new String[]{"usericon=img", "username=name", "name=realname", "sex", "birthday", "city",
                        "educationname", "tradeparticular=trade", "company", "position", "worktime"}) {
                    String[] pair = k.split("=");
                    b.addProperty(pair[0], Backend.str(user, pair[pair.length - 1]));
                }
                return Backend.ok(b);
            }
            case "7": { // 退出：token 作废
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                user.remove("token");
                return Backend.ok(new JsonObject());
            }
            default:
                return null;
        }
    }

    /** Whether the code last texted to that phone for that use is the given one; a matching code is used up. */
    private static boolean checkCode(Backend backend, String phone, String type, String vcode) {
        JsonObject sent = backend.find("codes", "phone", phone);
        if (sent == null || !type.equals(Backend.str(sent, "type")) || !vcode.equals(Backend.str(sent, "code"))) {
            return false;
        }
        backend.list("codes").remove(sent);
        return true;
    }
}
