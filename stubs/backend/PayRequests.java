// Part of the backend stand-in (see BackendServer): the request codes of the paying.
// Pay(199) stores the order in "payments" {orderId, userId, type, id, money, title, paid} and answers
// the orderInfo that PayActivity hands to Alipay's PayTask; the order turns paid only when Alipay
// tells the server so at the notify_url written in that orderInfo (see notify).
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Map;

class PayRequests implements Requests {

    /** Where an order of each pay type points (collection and key); 1 (线下预约) and 5 (打赏) are not checked here. */
    private static final String[][] ITEMS = {{"issues", "id"}, null, {"projects", "id"}, {"videos", "id"}, {"issues", "replyId"}};

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            case "199": { // 支付：id, itemNames (支付类型 0 问答 1 线下 2 项目 3 视频 4 倾听 5 打赏), money, msg (标题)
                if (user == null) {
                    return Backend.fail("41", "请先登录");
                }
                String type = Backend.str(in, "itemNames");
                String id = Backend.str(in, "id");
                if (!type.matches("[0-5]") || id.isEmpty()) {
                    return Backend.fail("0", "订单有误");
                }
                int t = Integer.parseInt(type);
                if (t < ITEMS.length && ITEMS[t] != null && backend.find(ITEMS[t][0], ITEMS[t][1], id) == null) {
                    return Backend.fail("0", "订单内容不存在");
                }
                BigDecimal money;
                try {
                    money = new BigDecimal(Backend.str(in, "money"));
                } catch (NumberFormatException e) {
                    return Backend.fail("0", "金额有误");
                }
                if (money.signum() <= 0) {
                    return Backend.fail("0", "金额有误");
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderId", "o" + (backend.list("payments").size() + 1));
                order.addProperty("userId", Backend.str(user, "id"));
                order.addProperty("type", type);
                order.addProperty("id", id);
                order.addProperty("money", money.toPlainString());
                order.addProperty("title", Backend.str(in, "msg"));
                order.addProperty("paid", false);
                backend.list("payments").add(order);
                JsonObject b = new JsonObject();
                b.addProperty("orderInfo", "out_trade_no=" + Backend.str(order, "orderId") + "&total_amount=" + money.toPlainString()
                        + "&subject=" + encode(Backend.str(order, "title")) + "&notify_url=" + encode(backend.base + NOTIFY));
                return Backend.ok(b);
            }
            default:
                return null;
        }
    }

    /** The path of Alipay's notice that a trade is paid. */
    static final String NOTIFY = "/alipay/notify";

    /** Alipay's notice (out_trade_no, trade_status): a paid trade marks its order paid. Answers "success" or "fail". */
    static String notify(Backend backend, Map<String, String> fields) {
        synchronized (backend) {
            JsonObject order = backend.find("payments", "orderId", fields.get("out_trade_no"));
            if (order == null || !"TRADE_SUCCESS".equals(fields.get("trade_status"))) {
                return "fail";
            }
            order.addProperty("paid", true);
            return "success";
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
