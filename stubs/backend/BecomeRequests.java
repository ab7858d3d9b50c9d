// Part of the backend stand-in (see BackendServer): the request codes of the becoming an expert.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class BecomeRequests implements Requests {

    /** BecomeBean's keys = the application's keys (Become(8)) or, before any, the user's profile keys. */
    private static final String[] APPLICATION = {"expertType=experttype", "name", "sex", "birthday", "cityName=city",
            "educationName=educationname", "tradeName=tradename", "tradeParticular=tradeparticular", "company", "position",
            "workTime=worktime", "specialityName=specialityname", "email", "mobile", "proveName=provename",
            "proveCompany=provecompany", "provePosition=proveposition", "idCard=idcard", "experience", "result", "skill", "aptitude"};
    private static final String[] PROFILE = {"name=realname", "sex", "birthday", "cityName=city", "educationName=educationname",
            "tradeName=tradename", "tradeParticular=trade", "company", "position", "workTime=worktime", "email", "mobile=phone"};

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "77": { // 获得我的身份：已提交的申请，没有时是个人资料
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject application = backend.find("becomes", "userId", Backend.str(user, "id"));
                JsonObject b = new JsonObject();
                for (String k : APPLICATION) {
                    b.addProperty(k.split("=")[0], "");
                }
                for (String k : application == null ? PROFILE : APPLICATION) {
                    String[] pair = k.split("=");
                    b.addProperty(pair[0], Backend.str(application == null ? user : application, pair[pair.length - 1]));
                }
                b.addProperty("userId", Backend.str(user, "id"));
                b.addProperty("userName", Backend.str(user, "name"));
                b.addProperty("userIcon", Backend.str(user, "img"));
                return Backend.ok(b);
            }
            case "8": { // 我要成为专家：提交申请（再提交时替换待审核的申请）
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                if ("1".equals(Backend.str(user, "expert"))) {
                    return Backend.fail("0", "您已经是专家");
                }
                JsonObject application = backend.find("becomes", "userId", Backend.str(user, "id"));
                if (application != null) {
                    backend.list("becomes").remove(application);
                }
                application = Backend.pick(in, "experttype", "name", "sex", "birthday", "city", "educationname", "tradename",
                        "tradeparticular", "company", "position", "worktime", "specialityname", "email", "mobile", "provename",
                        "provecompany", "proveposition", "idcard", "experience", "result", "skill", "aptitude");
                application.addProperty("userId", Backend.str(user, "id"));
                application.addProperty("state", "0");
                backend.list("becomes").add(application);
                return Backend.ok(new JsonObject());
            }
            default:
                return null;
        }
    }
}
