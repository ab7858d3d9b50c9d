// Part of the backend stand-in (see BackendServer): the request codes of the 首页 jobs: banners, listening, hot questions, more projects, search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

class HomeRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "25": { // 轮播图详情
                JsonObject b = backend.find("banners", "id", Backend.str(in, "id"));
                if (b == null) {
                    return Backend.fail("0", "轮播图不存在");
                }
                return Backend.ok(Backend.pick(b, "name", "createtime", "image", "content"));
            }
            case "27": { // 热门问答更多：所有已回答的问题
                JsonArray issues = new JsonArray();
                for (JsonElement e : backend.list("issues")) {
                    if (e.getAsJsonObject().has("replyRoute")) {
                        issues.add(backend.hotIssue(e.getAsJsonObject()));
                    }
                }
                return Backend.ok(Backend.with("hpIssueList", issues));
            }
            case "28": { // 项目推荐更多
                JsonArray projects = new JsonArray();
                for (JsonElement e : backend.list("projects")) {
                    projects.add(Backend.project(e.getAsJsonObject()));
                }
                return Backend.ok(Backend.with("hpprojectlist", projects));
            }
            case "29": { // 搜索：专家（姓名、领域、专长、职位、简介）和已回答的问题（内容）
                String text = Backend.str(in, "content").trim();
                if (text.isEmpty()) {
                    return Backend.fail("0", "请输入搜索内容");
                }
                JsonArray experts = new JsonArray();
                for (JsonElement e : backend.list("users")) {
                    JsonObject u = e.getAsJsonObject();
                    String words = Backend.str(u, "name") + " " + Backend.str(u, "trade") + " " + Backend.str(u, "speciality")
                            + " " + Backend.str(u, "position") + " " + Backend.str(u, "introduce");
                    if ("1".equals(Backend.str(u, "expert")) && words.contains(text)) {
                        experts.add(Backend.pick(u, "userid=id", "name", "usericon=img", "expertGrade=grade", "position", "experience=introduce"));
                    }
                }
                JsonArray issues = new JsonArray();
                for (JsonElement e : backend.list("issues")) {
                    JsonObject i = e.getAsJsonObject();
                    if (i.has("replyRoute") && Backend.str(i, "content").contains(text)) {
                        JsonObject o = Backend.pick(i, "issusid=id", "content", "eavesdrop");
                        Backend.expert(o, backend.find("users", "id", Backend.str(i, "expertId")),
                                "username=name", "usericon=img", "usergrade=grade", "userindustry=trade");
                        issues.add(o);
                    }
                }
                JsonObject b = Backend.with("expertList", experts);
                b.add("issueList", issues);
                return Backend.ok(b);
            }
            case "67": { // 偷听语音回答：免费、提问者、回答的专家或已付款才给语音地址，否则 type "0" 要先付款
                // 已付款 = payments 中有该用户为这条回答付过款的倾听订单（类型 "4"）
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject i = backend.find("issues", "replyId", Backend.str(in, "id"));
                if (i == null || !i.has("replyRoute")) {
                    return Backend.fail("0", "回答不存在");
                }
                String userId = Backend.str(user, "id");
                boolean paid = backend.paid(userId, "4", Backend.str(i, "replyId"));
                JsonObject b = new JsonObject();
                if (!paid && !"1".equals(Backend.str(i, "type")) && !userId.equals(Backend.str(i, "userId"))
                        && !userId.equals(Backend.str(i, "expertId"))) {
                    b.addProperty("type", "0");
                    return Backend.ok(b);
                }
                // 每听一次，被听次数加一
                i.addProperty("eavesdrop", String.valueOf(Integer.parseInt("0" + Backend.str(i, "eavesdrop")) + 1));
                b.addProperty("type", "1");
                b.add("replyroute", i.get("replyRoute"));
                return Backend.ok(b);
            }
            default:
                return null;
        }
    }
}
