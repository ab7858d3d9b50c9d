// Part of the backend stand-in (see BackendServer): the request codes of the project jobs: hall, bids, publishing, my projects.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.LocalDate;

class ProjectRequests implements Requests {

    /** 项目 state: "0" 竞标中, "1" 进行中, "2" 已完成; 竞标 result: "0" 竞标中, "1" 已中标, "2" 未中标. */
    private static final String[] STATES = {"竞标中", "项目进行中", "项目已完成"};
    private static final String[] RESULTS = {"竞标中", "已中标", "未中标"};

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "23": // 竞标中的项目
            case "24": { // 已承接的项目：带中标的竞标 id
                JsonArray list = new JsonArray();
                for (JsonElement e : backend.list("projects")) {
                    JsonObject p = e.getAsJsonObject();
                    if ("0".equals(Backend.str(p, "state")) == "23".equals(code)) {
                        JsonObject o = Backend.project(p);
                        JsonObject won = accepted(backend, p);
                        if (won != null) {
                            o.add("detailsid", won.get("id"));
                        }
                        list.add(o);
                    }
                }
                return Backend.ok(Backend.with("projectlist", list));
            }
            case "17": // 项目详情和竞标专家
                return projectWithBids(backend, backend.find("projects", "id", Backend.str(in, "projectid")));
        }
        if (!code.matches("12|13|5[0-3]|5[56]|6[34]")) {
            return null;
        }
        if (user == null) {
            return Backend.fail("41", "请先登录");
        }
        String me = Backend.str(user, "id");
        switch (code) {
            case "12": { // 发布项目
                String[] keys = {"projecttype", "projectindustry", "projectname", "projectbudget", "projectexpirationdate",
                        "projectperiod", "projectcontent", "projectrequire", "projectcity"};
                for (String k : keys) {
                    if (Backend.str(in, k).isEmpty()) {
                        return Backend.fail("0", "请完成未填写项");
                    }
                }
                JsonObject p = Backend.pick(in, "name=projectname", "content=projectcontent", "budget=projectbudget",
                        "period=projectperiod", "type=projecttype", "industry=projectindustry", "endtime=projectexpirationdate",
                        "require=projectrequire", "city=projectcity");
                p.addProperty("id", newId(backend, "projects", "p"));
                p.addProperty("userId", me);
                p.addProperty("number", "0");
                p.addProperty("state", "0");
                p.addProperty("createtime", LocalDate.now().toString());
                backend.list("projects").add(p);
                return Backend.ok(Backend.with("projectid", p.get("id")));
            }
            case "13": { // 竞标
                JsonObject p = backend.find("projects", "id", Backend.str(in, "projectid"));
                if (p == null || !"0".equals(Backend.str(p, "state"))) {
                    return Backend.fail("0", p == null ? "项目不存在" : "项目已停止竞标");
                }
                if (me.equals(Backend.str(p, "userId"))) {
                    return Backend.fail("0", "不能竞标自己发布的项目");
                }
                for (JsonElement e : backend.list("bids")) {
                    if (Backend.str(e.getAsJsonObject(), "projectId").equals(Backend.str(p, "id"))
                            && Backend.str(e.getAsJsonObject(), "userId").equals(me)) {
                        return Backend.fail("0", "您已竞标过该项目");
                    }
                }
                JsonObject b = Backend.pick(in, "projectId=projectid", "money", "period", "reason");
                b.addProperty("id", newId(backend, "bids", "d"));
                b.addProperty("userId", me);
                b.addProperty("result", "0");
                b.addProperty("createtime", LocalDate.now().toString());
                backend.list("bids").add(b);
                countBids(backend, p);
                return Backend.ok(new JsonObject());
            }
            case "50": { // 我的项目：type "0" 我发布的, "1" 我竞标的
                JsonArray list = new JsonArray();
                if ("0".equals(Backend.str(in, "type"))) {
                    for (JsonElement e : backend.list("projects")) {
                        JsonObject p = e.getAsJsonObject();
                        if (me.equals(Backend.str(p, "userId"))) {
                            JsonObject o = Backend.project(p);
                            o.add("type", p.get("state"));
                            list.add(o);
                        }
                    }
                } else {
                    for (JsonElement e : backend.list("bids")) {
                        JsonObject b = e.getAsJsonObject();
                        if (me.equals(Backend.str(b, "userId"))) {
                            JsonObject o = Backend.project(backend.find("projects", "id", Backend.str(b, "projectId")));
                            o.add("detailsid", b.get("id"));
                            o.add("type", b.get("result"));
                            list.add(o);
                        }
                    }
                }
                return Backend.ok(Backend.with("projectlist", list));
            }
            case "51": { // 我发布的项目：详情和竞标专家
                JsonObject p = backend.find("projects", "id", Backend.str(in, "projectid"));
                return p != null && !me.equals(Backend.str(p, "userId")) ? Backend.fail("0", "不是您发布的项目") : projectWithBids(backend, p);
            }
            case "52": // 查看竞标
            case "53": { // 付款后选定该竞标：项目进行中
                JsonObject b = backend.find("bids", "id", Backend.str(in, "52".equals(code) ? "did" : "detailsid"));
                JsonObject p = b == null ? null : backend.find("projects", "id", Backend.str(b, "projectId"));
                if (p == null || !me.equals(Backend.str(p, "userId"))) {
                    return Backend.fail("0", "竞标不存在");
                }
                if ("52".equals(code)) {
                    JsonObject o = Backend.pick(b, "detailsid=id", "detailsmoney=money", "detailsperiod=period",
                            "detailsreason=reason", "projectId", "userid=userId");
                    Backend.expert(o, backend.find("users", "id", Backend.str(b, "userId")), "icon=img", "name", "position",
                            "speciality", "worktime");
                    return Backend.ok(o);
                }
                if (!"0".equals(Backend.str(p, "state"))) {
                    return Backend.fail("0", "项目已选定专家");
                }
                if (!backend.paid(me, "2", Backend.str(p, "id"))) { // 项目交易订单（类型 "2"）付款后才选定
                    return Backend.fail("0", "项目尚未付款");
                }
                for (JsonElement e : backend.list("bids")) {
                    if (Backend.str(e.getAsJsonObject(), "projectId").equals(Backend.str(p, "id"))) {
                        e.getAsJsonObject().addProperty("result", e == b ? "1" : "2");
                    }
                }
                b.addProperty("orderreference", "XM" + System.currentTimeMillis());
                p.addProperty("state", "1");
                return Backend.ok(new JsonObject());
            }
            case "55": { // 竞标详情
                JsonObject b = backend.find("bids", "id", Backend.str(in, "detailsid"));
                if (b == null) {
                    return Backend.fail("0", "竞标不存在");
                }
                JsonObject p = backend.find("projects", "id", Backend.str(b, "projectId"));
                JsonObject o = Backend.pick(b, "detailsid=id", "detailsmoney=money", "detailsperiod=period",
                        "detailsreason=reason", "detailsresultid=result", "orderreference", "projectid=projectId");
                o.addProperty("detailsresult", RESULTS[Integer.parseInt(Backend.str(b, "result"))]);
                o.addProperty("state", STATES[Integer.parseInt(Backend.str(p, "state"))]);
                Backend.expert(o, p, "projectname=name", "projectcontent=content", "projectbudget=budget",
                        "projectperiod=period", "projectnumber=number", "projectexpirationdate=endtime");
                return Backend.ok(o);
            }
            case "56": { // 取消竞标
                JsonObject b = backend.find("bids", "id", Backend.str(in, "detailsid"));
                if (b == null || !me.equals(Backend.str(b, "userId")) || !"0".equals(Backend.str(b, "result"))) {
                    return Backend.fail("0", b == null || !me.equals(Backend.str(b, "userId")) ? "竞标不存在" : "竞标已有结果，不能取消");
                }
                backend.list("bids").remove(b);
                countBids(backend, backend.find("projects", "id", Backend.str(b, "projectId")));
                return Backend.ok(new JsonObject());
            }
            default: { // 63 项目状态, 64 项目完成
                JsonObject p = backend.find("projects", "id", Backend.str(in, "projectid"));
                JsonObject b = p == null ? null : accepted(backend, p);
                if (b == null || !me.equals(Backend.str(p, "userId"))) {
                    return Backend.fail("0", p == null || !me.equals(Backend.str(p, "userId")) ? "项目不存在" : "项目还未选定专家");
                }
                if ("64".equals(code)) {
                    if (!"1".equals(Backend.str(p, "state"))) {
                        return Backend.fail("0", "项目已完成");
                    }
                    p.addProperty("state", "2");
                    return Backend.ok(new JsonObject());
                }
                JsonObject o = Backend.pick(b, "detailsmoney=money", "detailsperiod=period", "detailsreason=reason", "orderreference");
                Backend.expert(o, p, "projectid=id", "projectname=name", "projectcontent=content", "projectbudget=budget",
                        "projectperiod=period", "projectNumber=number", "projectexpirationdate=endtime");
                o.addProperty("projectstate", STATES[Integer.parseInt(Backend.str(p, "state"))]);
                o.addProperty("projectcontinue", STATES[Integer.parseInt(Backend.str(p, "state"))]);
                Backend.expert(o, backend.find("users", "id", Backend.str(b, "userId")), "usericon=img", "name", "position",
                        "specialityname=speciality", "worktime");
                return Backend.ok(o);
            }
        }
    }

    /** The chosen bid of a project, or null while it is still open for bids. */
    private static JsonObject accepted(Backend backend, JsonObject p) {
        for (JsonElement e : backend.list("bids")) {
            JsonObject b = e.getAsJsonObject();
            if (Backend.str(b, "projectId").equals(Backend.str(p, "id")) && "1".equals(Backend.str(b, "result"))) {
                return b;
            }
        }
        return null;
    }

    /** ProjectBidBean: the project, its publisher, and every bid on it. */
    private static JsonObject projectWithBids(Backend backend, JsonObject p) {
        if (p == null) {
            return Backend.fail("0", "项目不存在");
        }
        JsonObject o = Backend.pick(p, "time=createtime", "projectname=name", "content", "budget", "period", "type", "number", "endtime");
        Backend.expert(o, backend.find("users", "id", Backend.str(p, "userId")), "icon=img", "name");
        JsonArray bids = new JsonArray();
        for (JsonElement e : backend.list("bids")) {
            JsonObject b = e.getAsJsonObject();
            if (Backend.str(b, "projectId").equals(Backend.str(p, "id"))) {
                JsonObject d = Backend.pick(b, "dmoney=money", "dperiod=period", "did=id");
                Backend.expert(d, backend.find("users", "id", Backend.str(b, "userId")), "eicon=img", "ename=name");
                bids.add(d);
            }
        }
        o.add("detailslist", bids);
        return Backend.ok(o);
    }

    /** Keeps the project's "number" (竞标专家数) at the count of its bids. */
    private static void countBids(Backend backend, JsonObject p) {
        p.addProperty("number", String.valueOf(backend.count("bids", "projectId", Backend.str(p, "id"))));
    }

    private static String newId(Backend backend, String name, String prefix) {
        int n = backend.list(name).size() + 1;
        while (backend.find(name, "id", prefix + n) != null) {
            n++;
        }
        return prefix + n;
    }
}
