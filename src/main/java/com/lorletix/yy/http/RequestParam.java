/*
 * Maps each kind of server request to a string request-type code and to a builder that turns
 * positional arguments into a JSON body. A caller picks a constant, passes values to addJson in
 * the exact order that constant reads them, and takes the code from getRequestType. Every argument
 * is stored through toString, so numbers and other objects arrive in the body as JSON strings.
 * getJson returns its argument unchanged in every constant. No state is shared: each addJson call
 * builds and returns a new JSONObject, and the methods may be called in any order.
 */
package com.lorletix.yy.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数
 */
public enum RequestParam {
    //上传图片
    PutImg {
        // PutImg reads two arguments: o[0] becomes name and o[1] becomes type. For example
        // addJson("a.png", 1) yields {"name":"a.png","type":"1"}. Fewer than two arguments throw
        // ArrayIndexOutOfBoundsException, and a null element throws NullPointerException when
        // toString is called on it.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            // Values are converted with toString instead of being put as they are, so every field
            // in the body is a string even when the caller passes an int or a double.
            js.put("name", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        // Returns the same instance it was given. Every constant in this enum does the same, so
        // response handling does not depend on which constant made the request.
        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        // The code is returned as a String, not an int, so callers send or compare it as text.
        // Each constant in this enum returns a different code.
        @Override
        public String getRequestType() {
            return "99";
        }
    },
    //支付
    Pay {
        // Pay needs at least four arguments, mapped in order to id, itemNames, money and msg. An
        // amount passed as the double 12.5 is sent as "12.5"; extra arguments beyond index 3 are
        // ignored.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            // The key is spelled itemNames with a capital N, while OfflineMoney uses itemnames.
            // JSON keys are case-sensitive, so each must stay exactly as written.
            js.put("itemNames", o[1].toString());
            js.put("money", o[2].toString());
            js.put("msg", o[3].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "199";
        }
    },
    //登录
    Login {
        // Login maps o[0] to phone, o[1] to password and o[2] to device. Only indices 0 to 2 are
        // read, so a fourth argument has no effect.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("phone", o[0].toString());
            js.put("password", o[1].toString());
            js.put("device", o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "1";
        }
    },
    //注册
    Register {
        // Register puts vcode first, then phone, password and name. Update reads phone before
        // vcode, so an argument list built for one cannot be passed to the other unchanged.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("vcode", o[0].toString());
            js.put("phone", o[1].toString());
            js.put("password", o[2].toString());
            js.put("name", o[3].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "2";
        }
    },
    //获取验证码
    Code {
        // Code reads two arguments, o[0] as phone and o[1] as type.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("phone", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "3";
        }
    },
    //修改密码
    Update {
        // Update reads phone, vcode and password in that order; swapping the first two would send
        // each value under the other's key without any error.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("phone", o[0].toString());
            js.put("vcode", o[1].toString());
            js.put("password", o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "4";
        }
    },
    //完善个人资料
    PutMessage {
        // PutMessage needs at least twelve arguments, o[0] to o[11]. With only eleven, the first
        // eleven puts succeed and o[11] throws; the half-filled object is lost because the
        // exception leaves the method before return.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("nickname", o[0].toString());
            js.put("img", o[1].toString());
            js.put("name", o[2].toString());
            js.put("sex", o[3].toString());
            js.put("birthday", o[4].toString());
            js.put("educationname", o[5].toString());
            js.put("tradename", o[6].toString());
            js.put("tradeparticular", o[7].toString());
            js.put("company", o[8].toString());
            js.put("position", o[9].toString());
            // city sits at index 10 and worktime at 11 here, while Become uses index 4 for city
            // and 10 for worktime, so the two argument lists are not interchangeable.
            js.put("city", o[10].toString());
            js.put("worktime", o[11].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "5";
        }
    },
    //获取个人信息
    Personal {
        // Personal ignores its arguments and returns a new empty object, so it may be called with
        // none. It drops the throws clause, but a caller using the RequestParam type still sees
        // the abstract declaration and must handle JSONException.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "6";
        }
    },
    //退出
    Exit {
        // Exit sends a single field, token, taken from o[0]; calling it with no arguments throws
        // ArrayIndexOutOfBoundsException.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("token", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "7";
        }
    },
    //我要成为
    Become {
        // Become reads twenty-two arguments, o[0] through o[21], in the order of the puts below,
        // from experttype first to aptitude last. Any shorter array fails at the first missing
        // index.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("experttype", o[0].toString());
            js.put("name", o[1].toString());
            js.put("sex", o[2].toString());
            js.put("birthday", o[3].toString());
            js.put("city", o[4].toString());
            js.put("educationname", o[5].toString());
            js.put("tradename", o[6].toString());
            js.put("tradeparticular", o[7].toString());
            js.put("company", o[8].toString());
            js.put("position", o[9].toString());
            js.put("worktime", o[10].toString());
            js.put("specialityname", o[11].toString());
            // email and mobile are read from indices 12 and 13; inserting a value earlier in the
            // caller's list would shift them and every later field by one key.
            js.put("email", o[12].toString());
            js.put("mobile", o[13].toString());
            js.put("provename", o[14].toString());
            js.put("provecompany", o[15].toString());
            js.put("proveposition", o[16].toString());
            js.put("idcard", o[17].toString());
            js.put("experience", o[18].toString());
            js.put("result", o[19].toString());
            js.put("skill", o[20].toString());
            js.put("aptitude", o[21].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "8";
        }
    },
    //获取版本信息
    Version {
        // Version ignores its arguments and always sends app with the fixed string "1", so
        // addJson() with no arguments is valid here.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("app", "1");
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "9";
        }
    },
    //首页信息获取
    Home {
        // Home returns a fresh empty object on every call, so a caller may add keys to it without
        // affecting later requests.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "10";
        }
    },
    //领域获取
    Type {
        // Type takes no arguments either; whatever is passed is ignored and the body is empty.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "11";
        }
    },
    //创建项目
    PutProject {
        // PutProject reads nine arguments in this order: type, industry, name, budget, expiration
        // date, period, content, requirement, city.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            // With an int budget of 5000 at o[3], projectbudget is sent as "5000"; every value
            // here is a string regardless of the type passed.
            js.put("projecttype", o[0].toString());
            js.put("projectindustry", o[1].toString());
            js.put("projectname", o[2].toString());
            js.put("projectbudget", o[3].toString());
            js.put("projectexpirationdate", o[4].toString());
            js.put("projectperiod", o[5].toString());
            js.put("projectcontent", o[6].toString());
            js.put("projectrequire", o[7].toString());
            js.put("projectcity", o[8].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "12";
        }
    },
    //项目竞标获取
    ProjectJB {
        // ProjectJB reads four arguments: projectid, money, period and reason, at indices 0 to 3.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("projectid", o[0].toString());
            js.put("money", o[1].toString());
            js.put("period", o[2].toString());
            js.put("reason", o[3].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "13";
        }
    },
    //热门提问-询问给专家
    AskZhuanJia {
        // AskZhuanJia reads expertid, content, money and state from indices 0 to 3.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("expertid", o[0].toString());
            js.put("content", o[1].toString());
            js.put("money", o[2].toString());
            js.put("state", o[3].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "14";
        }
    },
    //热门提问-询问项目
    AskHotTopic {
        // AskHotTopic reads three arguments: hottopicid, content and money. It has no state field,
        // unlike AskZhuanJia, and its id key differs.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("hottopicid", o[0].toString());
            js.put("content", o[1].toString());
            js.put("money", o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "15";
        }
    },
    //文件上传-创建项目时
    PutFile {
        // PutFile reads issueid, time, name and type. name and type come from o[2] and o[3] here,
        // not from o[0] and o[1] as in PutImg.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("issueid", o[0].toString());
            js.put("time", o[1].toString());
            js.put("name", o[2].toString());
            js.put("type", o[3].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "16";
        }
    },
    //获取项目详情--查看项目
    GetProject {
        // GetProject sends one field, projectid, from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException{
            JSONObject js = new JSONObject();
            js.put("projectid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "17";
        }
    },
    //获取热门提问
    HotTopic {
        // HotTopic sends an empty body and ignores any arguments.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "19";
        }
    },
    //热门提问-详情
    HotTopicDetails {
        // HotTopicDetails sends id from o[0]. ZhuanJiaDetails and ZhuanJiaMessage build the same
        // body, so only the request code tells these requests apart.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "20";
        }
    },
   //获取专家详情
    ZhuanJiaDetails {
        // Same body shape as HotTopicDetails: a single id from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "21";
        }
    },
   //专家详情-->留言
    ZhuanJiaMessage{
        // Again only id from o[0]; the code returned below is what distinguishes this request.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "22";
        }
    },
    //获取未完成的项目
    Projecting{
        // Projecting ignores arguments and sends an empty object.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "23";
        }
    },
    //获取完成的项目
    Projected{
        // Projected also sends an empty object, differing from Projecting only in its code.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "24";
        }
    },
    //获取首页banner详情
    BannerDetails{
        // BannerDetails sends id from o[0]; a numeric id such as 3 is sent as "3".
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("id",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "25";
        }
    },
   //专家更多
    ZhuanJiaMore{
        // ZhuanJiaMore sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "26";
        }
    },

    //热门更多
    HotAskMore {
        // HotAskMore sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "27";
        }
    },

    //项目更多
    ProjectMore {
        // ProjectMore sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "28";
        }
    },
    //搜索
    Search {
        // Search sends content from o[0]; a StringBuilder argument would be sent as its current
        // text, since only toString is used.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("content", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "29";
        }
    },
    //大咖秀-获取领域-细分
    GetTypeZhuanJia {
        // GetTypeZhuanJia sends tradename from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("tradename", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "30";
        }
    },
    //大咖秀-获取专家按领域
    GetZhuanJiaDetails {
        // GetZhuanJiaDetails reads tradeparticular from o[0] and type from o[1].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("tradeparticular", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "31";
        }
    },
    //大咖秀-筛选
    ZhuanJiaSearch {
        // ZhuanJiaSearch reads six arguments: tradeparticular, type, name1, name2, cityname and
        // sort. Its first two positions match GetZhuanJiaDetails, so the same leading values can
        // be reused.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("tradeparticular", o[0].toString());
            js.put("type", o[1].toString());
            js.put("name1", o[2].toString());
            js.put("name2", o[3].toString());
            js.put("cityname", o[4].toString());
            js.put("sort", o[5].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "33";
        }
    },
