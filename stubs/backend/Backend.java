// Part of the backend stand-in (see BackendServer): the in-memory store, seeded from seed.json, and
// one case per request code that the app sends. Everything is computed from the store; what the
// app sends is stored and read back. An unknown code gets an error status, never a made-up success.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Backend {

    /** The store; tests may set up state in it directly. */
    public final JsonObject db;
    /** http://127.0.0.1:port, for the URLs of uploaded files. */
    final String base;
    /** The request codes of each group of jobs, beside the core ones below. */
    private final List<Requests> groups = Arrays.asList(new AccountRequests(), new BecomeRequests(), new HomeRequests(),
            new ExpertRequests(), new ProjectRequests(), new TopicRequests(), new MyRequests(), new PayRequests());

    Backend(JsonObject seed, String base) {
        this.db = seed;
        this.base = base;
    }

    static JsonObject fail(String status, String errmsg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("errmsg", errmsg);
        return o;
    }

    static JsonObject ok(JsonObject business) {
        JsonObject o = fail("99", "成功");
        o.addProperty("msg", "成功");
        o.add("business", business);
        return o;
    }

    /** The collection of the store under that name (users, issues, topics, news, …). */
    public JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first item of a collection whose key holds that value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] pair = k.split("=");
            String src = pair[pair.length - 1];
            if (from.has(src)) {
                o.add(pair[0], from.get(src));
            }
        }
        return o;
    }

    static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** Answers one request: {reqType, token, version, business}; file is an upload, or null. */
    public synchronized JsonObject handle(JsonObject req, File file) {
        String code = str(req, "reqType");
        String token = str(req, "token");
        JsonObject in = req.has("business") && req.get("business").isJsonObject() ? req.getAsJsonObject("business") : new JsonObject();
        JsonObject user = token.isEmpty() ? null : find("users", "token", token);
        if (!token.isEmpty() && user == null) {
            return fail("41", "登录已失效，请重新登录");
        }
        switch (code) {
            case "1": { // 登录
                JsonObject u = find("users", "phone", str(in, "phone"));
                if (u == null || !str(u, "password").equals(str(in, "password"))) {
                    return fail("0", "手机号或密码错误");
                }
                u.addProperty("token", UUID.randomUUID().toString());
                u.addProperty("device", str(in, "device"));
                return ok(pick(u, "name=phone", "nick=name", "token", "img", "grade"));
            }
            case "9": // 版本
                return ok(db.getAsJsonObject("app"));
            case "10": { // 首页
                JsonObject b = new JsonObject();
                JsonArray banners = new JsonArray();
                for (JsonElement e : list("banners")) {
                    banners.add(pick(e.getAsJsonObject(), "newsid=id", "newsname=name", "newsimage=image"));
                }
                b.add("newsList", banners);
                JsonArray issues = new JsonArray();
                for (JsonElement e : list("issues")) {
                    if (e.getAsJsonObject().has("replyRoute")) {
                        issues.add(hotIssue(e.getAsJsonObject()));
                    }
                }
                b.add("issueList", issues);
                JsonArray topics = new JsonArray();
                for (JsonElement e : list("topics")) {
                    topics.add(topic(e.getAsJsonObject()));
                }
                b.add("topicList", topics);
                JsonArray projects = new JsonArray();
                for (JsonElement e : list("projects")) {
                    projects.add(project(e.getAsJsonObject()));
                }
                b.add("projectlist", projects);
                return ok(b);
            }
            case "11": { // 我的：余额、关注、粉丝
                if (user == null) {
                    return fail("41", "请先登录");
                }
                JsonObject b = pick(user, "name", "usericon=img", "grade", "money", "state");
                b.addProperty("attention", String.valueOf(count("follows", "userId", str(user, "id"))));
                b.addProperty("byAttention", String.valueOf(count("follows", "expertId", str(user, "id"))));
                return ok(b);
            }
            case "76": { // 发现：按类型的资讯
                JsonArray feeds = new JsonArray();
                for (JsonElement e : list("news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (str(n, "type").equals(str(in, "type"))) {
                        JsonObject f = pick(n, "newsFeedsId=id", "newsFeedsImg=img", "newsFeedsTitle=title", "newsFeedsContent=content");
                        f.add("expertId", n.get("expertId"));
                        expert(f, find("users", "id", str(n, "expertId")), "expertName=name", "expertIcon=img", "expertGrade=grade");
                        feeds.add(f);
                    }
                }
                return ok(with("newsFeedsList", feeds));
            }
            case "79": { // 学习：视频列表
                JsonArray videos = new JsonArray();
                for (JsonElement e : list("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    JsonObject o = pick(v, "videoId=id", "videoTitle=title", "videoPicture=picture", "videoLength=length", "videoTime=playnum", "expertId");
                    expert(o, find("users", "id", str(v, "expertId")), "expertName=name", "expertIcon=img", "expertGrade=grade", "expertPosition=position");
                    videos.add(o);
                }
                return ok(with("videoList", videos));
            }
            case "99": { // 上传图片
                if (user == null || file == null) {
                    return fail("0", user == null ? "请先登录" : "没有文件");
                }
                String url = base + "/files/" + file.getName();
                if ("user".equals(str(in, "type"))) {
                    user.addProperty("img", url);
                }
                JsonObject b = new JsonObject();
                b.addProperty("img", url);
                return ok(b);
            }
            case "71": { // 关注 (type "1") / 取消关注 (type "0") 专家
                if (user == null) {
                    return fail("41", "请先登录");
                }
                JsonArray follows = list("follows");
                for (int i = follows.size() - 1; i >= 0; i--) {
                    JsonObject f = follows.get(i).getAsJsonObject();
                    if (str(f, "userId").equals(str(user, "id")) && str(f, "expertId").equals(str(in, "id"))) {
                        follows.remove(i);
                    }
                }
                if ("1".equals(str(in, "type"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", str(user, "id"));
                    f.addProperty("expertId", str(in, "id"));
                    follows.add(f);
                }
                return ok(new JsonObject());
            }
            case "75": { // 收藏 (operate "1") / 取消收藏 (operate "0")：type "1" 问答, "2" 话题
                if (user == null) {
                    return fail("41", "请先登录");
                }
                JsonArray collections = list("collections");
                for (int i = collections.size() - 1; i >= 0; i--) {
                    JsonObject c = collections.get(i).getAsJsonObject();
                    if (str(c, "userId").equals(str(user, "id")) && str(c, "id").equals(str(in, "id")) && str(c, "type").equals(str(in, "type"))) {
                        collections.remove(i);
                    }
                }
                if ("1".equals(str(in, "operate"))) {
                    JsonObject c = pick(in, "id", "type");
                    c.addProperty("userId", str(user, "id"));
                    collections.add(c);
                }
                return ok(new JsonObject());
            }
            default:
                for (Requests group : groups) {
                    JsonObject answer = group.handle(this, code, in, user, file);
                    if (answer != null) {
                        return answer;
                    }
                }
                return fail("404", "未知的请求 " + code);
        }
    }

    /** Whether that user has a paid order in "payments" (see PayRequests) of that pay type for that item. */
    boolean paid(String userId, String type, String id) {
        for (JsonElement e : list("payments")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "userId").equals(userId) && str(o, "type").equals(type) && str(o, "id").equals(id)
                    && o.get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    int count(String name, String key, String value) {
        int n = 0;
        for (JsonElement e : list(name)) {
            n += value.equals(str(e.getAsJsonObject(), key)) ? 1 : 0;
        }
        return n;
    }

    static void expert(JsonObject to, JsonObject user, String... keys) {
        if (user != null) {
            JsonObject p = pick(user, keys);
            for (String k : p.keySet()) {
                to.add(k, p.get(k));
            }
        }
    }

    JsonObject hotIssue(JsonObject i) {
        JsonObject o = pick(i, "issueId=id", "issueContent=content", "issueType=type", "replyId", "replyRoute", "replyTime", "replyEavesdropCount=eavesdrop");
        expert(o, find("users", "id", str(i, "expertId")), "userName=name", "userIcon=img", "userGrade=grade", "userTrade=trade");
        return o;
    }

    JsonObject topic(JsonObject t) {
        JsonObject o = pick(t, "topicId=id", "topicContent=content", "topicCollectNumber=collect", "userId");
        o.addProperty("topicRespondNumber", String.valueOf(count("topicReplies", "topicId", str(t, "id"))));
        expert(o, find("users", "id", str(t, "userId")), "userName=name", "userIcon=img", "userGrade=grade");
        return o;
    }

    static JsonObject project(JsonObject p) {
        return pick(p, "projectid=id", "projectname=name", "projectcontent=content", "projectbudget=budget", "projectperiod=period",
                "projecttype=type", "projectnumber=number", "projectexpirationdate=endtime");
    }
}
