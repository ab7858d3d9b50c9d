// Stand-in for the Alipay SDK's PayTask: a plain stand-in for billing, since no payment can be made
// here. payV2 answers unpaid (resultStatus "6001", the user left the payment) unless a test's own
// call of the static setNextResultStatus has set the status of the next answer (e.g. "9000", paid);
// main code never calls that hook. Each set status is used once. A "9000" answer first does what
// Alipay does after a payment: it tells the merchant server at the orderInfo's notify_url that the
// trade (out_trade_no) is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextResultStatus;

    /** Test hook: the resultStatus of the next payV2 answer only. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        // This stays empty even for "9000", unlike Alipay, whose successful answer carries the
        // signed trade response here.
        result.put("result", "");
        return result;
    }

    /** Posts out_trade_no and trade_status=TRADE_SUCCESS to the notify_url; a notice that can't be sent is lost. */
    private static void notifyPaid(String orderInfo) {
        try {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            if (order.get("notify_url") == null || order.get("out_trade_no") == null) {
                return;
            }
            // Alipay sends this notice from its own servers, with many more fields and a
            // signature. Here the device posts just these two unsigned fields, on the thread that
            // called payV2, before the answer is returned.
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), "UTF-8")
                        + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