//大咖秀-获取领域-大
    GetZhuanJia {
        // GetZhuanJia sends experttype from o[0], the same key Become puts at index 0.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("experttype", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "35";
        }
    },
    //线下大会-详情
    Offline {
        // Offline sends expertid from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("expertid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "36";
        }
    },
    //参会-提需
    OfflinePut {
        // OfflinePut reads five arguments: expertid, makestarttime, maketime, makedemand and
        // makeresume, at indices 0 to 4.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("expertid", o[0].toString());
            js.put("makestarttime", o[1].toString());
            js.put("maketime", o[2].toString());
            js.put("makedemand", o[3].toString());
            js.put("makeresume", o[4].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "37";
        }
    },
    //设置提问价格接口
    SetMoney {
        // SetMoney reads questionmoney from o[0] and ordermoney from o[1]; a caller that swaps
        // them sends each amount under the other key.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("questionmoney", o[0].toString());
            js.put("ordermoney", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "38";
        }
    },
    //我的提问
    MyQuestion{
        // MyQuestion sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "39";
        }
    },
    //我的提问-详情
    MyQuestionRequest {
        // MyQuestionRequest sends issueid from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("issueid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "40";
        }
    },
    //我的专家-可选择的
    MyExpert{
        // MyExpert sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "41";
        }
    },
    //我的专家-详情
    MyExpertDetails{
        // MyExpertDetails sends id from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "42";
        }
    },
    //线下参会报名
    OfflineSubscribe{
        // OfflineSubscribe sends id from o[0]; OfflinePutMoney and OfflineCancel build the
        // identical body, so only the code differs.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "43";
        }
    },
    //线下会议会费完成
    OfflinePutMoney{
        // Same single id body as OfflineSubscribe.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "44";
        }
    },
    //取消参会预约
    OfflineCancel{
        // Same single id body again; the returned code selects the action.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "45";
        }
    },
    //获取订单信息接口
    Order {
        // Order sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "46";
        }
    },
    //订单详情
    OrderDetails {
        // OrderDetails sends id from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "47";
        }
    },
    //订单处理
    OrderType {
        // OrderType reads id from o[0] and type from o[1]. Ordered builds the same two-field body
        // under a different code.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "48";
        }
    },
    //我的回答
    MyAnswer {
        // MyAnswer sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "49";
        }
    },
    //我的项目
    MyProject {
        // MyProject sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "50";
        }
    },
    //项目-执行中
    MyProjecting{
        // MyProjecting sends projectid from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("projectid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "51";
        }
    },
    //项目-执行中-确认完成
    MyProjectOk{
        // MyProjectOk sends its o[0] value under the key did.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("did", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "52";
        }
    },
    //项目-执行中-打款
    MyProjectPay{
        // MyProjectPay sends detailsid from o[0]. MyProjects and MyProjectsCancel build the same
        // body.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("detailsid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "53";
        }
    },
    //项目-竞标数量中-列表
    MyProjects{
        // Same detailsid body as MyProjectPay, told apart only by the code.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("detailsid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "55";
        }
    },
    //项目-竞标(取消)
    MyProjectsCancel{
        // Same detailsid body once more.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("detailsid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "56";
        }
    },
    //线下支付
    OfflineMoney{
        // OfflineMoney reads money first and itemnames second, the reverse of Pay, where itemNames
        // comes before money.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("money", o[0].toString());
            js.put("itemnames", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "57";
        }
    },
    //获取余额和是否需要支付密码
    Money{
        // Money ignores its arguments and returns an empty object.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "58";
        }
    },
    //继续会话
    Talk {
        // Talk reads issueid from o[0] and replyRoute from o[1].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("issueid", o[0].toString());
            js.put("replyRoute", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "59";
        }
    },
    //我的回答详情
    MyHuiDa {
        // MyHuiDa sends replyid from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("replyid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "60";
        }
    },
    //我的回答-追问
    Select {
        // Select reads replyid from o[0] and type from o[1].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("replyid", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "61";
        }
    },
    //评价信息
    Judge {
        // Judge reads id, type and evaluate from indices 0 to 2.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            js.put("type", o[1].toString());
            js.put("evaluate", o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "62";
        }
    },
    //项目状态信息
    ProjectType {
        // ProjectType sends projectid from o[0]; ProjectTypeFinish builds the same body.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("projectid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "63";
        }
    },
    //项目完成状态信息
    ProjectTypeFinish {
        // Same projectid body as ProjectType.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("projectid", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "64";
        }
    },

    //支付密码
    PutMoney{
        // PutMoney sends password from o[0]; SetNum builds the same body under another code.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("password",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "65";
        }
    },

    //修改支付密码
    SetNum{
        // Same single password body as PutMoney.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("password",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "66";
        }
    },

    //专家的再次会话

    Round{
        // Round sends id from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("id",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "67";
        }
    },

    //获得再次会话

    MyTalk{
        // MyTalk sends issueid from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("issueid",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "68";
        }
    },

    //已经接单
    Ordered {
        // Ordered reads id and type, the same shape as OrderType.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            js.put("type", o[1].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "71";
        }
    },
    /**
     * MyOrder takes no arguments and sends an empty body.
     */
    MyOrder {
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "72";
        }
    },
    //我的收藏
    MyCollection {
        // MyCollection sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "74";
        }
    },
   //取消收藏
    UnCollection {
        // UnCollection reads three arguments: id, type and operate, at indices 0 to 2.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("id", o[0].toString());
            js.put("type", o[1].toString());
            js.put("operate", o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "75";
        }
    },
    //获取动态
    Find {
        // Find sends type from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("type", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "76";
        }
    },
    //获得我的身份
    getBecome{
        // getBecome is a separate constant from Become; Enum.valueOf is case-sensitive, so its
        // name must be looked up exactly as written. It sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "77";
        }
    },
    //朋友圈 评论详情和朋友圈详情
    FindDetail {
        // FindDetail sends newsFeedsId from o[0]; the key keeps its mixed case.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js = new JSONObject();
            js.put("newsFeedsId", o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "78";
        }
    },

    //电影回答-列表
    MOVIELIST {
        // MOVIELIST ignores arguments and sends an empty object.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "79";
        }
    },

    //获得电影详情
    MOVIEDetails {
        // MOVIEDetails sends videoId from o[0], the same key PlayNum uses.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("videoId",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "80";
        }
    },
    //观点发布


    TopicPut {
        // TopicPut reads topicGenre, topicContent and topicDescribe from indices 0 to 2.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("topicGenre",o[0].toString());
            js.put("topicContent",o[1].toString());
            js.put("topicDescribe",o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "81";
        }
    },

    //观点列表

    TopicList {
        // TopicList sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "82";
        }
    },

    //观点详情

    TopicDetails {
        // TopicDetails sends topicId from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("topicId",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "83";
        }
    },

    //观点回复
    TopicReply {
        // TopicReply reads topicId, answerId and answerContent from indices 0 to 2; topicId comes
        // first here just as in TopicDetails.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("topicId",o[0].toString());
            js.put("answerId",o[1].toString());
            js.put("answerContent",o[2].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "84";
        }
    },

    //观点粉丝详情
    FunsDetails {
        // FunsDetails sends userId from o[0].
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("userId",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "85";
        }
    },
    //观点粉丝列表
    FunsList {
        // FunsList sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "86";
        }
    },

    //观看电影
    PlayNum {
        // PlayNum sends videoId from o[0], matching the body MOVIEDetails builds.
        @Override
        public JSONObject addJson(Object... o) throws JSONException {
            JSONObject js=new JSONObject();
            js.put("videoId",o[0].toString());
            return js;
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "87";
        }
    },

    //获得个人 观点列表

    MyTopic {
        // MyTopic sends an empty body.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "88";
        }
    },
    //用于调试开发
    TEST {
        // TEST ignores arguments and returns an empty object.
        @Override
        public JSONObject addJson(Object... o) {
            return new JSONObject();
        }

        @Override
        protected JSONObject getJson(JSONObject js) {
            return js;
        }

        @Override
        public String getRequestType() {
            return "101";
        }
    };

    /**
     * 根据所传参数的位置自动为Json添加键值
     */
    abstract public JSONObject addJson(Object... o) throws JSONException;

    /**
     * 处理返回的Json
     */
    abstract protected JSONObject getJson(JSONObject js);

    /**
     * Each constant supplies its own code string. No two constants in this enum return the same
     * value, so the code alone identifies the request.
     */
    abstract public String getRequestType();

}
