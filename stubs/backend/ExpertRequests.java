// Part of the backend stand-in (see BackendServer): the request codes of the expert jobs: lists, filter, profile, questions, offline meetings, fans.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class ExpertRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "35": { // 高校专家 / 企业专家
                String type = expertType(Backend.str(in, "experttype"));
                if (type == null) {
                    return Backend.fail("0", "未知的专家类型");
                }
                return Backend.ok(Backend.with("expertlist", rows(backend, experts(backend, type, null))));
            }
            case "30": { // 行业专家
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : experts(backend, null, null)) {
                    if (Backend.str(e, "tradename").equals(Backend.str(in, "tradename"))) {
                        found.add(e);
                    }
                }
                return Backend.ok(Backend.with("expertlist", rows(backend, found)));
            }
            case "31": { // 某个方向的专家和筛选菜单：高校按学校、职称，企业按行业、专长，都按城市
                String type = expertType(Backend.str(in, "type"));
                if (type == null) {
                    return Backend.fail("0", "未知的专家类型");
                }
                List<JsonObject> found = experts(backend, type, Backend.str(in, "tradeparticular"));
                String[] keys = menuKeys(type);
                JsonObject b = new JsonObject();
                b.addProperty("tradeparticular", Backend.str(in, "tradeparticular"));
                b.add("list1", menu(found, keys[0], "name1"));
                b.add("list2", menu(found, keys[1], "name2"));
                b.add("citylist", menu(found, "city", "cityname"));
                b.add("expertlist", rows(backend, found));
                return Backend.ok(b);
            }
            case "33": { // 筛选：空值不筛；"按时间" 新的在前
                String type = expertType(Backend.str(in, "type"));
                if (type == null) {
                    return Backend.fail("0", "未知的专家类型");
                }
                String[] keys = menuKeys(type);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : experts(backend, type, Backend.str(in, "tradeparticular"))) {
                    if (matches(e, keys[0], Backend.str(in, "name1")) && matches(e, keys[1], Backend.str(in, "name2"))
                            && matches(e, "city", Backend.str(in, "cityname"))) {
                        found.add(e);
                    }
                }
                if ("按时间".equals(Backend.str(in, "sort"))) {
                    found.sort((a, b) -> Backend.str(b, "createtime").compareTo(Backend.str(a, "createtime")));
                } else if (!Backend.str(in, "sort").isEmpty()) {
                    return Backend.fail("0", "未知的排序");
                }
                return Backend.ok(Backend.with("expertlist", rows(backend, found)));
            }
            case "26": { // 专家推荐
                JsonArray list = new JsonArray();
                for (JsonObject e : experts(backend, null, null)) {
                    list.add(strings(e, "userid=id", "name", "usericon=img", "position", "experience=introduce"));
                }
                return Backend.ok(Backend.with("hpexpertlist", list));
            }
            case "21": { // 专家主页：资料、关注状态、公开的回答、文章
                JsonObject e = expert(backend, Backend.str(in, "id"));
                if (e == null) {
                    return Backend.fail("0", "专家不存在");
                }
                String id = Backend.str(e, "id");
                JsonObject b = strings(e, "id", "name", "icon=img", "cityName=city", "company", "position", "speciality",
                        "experience=introduce", "aptitude", "skill", "workTime=worktime", "result", "questionMoney=questionmoney");
                b.add("grade", e.get("grade"));
                b.addProperty("attention", String.valueOf(backend.count("follows", "userId", id)));
                b.addProperty("byAttention", String.valueOf(backend.count("follows", "expertId", id)));
                b.addProperty("concernType", user != null && followed(backend, Backend.str(user, "id"), id) ? "1" : "0");
                JsonArray issues = new JsonArray();
                for (JsonObject i : answers(backend, id)) {
                    JsonObject ask = strings(i, "issueId=id", "issueContent=content", "issueMoney=money", "createTime=createtime", "issueType=type");
                    ask.addProperty("type", "1");
                    asker(backend, ask, Backend.str(i, "userId"));
                    issues.add(ask);
                    JsonObject reply = strings(i, "issueId=id", "issueType=type", "replyId", "replyRoute", "replyTime",
                            "replyCreateTime", "replyEavesdropCount=eavesdrop", "replyPraiseCount=praise");
                    reply.addProperty("type", "2");
                    reply.addProperty("userName", Backend.str(e, "name"));
                    reply.addProperty("userIcon", Backend.str(e, "img"));
                    reply.add("userGrade", e.get("grade"));
                    reply.addProperty("tradeParticular", Backend.str(e, "trade"));
                    issues.add(reply);
                }
                b.addProperty("answerCount", answers(backend, id).size());
                b.add("issueList", issues);
                JsonArray feeds = new JsonArray();
                for (JsonElement n : backend.list("news")) {
                    if (id.equals(Backend.str(n.getAsJsonObject(), "expertId"))) {
                        JsonObject f = strings(n.getAsJsonObject(), "newsFeedsId=id", "newsFeedsTitle=title",
                                "newsFeedsContent=content", "newsFeedsImg=img", "expertId");
                        f.addProperty("expertName", Backend.str(e, "name"));
                        f.addProperty("expertIcon", Backend.str(e, "img"));
                        f.addProperty("expertPosition", Backend.str(e, "position"));
                        f.add("expertGrade", e.get("grade"));
                        feeds.add(f);
                    }
                }
                b.add("newsfeedsList", feeds);
                return Backend.ok(b);
            }
            case "14": { // 向专家提问：state "0" 公开、"1" 私密；金额是专家的提问价
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject e = expert(backend, Backend.str(in, "expertid"));
                if (e == null) {
                    return Backend.fail("0", "专家不存在");
                }
                if (Backend.str(in, "content").trim().isEmpty()) {
                    return Backend.fail("0", "请填写内容");
                }
                if (!sameMoney(Backend.str(in, "money"), Backend.str(e, "questionmoney"))) {
                    return Backend.fail("0", "提问金额不正确");
                }
                if (!"0".equals(Backend.str(in, "state")) && !"1".equals(Backend.str(in, "state"))) {
                    return Backend.fail("0", "未知的公开方式");
                }
                JsonObject issue = Backend.pick(in, "expertId=expertid", "content", "money", "state");
                issue.addProperty("id", "i" + UUID.randomUUID().toString().substring(0, 8));
                issue.addProperty("userId", Backend.str(user, "id"));
                issue.addProperty("type", "0");
                issue.addProperty("plan", "0");
                issue.addProperty("createtime", now());
                backend.list("issues").add(issue);
                return Backend.ok(strings(issue, "id"));
            }
            case "36": { // 线下约见：专家资料和每小时的价格
                JsonObject e = expert(backend, Backend.str(in, "expertid"));
                if (e == null) {
                    return Backend.fail("0", "专家不存在");
                }
                return Backend.ok(strings(e, "icon=img", "name", "position", "speciality", "worktime", "questionmoney"));
            }
            case "37": { // 提交线下约见：费用 = 每小时价格 × 时长
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject e = expert(backend, Backend.str(in, "expertid"));
                if (e == null) {
                    return Backend.fail("0", "专家不存在");
                }
                String hours = Backend.str(in, "maketime").replaceAll("^(\\d*).*$", "$1");
                if (hours.isEmpty() || Integer.parseInt(hours) == 0 || Backend.str(in, "makestarttime").isEmpty()
                        || Backend.str(in, "makedemand").isEmpty() || Backend.str(in, "makeresume").isEmpty()) {
                    return Backend.fail("0", "请完成未填写项");
                }
                JsonObject offline = Backend.pick(in, "expertId=expertid", "makestarttime", "makedemand", "makeresume");
                offline.addProperty("id", "o" + UUID.randomUUID().toString().substring(0, 8));
                offline.addProperty("userId", Backend.str(user, "id"));
                offline.addProperty("maketime", String.valueOf(Integer.parseInt(hours)));
                offline.addProperty("makemoney", new BigDecimal(Backend.str(e, "questionmoney")).multiply(new BigDecimal(hours)).toPlainString());
                offline.addProperty("state", "0");
                offline.addProperty("createtime", now());
                backend.list("offlines").add(offline);
                return Backend.ok(strings(offline, "id"));
            }
            case "43":   // 约见详情
            case "44": { // 约见的付款信息
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject offline = offline(backend, user, in);
                if (offline == null) {
                    return Backend.fail("0", "预约不存在");
                }
                JsonObject b = strings(expert(backend, Backend.str(offline, "expertId")), "icon=img", "name", "position",
                        "specialityname=speciality", "worktime");
                b.addProperty("makemoney", Backend.str(offline, "makemoney"));
                if ("43".equals(code)) {
                    for (String k : new String[]{"makestarttime", "maketime", "makedemand", "makeresume"}) {
                        b.addProperty(k, Backend.str(offline, k));
                    }
                }
                return Backend.ok(b);
            }
            case "45": { // 取消约见：state "3" 已取消（见 MyRequests 的约见状态）
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                JsonObject offline = offline(backend, user, in);
                if (offline == null || "3".equals(Backend.str(offline, "state"))) {
                    return Backend.fail("0", offline == null ? "预约不存在" : "预约已取消");
                }
                offline.addProperty("state", "3");
                return Backend.ok(new JsonObject());
            }
            case "85": { // 粉丝主页：资料、关注数和公开的提问
                JsonObject u = backend.find("users", "id", Backend.str(in, "userId"));
                if (u == null) {
                    return Backend.fail("0", "用户不存在");
                }
                JsonObject b = strings(u, "userId=id", "userName=name", "userIcon=img", "userTrade=trade");
                b.add("userGrade", u.get("grade"));
                JsonArray issues = new JsonArray();
                for (JsonElement i : backend.list("issues")) {
                    JsonObject issue = i.getAsJsonObject();
                    if (Backend.str(u, "id").equals(Backend.str(issue, "userId")) && !"1".equals(Backend.str(issue, "state"))) {
                        JsonObject o = strings(issue, "issueId=id", "issueContent=content", "issueMoney=money", "issueTime=createtime");
                        asker(backend, o, Backend.str(u, "id"));
                        o.addProperty("userId", Backend.str(u, "id"));
                        o.addProperty("userGrade", Backend.str(u, "grade"));
                        issues.add(o);
                    }
                }
                b.addProperty("issuesNumber", issues.size());
                b.addProperty("concernNumber", backend.count("follows", "userId", Backend.str(u, "id")));
                b.add("issuesList", issues);
                return Backend.ok(b);
            }
            default:
                return null;
        }
    }

    /** "高校专家" → "1", "企业专家" → "0", anything else null. */
    private static String expertType(String name) {
        return "高校专家".equals(name) ? "1" : "企业专家".equals(name) ? "0" : null;
    }

    /** The store keys behind the two first menus: 学校/职称 for 高校, 行业/专长 for 企业. */
    private static String[] menuKeys(String type) {
        return "1".equals(type) ? new String[]{"company", "position"} : new String[]{"tradename", "speciality"};
    }

    private static boolean matches(JsonObject e, String key, String value) {
        return value.isEmpty() || value.equals(Backend.str(e, key));
    }

    private static boolean sameMoney(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /** The experts of a type ("0"/"1", or null for all) and trade (or null for all). */
    private static List<JsonObject> experts(Backend backend, String type, String trade) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement u : backend.list("users")) {
            JsonObject e = u.getAsJsonObject();
            if ("1".equals(Backend.str(e, "expert")) && (type == null || type.equals(Backend.str(e, "expertType")))
                    && (trade == null || trade.equals(Backend.str(e, "trade")))) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonObject expert(Backend backend, String id) {
        JsonObject u = backend.find("users", "id", id);
        return u != null && "1".equals(Backend.str(u, "expert")) ? u : null;
    }

    private static boolean followed(Backend backend, String userId, String expertId) {
        for (JsonElement f : backend.list("follows")) {
            if (userId.equals(Backend.str(f.getAsJsonObject(), "userId")) && expertId.equals(Backend.str(f.getAsJsonObject(), "expertId"))) {
                return true;
            }
        }
        return false;
    }

    /** The expert's answered questions that are not private. */
    private static List<JsonObject> answers(Backend backend, String expertId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement i : backend.list("issues")) {
            JsonObject issue = i.getAsJsonObject();
            if (expertId.equals(Backend.str(issue, "expertId")) && !Backend.str(issue, "replyRoute").isEmpty()
                    && !"1".equals(Backend.str(issue, "state"))) {
                found.add(issue);
            }
        }
        return found;
    }

    /** The user's own booking with the id sent, or null. */
    private static JsonObject offline(Backend backend, JsonObject user, JsonObject in) {
        JsonObject offline = backend.find("offlines", "id", Backend.str(in, "id"));
        return offline != null && Backend.str(user, "id").equals(Backend.str(offline, "userId")) ? offline : null;
    }

    private static void asker(Backend backend, JsonObject to, String userId) {
        JsonObject u = backend.find("users", "id", userId);
        to.addProperty("userName", Backend.str(u, "name"));
        to.addProperty("userIcon", Backend.str(u, "img"));
        to.add("userGrade", u == null ? null : u.get("grade"));
    }

    /** One row of the expert lists (ExpertIndustrybean / ExpertAllBean). */
    private static JsonArray rows(Backend backend, List<JsonObject> experts) {
        JsonArray list = new JsonArray();
        for (JsonObject e : experts) {
            JsonObject o = strings(e, "id", "name", "icon=img", "company", "position", "experience=introduce");
            o.add("grade", e.get("grade"));
            o.addProperty("answerCount", String.valueOf(answers(backend, Backend.str(e, "id")).size()));
            o.addProperty("examineByAttention", String.valueOf(backend.count("follows", "expertId", Backend.str(e, "id"))));
            list.add(o);
        }
        return list;
    }

    /** The distinct non-empty values of a key, as [{name: value}]. */
    private static JsonArray menu(List<JsonObject> experts, String key, String name) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject e : experts) {
            if (!Backend.str(e, key).isEmpty()) {
                values.add(Backend.str(e, key));
            }
        }
        JsonArray list = new JsonArray();
        for (String v : values) {
            list.add(Backend.with(name, new JsonPrimitive(v)));
        }
        return list;
    }

    /** Like Backend.pick, but every key is there: "" where the store has none (the screens call String methods on them). */
    private static JsonObject strings(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] pair = k.split("=");
            o.addProperty(pair[0], Backend.str(from, pair[pair.length - 1]));
        }
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
