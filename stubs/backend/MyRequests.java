// Part of the backend stand-in (see BackendServer): the request codes of the the 我 tab jobs: money, orders, reviews, questions, answers, collections, follows, fans.
// Questions are the store's "issues" (plan "0" 待回答, "1" 已回答, "2" 追问中, "3" 已结束); the talk after the first answer is
// kept in "talks"; offline bookings in "offlines" (state "0" 待确认, "1" 已确认, "2" 待评价, "3" 已取消, "4" 已完成).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

class MyRequests implements Requests {

    private static final String[] PLANS = {"待回答", "已回答", "追问中", "已结束"};
    private static final String[] STATES = {"待确认", "已确认", "待评价", "已取消", "已完成"};

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        if (!Arrays.asList("16", "38", "39", "40", "41", "42", "46", "47", "48", "49", "58", "59", "61", "62", "65", "66", "68", "72", "74", "86").contains(code)) {
            return null;
        }
        if (user == null) {
            return Backend.fail("41", "请先登录");
        }
        String me = Backend.str(user, "id");
        switch (code) {
            case "58": { // 账户：余额、定价、是否设了支付密码
                JsonObject b = Backend.pick(user, "id", "phone", "name", "icon=img", "money");
                b.addProperty("questionmmoney", Backend.str(user, "questionmoney"));
                b.addProperty("ordermoney", Backend.str(user, "ordermoney"));
                b.addProperty("type", user.has("payPassword") ? "1" : "0");
                b.addProperty("expertstate", "1".equals(Backend.str(user, "expert")) ? "1" : "0");
                return Backend.ok(b);
            }
            case "38": { // 设置线下回答 (questionmoney) / 预约回答 (ordermoney) 定价，只改填了的一项
                if (!"1".equals(Backend.str(user, "expert"))) {
                    return Backend.fail("0", "只有专家可以定价");
                }
                for (String key : new String[]{"questionmoney", "ordermoney"}) {
                    String money = Backend.str(in, key);
                    if (!money.isEmpty() && !money.matches("\\d+(\\.\\d{1,2})?")) {
                        return Backend.fail("0", "金额格式不对");
                    }
                    if (!money.isEmpty()) {
                        user.addProperty(key, money);
                    }
                }
                return Backend.ok(new JsonObject());
            }
            case "66": // 设置支付密码
                if (!Backend.str(in, "password").matches("\\d{6}")) {
                    return Backend.fail("0", "支付密码须为6位数字");
                }
                user.addProperty("payPassword", Backend.str(in, "password"));
                return Backend.ok(new JsonObject());
            case "65": { // 提现：核对支付密码，余额全部转出
                if (!user.has("payPassword") || !Backend.str(user, "payPassword").equals(Backend.str(in, "password"))) {
                    return Backend.fail("0", "支付密码错误");
                }
                JsonObject w = new JsonObject();
                w.addProperty("userId", me);
                w.addProperty("money", Backend.str(user, "money"));
                w.addProperty("createtime", now());
                backend.list("withdrawals").add(w);
                user.addProperty("money", "0.00");
                return Backend.ok(new JsonObject());
            }
            case "39": { // 我的提问
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("issues")) {
                    JsonObject i = e.getAsJsonObject();
                    if (me.equals(Backend.str(i, "userId")) && i.has("expertId")) {
                        list.add(issueRow(i));
                    }
                }
                return Backend.ok(Backend.with("issuelist", list));
            }
            case "49": { // 我的回答：type "0" 进行中, "1" 已结束
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("issues")) {
                    JsonObject i = e.getAsJsonObject();
                    boolean ended = "3".equals(plan(i));
                    if (me.equals(Backend.str(i, "expertId")) && ended == "1".equals(Backend.str(in, "type"))) {
                        list.add(issueRow(i));
                    }
                }
                return Backend.ok(Backend.with("issuelist", list));
            }
            case "68": { // 一个问题的会话：问题本身、第一条回答和之后的追问与回答
                JsonObject i = issue(backend, Backend.str(in, "issueid"));
                if (i == null || !(me.equals(Backend.str(i, "userId")) || me.equals(Backend.str(i, "expertId")))) {
                    return Backend.fail("0", "问题不存在");
                }
                JsonObject b = Backend.pick(i, "issueId=id", "issueContent=content", "issueMoney=money");
                b.addProperty("issuePlan", plan(i));
                Backend.expert(b, backend.find("users", "id", Backend.str(i, "userId")), "userName=name", "userIcon=img", "userGrade=grade");
                JsonArray replies = new JsonArray();
                if (i.has("replyRoute")) {
                    JsonObject r = Backend.pick(i, "replyRoute", "replyTime", "replyCreateTime");
                    r.addProperty("replyType", "1");
                    Backend.expert(r, backend.find("users", "id", Backend.str(i, "expertId")), "userIcon=img", "userGrade=grade");
                    replies.add(r);
                }
                for (JsonElement e : backend.list("talks")) {
                    JsonObject t = e.getAsJsonObject();
                    if (Backend.str(i, "id").equals(Backend.str(t, "issueId"))) {
                        JsonObject r = Backend.pick(t, "replyType", "replyRoute", "replyTime", "replyCreateTime");
                        Backend.expert(r, backend.find("users", "id", Backend.str(t, "userId")), "userIcon=img", "userGrade=grade");
                        replies.add(r);
                    }
                }
                b.add("replyList", replies);
                return Backend.ok(b);
            }
            case "59": { // 提问者继续追问（文字）
                JsonObject i = issue(backend, Backend.str(in, "issueid"));
                if (i == null || !me.equals(Backend.str(i, "userId"))) {
                    return Backend.fail("0", "问题不存在");
                }
                if ("3".equals(Backend.str(i, "plan"))) {
                    return Backend.fail("0", "问题已结束");
                }
                if (Backend.str(in, "replyRoute").trim().isEmpty()) {
                    return Backend.fail("0", "内容不能为空");
                }
                addTalk(backend, i, me, "0", Backend.str(in, "replyRoute"), "");
                if ("1".equals(Backend.str(i, "plan"))) {
                    i.addProperty("plan", "2");
                }
                return Backend.ok(new JsonObject());
            }
            case "16": { // 专家上传语音回答
                JsonObject i = backend.find("issues", "id", Backend.str(in, "issueid"));
                if (i == null || !me.equals(Backend.str(i, "expertId"))) {
                    return Backend.fail("0", "问题不存在");
                }
                if ("3".equals(Backend.str(i, "plan"))) {
                    return Backend.fail("0", "问题已结束");
                }
                if (file == null) {
                    return Backend.fail("0", "没有文件");
                }
                String url = backend.base + "/files/" + file.getName();
                JsonObject r;
                if (!i.has("replyRoute")) {
                    i.addProperty("replyId", "r" + UUID.randomUUID());
                    i.addProperty("replyRoute", url);
                    i.addProperty("replyTime", Backend.str(in, "time"));
                    i.addProperty("replyCreateTime", now());
                    i.addProperty("eavesdrop", "0");
                    r = Backend.pick(i, "replyRoute", "replyTime", "replyCreateTime");
                } else {
                    r = addTalk(backend, i, me, "1", url, Backend.str(in, "time"));
                }
                i.addProperty("plan", "1");
                r.addProperty("replyType", "1");
                r.addProperty("userIcon", Backend.str(user, "img"));
                return Backend.ok(r);
            }
            case "40": { // 我的提问详情：问题和它的回答
                JsonObject i = backend.find("issues", "id", Backend.str(in, "issueid"));
                if (i == null || !me.equals(Backend.str(i, "userId"))) {
                    return Backend.fail("0", "问题不存在");
                }
                JsonObject b = Backend.pick(i, "issueid=id", "issuecontent=content", "issuemoney=money", "hottopicid=hottopicId");
                if (!b.has("hottopicid")) {
                    b.addProperty("hottopicid", "");
                }
                b.addProperty("ordernumber", Backend.str(i, "id"));
                b.addProperty("collecttype", collected(backend, me, Backend.str(i, "id"), "1") ? "1" : "0");
                Backend.expert(b, user, "userName=name", "userIcon=img", "userGrade=grade");
                JsonArray replies = new JsonArray();
                if (i.has("replyRoute")) {
                    JsonObject r = Backend.pick(i, "issueType=type", "replyId", "replyRoute", "replyTime", "replyCreateTime", "replyEavesdropCount=eavesdrop", "userId=expertId");
                    r.addProperty("replyPraiseCount", "0");
                    Backend.expert(r, backend.find("users", "id", Backend.str(i, "expertId")), "userName=name", "userIcon=img", "userGrade=grade", "userTrade=trade");
                    replies.add(r);
                }
                b.add("issuelist", replies);
                return Backend.ok(b);
            }
            case "61": { // 提问者给回答评分（0～3），问题结束
                JsonObject i = backend.find("issues", "replyId", Backend.str(in, "replyid"));
                if (i == null || !me.equals(Backend.str(i, "userId"))) {
                    return Backend.fail("0", "回答不存在");
                }
                if (!Backend.str(in, "type").matches("[0-3]")) {
                    return Backend.fail("0", "评分不对");
                }
                i.addProperty("grade", Backend.str(in, "type"));
                i.addProperty("plan", "3");
                return Backend.ok(new JsonObject());
            }
            case "46": // 我的预约（我约的和约我的）：type "0" 进行中, "1" 待评价, "2" 已结束
            case "41": { // 我的专家（我约的）
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("offlines")) {
                    JsonObject o = e.getAsJsonObject();
                    boolean mine = me.equals(Backend.str(o, "userId"));
                    boolean toMe = "46".equals(code) && me.equals(Backend.str(o, "expertId"));
                    if ((mine || toMe) && tab(o).equals(Backend.str(in, "type"))) {
                        JsonObject row = Backend.pick(o, "id", "exid=expertId", "makedemand", "makemoney", "maketime");
                        row.addProperty("makestate", state(o));
                        row.addProperty("type", mine ? "0" : "1");
                        row.addProperty("goevaluate", mine && "2".equals(orderState(o)) ? "1" : "0");
                        Backend.expert(row, backend.find("users", "id", Backend.str(o, mine ? "expertId" : "userId")), "name", "icon=img", "grade", "introduce");
                        list.add(row);
                    }
                }
                return Backend.ok(Backend.with("makelist", list));
            }
            case "47": { // 约我的订单详情（专家）
                JsonObject o = backend.find("offlines", "id", Backend.str(in, "id"));
                if (o == null || !me.equals(Backend.str(o, "expertId"))) {
                    return Backend.fail("0", "订单不存在");
                }
                JsonObject b = order(o);
                b.addProperty("type", "0".equals(orderState(o)) ? "0" : "1");
                return Backend.ok(b);
            }
            case "48": { // 专家处理预约：type "0" 确认, "1" 取消
                JsonObject o = backend.find("offlines", "id", Backend.str(in, "id"));
                if (o == null || !me.equals(Backend.str(o, "expertId"))) {
                    return Backend.fail("0", "订单不存在");
                }
                if (!"0".equals(orderState(o)) || !Backend.str(in, "type").matches("[01]")) {
                    return Backend.fail("0", "订单状态已变更");
                }
                if ("0".equals(Backend.str(in, "type"))) {
                    o.addProperty("state", "1");
                } else {
                    o.addProperty("state", "3");
                    o.addProperty("undoreason", "专家取消了预约");
                }
                return Backend.ok(new JsonObject());
            }
            case "42": { // 我约的订单详情，带专家资料
                JsonObject o = backend.find("offlines", "id", Backend.str(in, "id"));
                if (o == null || !me.equals(Backend.str(o, "userId"))) {
                    return Backend.fail("0", "订单不存在");
                }
                JsonObject b = order(o);
                b.addProperty("expertid", Backend.str(o, "expertId"));
                JsonObject x = backend.find("users", "id", Backend.str(o, "expertId"));
                Backend.expert(b, x, "icon=img", "name", "position", "specialityname=speciality", "worktime");
                b.addProperty("ordermoney", Backend.str(x, "ordermoney"));
                return Backend.ok(b);
            }
            case "62": { // 评价已结束的预约
                JsonObject o = backend.find("offlines", "id", Backend.str(in, "id"));
                if (o == null || !me.equals(Backend.str(o, "userId"))) {
                    return Backend.fail("0", "订单不存在");
                }
                if (!"2".equals(Backend.str(o, "state"))) {
                    return Backend.fail("0", "该订单不能评价");
                }
                if (Backend.str(in, "evaluate").trim().isEmpty()) {
                    return Backend.fail("0", "请进行评价");
                }
                o.addProperty("evaluate", Backend.str(in, "evaluate"));
                o.addProperty("state", "4");
                return Backend.ok(new JsonObject());
            }
            case "74": { // 我的收藏：type "1" 问答, "2" 话题
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("collections")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!me.equals(Backend.str(c, "userId")) || !Backend.str(c, "type").equals(Backend.str(in, "type"))) {
                        continue;
                    }
                    boolean issue = "1".equals(Backend.str(c, "type"));
                    JsonObject x = backend.find(issue ? "issues" : "topics", "id", Backend.str(c, "id"));
                    if (x == null) {
                        continue;
                    }
                    JsonObject row = issue ? Backend.pick(x, "issueid=id", "issuecontent=content", "issuemoney=money", "expertid=expertId") : backend.topic(x);
                    if (issue) {
                        Backend.expert(row, backend.find("users", "id", Backend.str(x, "expertId")), "expertname=name", "experticon=img", "expertgrade=grade");
                    }
                    row.addProperty("type", Backend.str(c, "type"));
                    list.add(row);
                }
                return Backend.ok(Backend.with("CollectList", list));
            }
            case "72": { // 我的关注
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("follows")) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject x = backend.find("users", "id", Backend.str(f, "expertId"));
                    if (me.equals(Backend.str(f, "userId")) && x != null) {
                        list.add(Backend.pick(x, "expertid=id", "expertname=name", "experticon=img", "expertgrade=grade", "expertintroduce=introduce"));
                    }
                }
                return Backend.ok(Backend.with("concernlist", list));
            }
            default: { // "86" 我的粉丝
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("follows")) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject x = backend.find("users", "id", Backend.str(f, "userId"));
                    if (me.equals(Backend.str(f, "expertId")) && x != null) {
                        list.add(Backend.pick(x, "userId=id", "userName=name", "userIcon=img", "userGrade=grade", "userIntroduce=introduce"));
                    }
                }
                return Backend.ok(Backend.with("concernList", list));
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A question by its id, or by the id of its first answer (the answers list opens the talk by that). */
    private static JsonObject issue(Backend backend, String id) {
        JsonObject i = backend.find("issues", "id", id);
        return i != null ? i : backend.find("issues", "replyId", id);
    }

    /** 别处新建、还没有进度的问题算待回答 */
    private static String plan(JsonObject i) {
        return Backend.str(i, "plan").isEmpty() ? "0" : Backend.str(i, "plan");
    }

    private static JsonObject issueRow(JsonObject i) {
        JsonObject row = Backend.pick(i, "issueid=id", "issuecontent=content", "createtime", "issuemoney=money");
        row.addProperty("issuetype", "线上");
        row.addProperty("issueplan", PLANS[Integer.parseInt(plan(i))]);
        return row;
    }

    private static JsonObject addTalk(Backend backend, JsonObject issue, String userId, String type, String route, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("issueId", Backend.str(issue, "id"));
        t.addProperty("userId", userId);
        t.addProperty("replyType", type);
        t.addProperty("replyRoute", route);
        t.addProperty("replyTime", time);
        t.addProperty("replyCreateTime", now());
        backend.list("talks").add(t);
        return Backend.pick(t, "replyRoute", "replyTime", "replyCreateTime");
    }

    private static boolean collected(Backend backend, String userId, String id, String type) {
        for (JsonElement e : backend.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(Backend.str(c, "userId")) && id.equals(Backend.str(c, "id")) && type.equals(Backend.str(c, "type"))) {
                return true;
            }
        }
        return false;
    }

    /** The order list tab of a booking: "0" 进行中, "1" 待评价, "2" 已结束. */
    private static String tab(JsonObject o) {
        return String.valueOf(new int[]{0, 0, 1, 2, 2}[Integer.parseInt(orderState(o))]);
    }

    private static String state(JsonObject o) {
        return STATES[Integer.parseInt(orderState(o))];
    }

    /** 别处新建、还没有状态的预约算待确认 */
    private static String orderState(JsonObject o) {
        return Backend.str(o, "state").isEmpty() ? "0" : Backend.str(o, "state");
    }

    private static JsonObject order(JsonObject o) {
        JsonObject b = Backend.pick(o, "id", "createtime", "evaluate", "makedemand", "makenumber", "makeresume", "makestarttime", "maketime", "state", "undoreason");
        b.addProperty("makestate", state(o));
        return b;
    }
}
