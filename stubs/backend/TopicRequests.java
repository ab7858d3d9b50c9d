// Part of the backend stand-in (see BackendServer): the request codes of the topic, 发现 and 学习 jobs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class TopicRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "78": { // 资讯详情
                JsonObject n = backend.find("news", "id", Backend.str(in, "newsFeedsId"));
                if (n == null) {
                    return Backend.fail("0", "资讯不存在");
                }
                JsonObject b = Backend.pick(n, "newsTitle=title", "newsCreateTime=createtime", "newsImg=img", "newsContent=content", "expertId");
                Backend.expert(b, backend.find("users", "id", Backend.str(n, "expertId")),
                        "expertName=name", "expertIcon=img", "expertPosition=position", "expertGrade=grade");
                return Backend.ok(b);
            }
            case "80": { // 视频详情：未购买的付费视频 videoType "0"
                JsonObject v = backend.find("videos", "id", Backend.str(in, "videoId"));
                if (v == null) {
                    return Backend.fail("0", "视频不存在");
                }
                JsonObject expert = backend.find("users", "id", Backend.str(v, "expertId"));
                JsonObject b = Backend.pick(v, "videoId=id", "videoTitle=title", "videoPicture=picture", "videoPath1=url",
                        "videoTime=playnum", "videoPrice=money", "videoContent=content", "createTime=time", "expertId");
                Backend.expert(b, expert, "expertName=name", "expertIcon=img", "expertGrade=grade", "expertPosition=position");
                b.addProperty("videoLabel", Backend.str(expert, "trade") + "，" + Backend.str(expert, "speciality"));
                JsonArray payers = new JsonArray();
                boolean paid = false;
                for (JsonElement e : backend.list("payments")) { // 付过款的视频订单（类型 "3"）
                    JsonObject o = e.getAsJsonObject();
                    if ("3".equals(Backend.str(o, "type")) && Backend.str(o, "id").equals(Backend.str(v, "id")) && o.get("paid").getAsBoolean()) {
                        String userId = Backend.str(o, "userId");
                        paid |= user != null && userId.equals(Backend.str(user, "id"));
                        JsonObject p = new JsonObject();
                        p.addProperty("userId", userId);
                        Backend.expert(p, backend.find("users", "id", userId), "userName=name", "userIcon=img", "userGrade=grade");
                        payers.add(p);
                    }
                }
                b.addProperty("videoType", paid || Double.parseDouble(Backend.str(v, "money")) == 0 ? "1" : "0");
                b.addProperty("videoPayNumber", payers.size());
                b.add("videoPayList", payers);
                JsonArray others = new JsonArray();
                for (JsonElement e : backend.list("videos")) {
                    if (e != v) {
                        others.add(Backend.pick(e.getAsJsonObject(), "videoId=id", "videoTitle=title", "videoPicture=picture",
                                "videoLength=length", "videoTime=playnum", "createTime=time"));
                    }
                }
                b.add("videoList", others);
                return Backend.ok(b);
            }
            case "87": { // 播放次数加一
                JsonObject v = backend.find("videos", "id", Backend.str(in, "videoId"));
                if (v == null) {
                    return Backend.fail("0", "视频不存在");
                }
                v.addProperty("playnum", String.valueOf(Integer.parseInt(Backend.str(v, "playnum")) + 1));
                return Backend.ok(new JsonObject());
            }
            case "81": { // 发布话题
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                if (Backend.str(in, "topicContent").trim().isEmpty() || Backend.str(in, "topicGenre").isEmpty()) {
                    return Backend.fail("0", "请完成未填写项");
                }
                JsonObject t = Backend.pick(in, "genre=topicGenre", "content=topicContent", "describe=topicDescribe");
                t.addProperty("id", newId(backend, "topics", "t"));
                t.addProperty("userId", Backend.str(user, "id"));
                t.addProperty("collect", "0");
                t.addProperty("createtime", now());
                backend.list("topics").add(t);
                return Backend.ok(new JsonObject());
            }
            case "82": { // 话题列表
                JsonArray topics = new JsonArray();
                for (JsonElement e : backend.list("topics")) {
                    topics.add(backend.topic(e.getAsJsonObject()));
                }
                return Backend.ok(Backend.with("topicList", topics));
            }
            case "83": { // 话题详情及回答；collectType 为当前用户是否已收藏
                JsonObject t = backend.find("topics", "id", Backend.str(in, "topicId"));
                if (t == null) {
                    return Backend.fail("0", "话题不存在");
                }
                JsonObject b = backend.topic(t);
                b.add("topicDescribe", new JsonPrimitive(Backend.str(t, "describe")));
                b.add("topicGenre", new JsonPrimitive(Backend.str(t, "genre")));
                String collected = "0";
                for (JsonElement e : backend.list("collections")) {
                    JsonObject c = e.getAsJsonObject();
                    if (user != null && Backend.str(c, "userId").equals(Backend.str(user, "id"))
                            && Backend.str(c, "id").equals(Backend.str(t, "id")) && "2".equals(Backend.str(c, "type"))) {
                        collected = "1";
                    }
                }
                b.addProperty("collectType", collected);
                JsonArray answers = new JsonArray();
                for (JsonElement e : backend.list("topicReplies")) {
                    JsonObject r = e.getAsJsonObject();
                    if (Backend.str(r, "topicId").equals(Backend.str(t, "id"))) {
                        JsonObject a = Backend.pick(r, "answerId=id", "answerContent=content", "answerLikeNumber=likes", "userId");
                        Backend.expert(a, backend.find("users", "id", Backend.str(r, "userId")),
                                "userName=name", "userIcon=img", "userGrade=grade", "userTrade=trade");
                        answers.add(a);
                    }
                }
                b.add("topicAnswersList", answers);
                return Backend.ok(b);
            }
            case "84": { // 回答话题 (answerId 为空) / 回复某条回答
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                String answerId = Backend.str(in, "answerId");
                if (backend.find("topics", "id", Backend.str(in, "topicId")) == null
                        || !answerId.isEmpty() && backend.find("topicReplies", "id", answerId) == null) {
                    return Backend.fail("0", "话题或回答不存在");
                }
                if (Backend.str(in, "answerContent").trim().isEmpty()) {
                    return Backend.fail("0", "内容不能为空");
                }
                JsonObject r = Backend.pick(in, "topicId", "replyTo=answerId", "content=answerContent");
                r.addProperty("id", newId(backend, "topicReplies", "tr"));
                r.addProperty("userId", Backend.str(user, "id"));
                r.addProperty("likes", "0");
                r.addProperty("createtime", now());
                backend.list("topicReplies").add(r);
                return Backend.ok(new JsonObject());
            }
            case "88": { // 我发布的话题
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonArray topics = new JsonArray();
                for (JsonElement e : backend.list("topics")) {
                    if (Backend.str(e.getAsJsonObject(), "userId").equals(Backend.str(user, "id"))) {
                        topics.add(backend.topic(e.getAsJsonObject()));
                    }
                }
                return Backend.ok(Backend.with("topicList", topics));
            }
            default:
                return null;
        }
    }

    /** The first id of that prefix and a number that the collection doesn't hold yet. */
    private static String newId(Backend backend, String name, String prefix) {
        int n = backend.list(name).size() + 1;
        while (backend.find(name, "id", prefix + n) != null) {
            n++;
        }
        return prefix + n;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
